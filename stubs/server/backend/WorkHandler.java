// Stand-in for the app's backend server: the calls between students and teachers (cn.com.garlevel.talk.http.TalkApi, and CommonAPI's /work records and comments).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A call record (in State.calls, keyed by the call service's callId) starts with the first report of either side and
 * ends with the first end report: its length is what the student's app timed (durationSec), else the server's clock.
 * Ending charges the student the teacher's price for each minute begun, no more than the balance (bill type 3), and
 * pays it to the teacher (bill type 4). The student then comments the call (rating 1..5, shown on the teacher's
 * page), the teacher grades and comments the student (shown in the teacher's own lists and to the student).
 */
final class WorkHandler {
    private WorkHandler() {
    }

    static void register(Router r) {
        r.post("/work/teacherStart", c -> Call.obj("workId", record(c).get("id")));
        // the words of the course (courseId) that the user (uid) collected, as the knowledge panel of a call marks them
        r.post("/word/findWordIdsByAccountId", c -> WeiKeApiHandler.book(c).stream()
                .filter(w -> w.get("systemWordId").getAsInt() != 0 && c.state.item("words", w.get("systemWordId").getAsInt())
                        .get("courseId").getAsInt() == c.num("courseId"))
                .map(w -> Call.obj("id", w.get("systemWordId"))).collect(Collectors.toList()));
        r.post("/work/studentEnd", c -> {
            JsonObject k = end(c);
            Account t = c.state.accounts.get(k.get("teacherId").getAsInt());
            return Call.obj("amount", k.get("totalAmount"), "favState",
                    StudentApiHandler.favourites(c.state, k.get("studentId").getAsInt()).contains(t.id) ? 1 : 0,
                    "workRecord", row(c.state, k, c.user()), "teacher", StudentApiHandler.row(c.state, t, k.get("studentId").getAsInt()),
                    "impression", new JsonArray());
        });
        r.post("/work/teacherEnd", c -> {
            JsonObject k = end(c);
            return Call.obj("amount", k.get("totalAmount"), "workRecord", row(c.state, k, c.user()));
        });
        r.post("/work/list", c -> {
            Account me = c.user();
            List<JsonObject> rows = c.state.calls.stream().filter(k -> party(k, me))
                    .sorted((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()))
                    .map(k -> row(c.state, k, me)).collect(Collectors.toList());
            return Call.obj("workRecordPage", c.rowsPage(rows), "currentTime", System.currentTimeMillis());
        });
        r.post("/work/comment/v243", WorkHandler::studentComment);
        r.post("/work/comment/detail/v243", c -> {
            JsonObject k = mine(c);
            return c.state.comments.stream().filter(m -> m.get("workRecordId").equals(k.get("id"))).findFirst().orElse(null);
        });
        r.post("/work/comment/v20", c -> {
            teacherComment(mine(c), c.user(), c.str("content"), c.str("ratingStr"));
            return null;
        });
        r.post("/work/comment/detail/v20", c -> {
            JsonObject k = mine(c);
            JsonObject comment = k.get("teaContent").isJsonObject() ? k.getAsJsonObject("teaContent").deepCopy() : new JsonObject();
            comment.addProperty("id", k.get("id").getAsInt());
            comment.addProperty("studentNickname", c.state.accounts.get(k.get("studentId").getAsInt()).nickname());
            comment.addProperty("teacherNickname", c.state.accounts.get(k.get("teacherId").getAsInt()).nickname());
            comment.add("amount", k.get("totalAmount"));
            comment.add("callTime", k.get("startTime"));
            comment.add("duration", k.get("durationSec"));
            return Call.obj("comment", comment, "impress", new JsonObject());
        });
    }

    /** The record of the call (callId) between teacherId and studentId, made on the first report; the caller must be one of them. */
    private static JsonObject record(Call c) {
        long callId = Long.parseLong(c.need("callId", "通话不存在"));
        for (JsonObject k : c.state.calls) {
            if (k.get("callId").getAsLong() == callId) {
                if (!party(k, c.user())) {
                    throw Call.refuse("通话不存在");
                }
                return k;
            }
        }
        Account t = c.state.accounts.get(c.num("teacherId"));
        Account s = c.state.accounts.get(c.num("studentId"));
        if (t == null || t.teacher == null || s == null || s.isTeacher()) {
            throw Call.refuse("通话不存在");
        }
        long now = System.currentTimeMillis();
        JsonObject k = Call.obj("id", c.state.nextId(), "callId", callId, "teacherId", t.id, "studentId", s.id,
                "time", now, "startTime", now, "startTimeStr", State.time(now), "dtCreate", now, "dtCreateStr", State.time(now),
                "endTime", 0, "endTimeStr", "", "durationSec", 0, "totalAmount", 0.0, "state", 0, "recordUrl", "",
                "stuComment", 0, "studentIsComment", 0, "teaComment", 0, "teacherIsComment", 0, "rating", 0, "comment", "",
                "stuContent", null, "teaContent", null, "courseId", 0, "studentBalance", 0.0, "teacherBalance", 0.0);
        if (!party(k, c.user())) {
            throw Call.refuse("通话不存在");
        }
        c.state.calls.add(k);
        return k;
    }

    /** Ends the call once (later end reports read it back) and charges it. */
    private static JsonObject end(Call c) {
        JsonObject k = record(c);
        if (k.get("state").getAsInt() == 1) {
            return k;
        }
        long now = System.currentTimeMillis();
        long sec = c.has("durationSec") ? Math.max(0, c.num("durationSec")) : (now - k.get("startTime").getAsLong()) / 1000;
        Account t = c.state.accounts.get(k.get("teacherId").getAsInt());
        Account s = c.state.accounts.get(k.get("studentId").getAsInt());
        double price = t.teacher.get("priceMin").getAsDouble();
        double amount = Math.min((sec + 59) / 60 * price, s.profile.get("balance").getAsDouble());
        amount = Math.round(amount * 100) / 100.0;
        if (amount > 0) {
            MoneyHandler.bill(c.state, s, 3, "通话消费", -amount, t);
            MoneyHandler.bill(c.state, t, 4, "通话收入", amount, s);
        }
        k.addProperty("state", 1);
        k.addProperty("durationSec", sec);
        k.addProperty("totalAmount", amount);
        k.addProperty("endTime", now);
        k.addProperty("endTimeStr", State.time(now));
        k.add("studentBalance", s.profile.get("balance"));
        k.add("teacherBalance", t.profile.get("balance"));
        return k;
    }

    /** The caller's ended call (workRecordId). */
    private static JsonObject mine(Call c) {
        Account me = c.user();
        int id = c.num("workRecordId");
        return c.state.calls.stream().filter(k -> k.get("id").getAsInt() == id && party(k, me)).findFirst()
                .orElseThrow(() -> Call.refuse("通话记录不存在"));
    }

    /** The teacher of the ended call grades the student (A..D) and comments, once; the student reads it. */
    static void teacherComment(JsonObject k, Account me, String content, String grade) {
        if (me.id != k.get("teacherId").getAsInt()) {
            throw Call.refuse("只有上课的老师可以评价学生");
        }
        if (k.get("state").getAsInt() != 1) {
            throw Call.refuse("通话结束后才能评价");
        }
        if (k.get("teaComment").getAsInt() == 1) {
            throw Call.refuse("已评价过该学生");
        }
        rating(grade);
        k.add("teaContent", Call.obj("content", content, "ratingStr", grade));
        k.addProperty("teaComment", 1);
        k.addProperty("teacherIsComment", 1);
    }

    private static Object studentComment(Call c) {
        JsonObject k = mine(c);
        Account me = c.user();
        if (me.id != k.get("studentId").getAsInt()) {
            throw Call.refuse("只有上课的学生可以评价老师");
        }
        if (k.get("state").getAsInt() != 1) {
            throw Call.refuse("通话结束后才能评价");
        }
        if (k.get("stuComment").getAsInt() == 1) {
            throw Call.refuse("已评价过本次通话");
        }
        int rating = rating(c.str("ratingStr"));
        long now = System.currentTimeMillis();
        JsonObject comment = Call.obj("id", c.state.nextId(), "workRecordId", k.get("id"), "teacherId", k.get("teacherId"),
                "studentId", me.id, "nickName", me.nickname(), "avatarOri", me.get("avatarOri"), "rating", rating,
                "content", c.str("content"), "impressId", c.str("tags"), "dtComment", now, "dtCommentStr", State.time(now),
                "totalAmount", k.get("totalAmount"), "durationSec", k.get("durationSec"), "parentId", 0, "type", 1,
                "title", "", "extendContent", "", "solved", c.str("sayYes").equals("true"));
        c.state.comments.add(0, comment);
        k.addProperty("stuComment", 1);
        k.addProperty("studentIsComment", 1);
        k.addProperty("rating", rating);
        k.addProperty("comment", c.str("content"));
        k.add("stuContent", comment);
        return Call.obj("workRecordId", k.get("id"));
    }

    /** Stars 1..5, given as a number or as a grade A (5) .. D (2). */
    private static int rating(String given) {
        int stars = given.length() == 1 && "ABCD".contains(given.toUpperCase()) ? 5 - "ABCD".indexOf(given.toUpperCase())
                : given.matches("\\d+(\\.0)?") ? (int) Double.parseDouble(given) : 0;
        if (stars < 1 || stars > 5) {
            throw Call.refuse("请选择评分");
        }
        return stars;
    }

    private static boolean party(JsonObject k, Account a) {
        return k.get("teacherId").getAsInt() == a.id || k.get("studentId").getAsInt() == a.id;
    }

    /** The record as lists show it, with both sides' names; nickName and avatarOri are the other side's. */
    private static JsonObject row(State s, JsonObject k, Account me) {
        JsonObject row = k.deepCopy();
        Account t = s.accounts.get(k.get("teacherId").getAsInt());
        Account st = s.accounts.get(k.get("studentId").getAsInt());
        Account other = me.id == t.id ? st : t;
        long sec = k.get("durationSec").getAsLong();
        row.addProperty("nicknameTeacher", t.nickname());
        row.addProperty("avatarOriTeacher", t.get("avatarOri"));
        row.addProperty("nicknameStudent", st.nickname());
        row.addProperty("avatarOriStudent", st.get("avatarOri"));
        row.addProperty("nickName", other.nickname());
        row.addProperty("avatarOri", other.get("avatarOri"));
        row.addProperty("realName", other.nickname());
        row.addProperty("durationSecStr", sec / 60 + "分" + sec % 60 + "秒");
        row.addProperty("durationSecHms", String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60));
        if (me.id == t.id && k.get("teaContent").isJsonObject()) {
            // the teacher's lists show the teacher's own comment and grade
            JsonObject mine = k.getAsJsonObject("teaContent");
            row.add("comment", mine.get("content"));
            row.addProperty("rating", rating(mine.get("ratingStr").getAsString()));
        }
        return row;
    }
}
