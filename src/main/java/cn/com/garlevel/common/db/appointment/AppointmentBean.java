/*
 * In-memory form of one appointment, with the time as a Joda DateTime; toString serialises the
 * object to JSON with Gson.
 */
package cn.com.garlevel.common.db.appointment;

import com.google.gson.Gson;

import org.joda.time.DateTime;

public class AppointmentBean {
    public int    appointmentId;
    public DateTime appointmentTime;
    public int clickState;

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
