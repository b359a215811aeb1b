// Stand-in for the app's backend server: the appointment endpoints of cn.com.garlevel.app.http.CommonAPI (teacher free times, bookings, cancels).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * A teacher's free times are set per weekday (weekType 1 = Monday .. 7 = Sunday) as half hours ("HH:mm", the
 * app shows them as sent; kept as slot n, starting (n - 1) half hours after midnight). A student books a free time
 * on a date for a deposit of 10: all of it is returned when the student cancels at least two hours ahead or the
 * teacher cancels (at most 3 times a month), half of it when the student cancels later; a teacher cancelling
 * within two hours pays 5.
 */
final class AppointmentHandler {
    static final double DEPOSIT = 10;
    static final int TEACHER_CANCELS_PER_MONTH = 3;
    private static final long TWO_HOURS = 2 * 3600 * 1000;

    private AppointmentHandler() {
    }

    static void register(Router r) {
        r.post("/appointment/teacher/set", AppointmentHandler::setTimes);
        r.post("/appointment/teacher/list", c -> {
            Map<Integer, TreeSet<Integer>> week = week(c.state, CommonApiHandler.teacher(c).id);
            JsonArray list = new JsonArray();
            for (int day = 1; day <= 7; day++) {
                list.add(Call.obj("weekType", day, "appointmentIds", join(week.get(day))));
            }
            return list;
        });
        r.post("/appointment/findTeacherTime", AppointmentHandler::findTimes);
        r.post("/appointment/studentOrderTeacher", AppointmentHandler::order);
        r.post("/appointment/{s_t}/cancelOrder", AppointmentHandler::cancel);
        r.post("/appointment/student/list/v238", c -> Call.obj("studentList",
                upcoming(c.state, "studentId", c.user().id, "小时", "分")));
        r.post("/appointment/teacher/teacherAppointmentList/v238", c -> {
            Account t = CommonApiHandler.teacher(c);
            return Call.obj("cancelNum", TEACHER_CANCELS_PER_MONTH - teacherCancelsThisMonth(c.state, t.id),
                    "teacherAppointmentList", upcoming(c.state, "teacherId", t.id, "h", "mins"));
        });
    }

    static Map<Integer, TreeSet<Integer>> week(State s, int teacherId) {
        return s.schedules.computeIfAbsent(teacherId, id -> {
            Map<Integer, TreeSet<Integer>> w = new HashMap<>();
            for (int day = 1; day <= 7; day++) {
                w.put(day, new TreeSet<>());
            }
            return w;
        });
    }

    private static String join(TreeSet<Integer> ids) {
        return ids.stream().map(AppointmentHandler::slotTime).collect(Collectors.joining(","));
    }

    static String slotTime(int slot) {
        return LocalTime.MIN.plusMinutes((slot - 1) * 30L).toString();
    }

    private static long millis(LocalDate date, String time) {
        return LocalDateTime.of(date, LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** date is the weekday (1..7) or a yyyy-MM-dd day whose weekday is meant. */
    private static Object setTimes(Call c) {
        Account t = CommonApiHandler.teacher(c);
        String date = c.need("date", "请选择日期");
        int day = date.matches("[1-7]") ? Integer.parseInt(date) : LocalDate.parse(date).getDayOfWeek().getValue();
        TreeSet<Integer> slots = new TreeSet<>();
        for (String time : c.str("appointmentIds").split(",")) {
            if (!time.trim().isEmpty()) {
                slots.add(slot(time.trim()));
            }
        }
        week(c.state, t.id).put(day, slots);
        return null;
    }

    /** The slot of a half hour "HH:mm"; any other time is refused. */
    static int slot(String time) {
        if (!time.matches("([01][0-9]|2[0-3]):[03]0")) {
            throw Call.refuse("时间段不存在");
        }
        return LocalTime.parse(time).toSecondOfDay() / 1800 + 1;
    }

    /** The teacher's slots on a day, each free (flag "0") or booked (flag "1", with the student). */
    private static Object findTimes(Call c) {
        int teacherId = c.num("teacherId");
        LocalDate date = LocalDate.parse(c.need("date", "请选择日期"));
        Map<String, JsonObject> points = new java.util.TreeMap<>();
        for (int slot : week(c.state, teacherId).get(date.getDayOfWeek().getValue())) {
            points.put(slotTime(slot), Call.obj("appointTime", slotTime(slot), "avatarOri", "", "flag", "0",
                    "studentId", "", "appointmentId", ""));
        }
        for (JsonObject a : active(c.state)) {
            if (a.get("teacherId").getAsInt() == teacherId && date(a.get("time").getAsLong()).equals(date)) {
                Account student = c.state.accounts.get(a.get("studentId").getAsInt());
                String time = LocalTime.from(Instant.ofEpochMilli(a.get("time").getAsLong()).atZone(ZoneId.systemDefault())).toString();
                points.put(time, Call.obj("appointTime", time, "avatarOri", student == null ? "" : student.get("avatarOri"),
                        "flag", "1", "studentId", a.get("studentId").getAsString(), "appointmentId", a.get("id").getAsString()));
            }
        }
        return Call.obj("pointList", new ArrayList<>(points.values()));
    }

    private static JsonObject failed(int type, String msg) {
        return Call.obj("flag", false, "type", type, "returnMsg", msg);
    }

    /** dateJson: [{"date":"MM-dd","time":[{"min":"HH:mm"}]}]; a date already past this year means next year. */
    private static Object order(Call c) {
        Account student = c.user();
        Account teacher = c.state.accounts.get(c.num("teacherId"));
        if (teacher == null || teacher.teacher == null) {
            throw Call.refuse("老师不存在");
        }
        List<Long> times = new ArrayList<>();
        for (JsonElement d : com.google.gson.JsonParser.parseString(c.need("dateJson", "请选择时间")).getAsJsonArray()) {
            MonthDay monthDay = MonthDay.parse("--" + d.getAsJsonObject().get("date").getAsString());
            LocalDate date = monthDay.atYear(LocalDate.now().getYear());
            if (date.isBefore(LocalDate.now())) {
                date = date.plusYears(1);
            }
            for (JsonElement t : d.getAsJsonObject().getAsJsonArray("time")) {
                times.add(millis(date, t.getAsJsonObject().get("min").getAsString()));
            }
        }
        String refused = times.isEmpty() ? "请选择时间" : null;
        for (int i = 0; refused == null && i < times.size(); i++) {
            refused = refusal(c.state, teacher, times.get(i));
        }
        if (refused != null) {
            return failed(2, refused);
        }
        if (student.profile.get("balance").getAsDouble() < DEPOSIT * times.size()) {
            return failed(1, "余额不足，请先充值");
        }
        for (long millis : times) {
            book(c.state, student, teacher, millis, c.num("courseId"));
        }
        return Call.obj("flag", true);
    }

    /** Why the teacher can't be booked at that time, or null when it is a free time of the teacher's. */
    static String refusal(State s, Account teacher, long millis) {
        LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
        int slot = at.toLocalTime().toSecondOfDay() / 1800 + 1;
        if (!week(s, teacher.id).get(at.getDayOfWeek().getValue()).contains(slot) || !slotTime(slot).equals(at.toLocalTime().toString())) {
            return "老师该时间不可预约";
        }
        if (millis < System.currentTimeMillis()) {
            return "该时间已过";
        }
        if (active(s).stream().anyMatch(a -> a.get("teacherId").getAsInt() == teacher.id && a.get("time").getAsLong() == millis)) {
            return "该时间已被预约";
        }
        return null;
    }

    /** The student books the teacher at that time, paying the deposit; both are told. */
    static void book(State s, Account student, Account teacher, long millis, int courseId) {
        JsonObject a = Call.obj("id", s.nextId(), "teacherId", teacher.id, "studentId", student.id,
                "courseId", courseId, "time", millis, "cancelled", false);
        s.appointments.add(a);
        MoneyHandler.bill(s, student, 12, "预约保证金", -DEPOSIT, teacher);
        String when = State.time(millis).substring(5, 16);
        ImApiHandler.appointmentMessage(s, teacher, a, "New appointment", student.nickname() + " booked you at " + when);
        ImApiHandler.appointmentMessage(s, student, a, "预约成功", "你已预约 " + teacher.nickname() + " " + when);
    }

    /** s_t is student or teacher; the appointment id comes as appointmentId (or appointmentTeacherStudentId, appointmentIds). */
    private static Object cancel(Call c) {
        Account a = c.user();
        String key = c.has("appointmentId") ? "appointmentId" : c.has("appointmentTeacherStudentId") ? "appointmentTeacherStudentId" : "appointmentIds";
        for (String id : c.need(key, "请选择预约").split(",")) {
            JsonObject ap = active(c.state).stream().filter(x -> x.get("id").getAsString().equals(id.trim())).findFirst()
                    .orElseThrow(() -> Call.refuse("预约不存在或已取消"));
            boolean byTeacher = "teacher".equals(c.vars.get("s_t"));
            if (ap.get(byTeacher ? "teacherId" : "studentId").getAsInt() != a.id) {
                throw Call.refuse("不能取消别人的预约");
            }
            if (byTeacher && teacherCancelsThisMonth(c.state, a.id) >= TEACHER_CANCELS_PER_MONTH) {
                throw Call.refuse("本月取消次数已用完");
            }
            ap.addProperty("cancelled", true);
            ap.addProperty("cancelledBy", byTeacher ? "teacher" : "student");
            ap.addProperty("cancelTime", System.currentTimeMillis());
            ap.addProperty("reason", c.str("reason"));
            Account other = c.state.accounts.get(ap.get(byTeacher ? "studentId" : "teacherId").getAsInt());
            if (other != null) {
                ImApiHandler.appointmentMessage(c.state, other, ap, byTeacher ? "预约已取消" : "Appointment cancelled",
                        a.nickname() + (byTeacher ? " 取消了 " : " cancelled ") + State.time(ap.get("time").getAsLong()).substring(5, 16));
            }
            boolean early = ap.get("time").getAsLong() - System.currentTimeMillis() >= TWO_HOURS;
            MoneyHandler.bill(c.state, c.state.accounts.get(ap.get("studentId").getAsInt()), 13, "退还保证金",
                    byTeacher || early ? DEPOSIT : DEPOSIT / 2, c.state.accounts.get(ap.get("teacherId").getAsInt()));
            if (byTeacher && !early) {
                MoneyHandler.bill(c.state, a, 12, "Late cancellation", -DEPOSIT / 2, other);
            }
        }
        return null;
    }

    static List<JsonObject> active(State s) {
        return s.appointments.stream().filter(a -> !a.get("cancelled").getAsBoolean()).collect(Collectors.toList());
    }

    private static int teacherCancelsThisMonth(State s, int teacherId) {
        return (int) s.appointments.stream().filter(a -> a.has("cancelledBy") && "teacher".equals(a.get("cancelledBy").getAsString())
                && a.get("teacherId").getAsInt() == teacherId
                && YearMonth.from(date(a.get("cancelTime").getAsLong())).equals(YearMonth.now())).count();
    }

    /** The not yet finished appointments of one side, soonest first, with the other side's name and a count-down. */
    private static List<JsonObject> upcoming(State s, String side, int id, String hourUnit, String minuteUnit) {
        long now = System.currentTimeMillis();
        List<JsonObject> list = new ArrayList<>();
        active(s).stream().filter(a -> a.get(side).getAsInt() == id && a.get("time").getAsLong() + 1800_000 > now)
                .sorted(Comparator.comparingLong(a -> a.get("time").getAsLong())).forEach(a -> {
                    Account other = s.accounts.get(a.get(side.equals("teacherId") ? "studentId" : "teacherId").getAsInt());
                    long minutes = Math.max(0, (a.get("time").getAsLong() - now) / 60000);
                    JsonObject course = s.item("courses", a.get("courseId").getAsInt());
                    list.add(Call.obj("appointmentTeacherStudentId", a.get("id"), "appointmentTime", a.get("time"),
                            "appointmentType", course == null ? 1 : 2, "courseId", a.get("courseId"),
                            "teacherId", a.get("teacherId"), "studentId", a.get("studentId"),
                            "nickName", other == null ? "" : other.nickname(), "avatarOri", other == null ? "" : other.get("avatarOri"),
                            "countDown", (minutes / 60) + hourUnit + (minutes % 60) + minuteUnit, "clickState", 0,
                            "courseName", course == null ? "" : course.get("name").getAsString(),
                            "courseTypeName", course == null ? "" : course.get("typeName").getAsString(),
                            "WeiKeUrl", new JsonArray(), "weikeZipFileUrl", ""));
                });
        return list;
    }
}
