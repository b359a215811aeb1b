/*
 * Empty marker event; SetAppointmentTimeFragment reloads its week list when one is delivered.
 */
package cn.com.garlevel.app.teacher.fragment;

public class EditAppointmentTimeDoneEvent {
}
