// Stand-in for the app's backend server: cn.com.garlevel.experienceclass.http.ExperienceClassApi (a student's trial class) and its application page.
package backend;

import com.google.gson.JsonObject;

/**
 * A student's trial class starts as NO_APPLY with the shipped course pages; the student applies on the trial types
 * page (IN_APPLY), the service books it with a teacher, a course and a time (APPOINTMENT_SUCCESS, {@link #book}); after
 * the class the teacher's report gives the student's level (APPOINTMENT_COMPLETE, {@link #complete}).
 * An application in apply or booked can be cancelled, which returns it to NO_APPLY.
 */
final class ExperienceClassApiHandler {
    private ExperienceClassApiHandler() {
    }

    static void register(Router r) {
        r.post("/experience/app/info", c -> trial(c.state, c.user()));
        r.post("/experience/app/cancelAppointment", c -> {
            JsonObject t = trial(c.state, c.user());
            String state = t.get("stateEnum").getAsString();
            if (t.get("classId").getAsInt() != c.num("applyId") || !state.equals("IN_APPLY") && !state.equals("APPOINTMENT_SUCCESS")) {
                throw Call.refuse("没有可取消的预约");
            }
            t.addProperty("stateEnum", "NO_APPLY");
            return null;
        });
        r.get("/h5/trialTypes", c -> new Router.Html("<html><head><meta charset=\"utf-8\"><title>trialTypes</title></head><body>"
                + "<h1>One lesson with a teacher</h1><p><a href=\"/h5/trialTypes/apply?uid=" + c.user().id + "\">申请体验课</a></p></body></html>"));
        r.get("/h5/trialTypes/apply", c -> {
            JsonObject t = trial(c.state, c.user());
            if (t.get("stateEnum").getAsString().equals("NO_APPLY")) {
                t.addProperty("stateEnum", "IN_APPLY");
            }
            return new Router.Html("<html><head><meta charset=\"utf-8\"><title>trialTypes</title></head><body><p>已申请，老师安排好后会通知您</p></body></html>");
        });
    }

    /** The student's trial class; its pages are on this server, the trial types page applies for this student. */
    static JsonObject trial(State s, Account me) {
        return s.trials.computeIfAbsent(me.id, id -> {
            JsonObject t = s.data.getAsJsonObject("experienceClass").deepCopy();
            t.addProperty("classId", s.nextId());
            t.addProperty("stateEnum", "NO_APPLY");
            for (String part : new String[]{"shareAndUrlInfo", "courseInfo", "reportInfo"}) {
                JsonObject urls = t.getAsJsonObject(part);
                for (String key : urls.keySet()) {
                    if (key.endsWith("Url") && urls.get(key).getAsString().startsWith("/")) {
                        urls.addProperty(key, s.url + urls.get(key).getAsString() + (key.startsWith("typeInfo") ? "?uid=" + id : ""));
                    }
                }
            }
            return t;
        });
    }

    /** The service books the student's application: a teacher, one of the shipped courses, the start time. */
    static void book(State s, Account student, Account teacher, int courseId, long start) {
        JsonObject t = trial(s, student);
        JsonObject course = s.item("courses", courseId);
        if (!t.get("stateEnum").getAsString().equals("IN_APPLY") || course == null || teacher.teacher == null) {
            throw new IllegalStateException("nothing to book");
        }
        JsonObject info = t.getAsJsonObject("courseInfo");
        info.addProperty("teacherId", teacher.id);
        info.addProperty("teacherName", teacher.nickname());
        info.addProperty("teacherAvatar", teacher.get("avatarOri"));
        info.addProperty("teacherLevel", teacher.teacher.get("rating").getAsString());
        info.addProperty("courseId", courseId);
        info.addProperty("courseName", course.get("name").getAsString());
        info.addProperty("orderTime", start);
        info.addProperty("platform", "App");
        t.addProperty("stateEnum", "APPOINTMENT_SUCCESS");
    }

    /** The teacher held the booked class and reported the student's level (1 to 18). */
    static void complete(State s, Account student, int level) {
        JsonObject t = trial(s, student);
        if (!t.get("stateEnum").getAsString().equals("APPOINTMENT_SUCCESS")) {
            throw new IllegalStateException("no class held");
        }
        t.getAsJsonObject("reportInfo").addProperty("level", level);
        t.addProperty("stateEnum", "APPOINTMENT_COMPLETE");
    }
}
