// Stand-in for the app's backend server: cn.com.garlevel.experienceclass.http.ExperienceClassApi (a student's trial class).
package backend;

import com.google.gson.JsonObject;

/**
 * A student's trial class starts as NO_APPLY with the shipped course pages; an application (classId) that is in
 * apply or booked can be cancelled, which returns it to NO_APPLY.
 */
final class ExperienceClassApiHandler {
    private ExperienceClassApiHandler() {
    }

    static void register(Router r) {
        r.post("/experience/app/info", c -> trial(c));
        r.post("/experience/app/cancelAppointment", c -> {
            JsonObject t = trial(c);
            String state = t.get("stateEnum").getAsString();
            if (t.get("classId").getAsInt() != c.num("applyId") || !state.equals("IN_APPLY") && !state.equals("APPOINTMENT_SUCCESS")) {
                throw Call.refuse("没有可取消的预约");
            }
            t.addProperty("stateEnum", "NO_APPLY");
            return null;
        });
    }

    private static JsonObject trial(Call c) {
        Account me = c.user();
        return c.state.trials.computeIfAbsent(me.id, id -> {
            JsonObject t = c.state.data.getAsJsonObject("experienceClass").deepCopy();
            t.addProperty("classId", c.state.nextId());
            t.addProperty("stateEnum", "NO_APPLY");
            return t;
        });
    }
}
