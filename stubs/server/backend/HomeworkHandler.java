// Stand-in for the app's backend server: the homework endpoints of cn.com.garlevel.app.http.CommonAPI (class groups, homework, answers, corrections, homework bank).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A teacher publishes homework (title and questionList of {type, content}) to a class group, at once (pubTime -1)
 * or at a time (epoch ms). Each student of the group may answer twice: the second answer after the first was
 * commented on; an answer can be changed until the teacher comments on it. Answers and comments have the same
 * {title, questionList} shape as homework.
 */
final class HomeworkHandler {
    /** Lists show the homework published last first. */
    private static final Comparator<JsonObject> NEWEST_FIRST = Comparator.comparing((JsonObject h) -> h.get("homeworkId").getAsInt()).reversed();

    private HomeworkHandler() {
    }

    static void register(Router r) {
        r.post("/homework/teacher/homeworkGroupList", c -> Call.obj("chatGroupList", groupsOf(c.state, c.user()).stream()
                .map(HomeworkHandler::groupCard).collect(Collectors.toList())));
        r.post("/homework/teacher/saveHomework", HomeworkHandler::save);
        r.post("/homework/teacher/updateHomework", c -> {
            JsonObject h = own(c);
            h.add("homework", content(c.need("homework", "作业不可为空"), true));
            return null;
        });
        r.post("/homework/teacher/deleteHomework", c -> {
            own(c).addProperty("deleted", true);
            return null;
        });
        r.post("/homework/teacher/findHomework", c -> {
            JsonObject h = homework(c);
            return Call.obj("homeworkId", h.get("id"), "homework", h.get("homework"));
        });
        r.post("/homework/teacher/homeworkList", c -> {
            int teacherId = c.num("accountId");
            return c.state.homework.stream().filter(h -> !h.get("deleted").getAsBoolean()
                    && h.get("groupId").getAsInt() == c.num("groupId") && (teacherId == 0 || h.get("teacherId").getAsInt() == teacherId))
                    .map(h -> card(c.state, h)).sorted(NEWEST_FIRST).collect(Collectors.toList());
        });
        r.post("/homework/teacher/homeworkDetail/v237", HomeworkHandler::teacherDetail);
        r.post("/homework/teacher/remind", c -> {
            JsonObject h = own(c);
            for (String id : c.need("studentIdStr", "请选择学生").split(",")) {
                c.state.reminds.add(Call.obj("studentId", Integer.parseInt(id.trim()), "homeworkId", h.get("id"),
                        "teacherId", h.get("teacherId"), "time", System.currentTimeMillis(), "read", false));
            }
            return null;
        });
        r.post("/homework/teacher/viewAnswerDetail", HomeworkHandler::answersV2);
        r.post("/homework/teacher/viewAnswerDetail/v2", HomeworkHandler::answersV2);
        r.post("/homework/teacher/viewAnswerDetail/v237", c -> answers(c, homework(c), c.num("studentId")));
        r.post("/homework/teacher/addComment", HomeworkHandler::comment);
        r.post("/homework/student/list", c -> {
            Account me = c.user();
            List<JsonObject> rows = c.state.homework.stream().filter(h -> visible(h) && h.get("groupId").getAsInt() == c.num("groupId")
                    && h.getAsJsonArray("students").contains(new com.google.gson.JsonPrimitive(me.id)))
                    .map(h -> {
                        JsonObject row = card(c.state, h);
                        row.add("id", h.get("id"));
                        row.add("nickname", row.get("nickName"));
                        row.add("dtCreate", h.get("created"));
                        row.add("dtCreateStr", row.get("createTime"));
                        row.addProperty("deleted", 0);
                        row.addProperty("finishState", answersOf(c.state, h, me.id).isEmpty() ? 0 : 1);
                        return row;
                    }).sorted(NEWEST_FIRST).collect(Collectors.toList());
            return Call.obj("page", c.rowsPage(rows));
        });
        r.post("/homework/student/detail_v237", c -> studentDetail(c));
        r.post("/homework/student/detail/v2", c -> {
            JsonObject d = studentDetail(c);
            JsonArray list = new JsonArray();
            for (String time : new String[]{"theFirstTime", "theSecondTime"}) {
                if (d.has(time)) {
                    JsonObject answer = d.getAsJsonObject(time).getAsJsonObject("answer").deepCopy();
                    answer.addProperty("type", 1);
                    list.add(answer);
                    for (JsonElement k : d.getAsJsonObject(time).has("listComment") ? d.getAsJsonObject(time).getAsJsonArray("listComment") : new JsonArray()) {
                        JsonObject comment = k.getAsJsonObject().deepCopy();
                        comment.addProperty("type", 2);
                        list.add(comment);
                    }
                }
            }
            return Call.obj("homework", d.get("homework"), "isCanWriteNew", d.get("isCanWriteNew"), "list", list);
        });
        r.post("/homework/student/detail", HomeworkHandler::answersV2);
        r.post("/homework/student/viewAnswerDetail", HomeworkHandler::answersV2);
        r.post("/homework/student/saveOrUpdate", HomeworkHandler::answer);
        r.post("/homework/student/cancelEdit", c -> {
            JsonObject a = answer(c.state, c.num("homeworkAnswerId"));
            if (a == null || a.get("studentId").getAsInt() != c.user().id) {
                throw Call.refuse("作业不存在");
            }
            if (a.getAsJsonArray("comments").size() > 0) {
                throw Call.refuse("老师已批改，不能修改");
            }
            return null;
        });
        r.post("/homework/syncbank/findCourseByParentId", HomeworkHandler::bankLevel);
        r.post("/homework/bank/add", c -> {
            JsonObject item = Call.obj("id", c.state.nextId(), "teacherId", CommonApiHandler.teacher(c).id, "courseId", c.num("courseId"),
                    "courseType", c.num("courseType"), "content", content(c.need("content", "作业不可为空"), false));
            c.state.bank.add(item);
            return null;
        });
        r.post("/homework/bank/detail", c -> {
            JsonObject item = bankItem(c, c.num("homeworkBankId"));
            return Call.obj("homeworkQuestionBank", Call.obj("id", item.get("id"), "courseId", item.get("courseId"),
                    "courseType", item.get("courseType"), "teacherId", item.get("teacherId")), "homeworkQuestionBankContent", item.get("content"));
        });
        r.post("/homework/bank/update", c -> {
            bankItem(c, c.num("homeworkBankId")).add("content", content(c.need("content", "作业不可为空"), false));
            return null;
        });
        r.post("/homework/bank/delete", c -> {
            c.state.bank.remove(bankItem(c, c.num("homeworkQuestionBankId")));
            return null;
        });
    }

    static List<JsonObject> groupsOf(State s, Account a) {
        return s.groups.stream().filter(g -> g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(a.id)))
                .collect(Collectors.toList());
    }

    static JsonObject groupCard(JsonObject g) {
        return Call.obj("chatGroupId", g.get("chatGroupId"), "emGroupId", g.get("emGroupId"), "groupLogo", g.get("groupLogo"),
                "groupName", g.get("groupName"));
    }

    static JsonObject group(State s, int chatGroupId) {
        return s.groups.stream().filter(g -> g.get("chatGroupId").getAsInt() == chatGroupId).findFirst()
                .orElseThrow(() -> Call.refuse("群组不存在"));
    }

    /** A homework, answer or comment body: {title, questionList}; a homework must have a question and (teacher) a title. */
    private static JsonObject content(String json, boolean needsTitle) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        if (!o.has("questionList") || o.getAsJsonArray("questionList").size() == 0) {
            throw Call.refuse("作业不可为空");
        }
        if (needsTitle && (!o.has("title") || o.get("title").getAsString().trim().isEmpty())) {
            throw Call.refuse("标题不可为空");
        }
        return Call.obj("title", o.has("title") ? o.get("title") : "", "groupId", o.has("groupId") ? o.get("groupId") : 0,
                "teacherId", o.has("teacherId") ? o.get("teacherId") : 0, "questionList", o.get("questionList"));
    }

    private static Object save(Call c) {
        Account t = CommonApiHandler.teacher(c);
        JsonObject body = content(c.need("homework", "作业不可为空"), true);
        JsonObject g = group(c.state, body.get("groupId").getAsInt());
        if (!g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(t.id))) {
            throw Call.refuse("你不在该群组中");
        }
        body.addProperty("teacherId", t.id);
        long now = System.currentTimeMillis();
        long pubTime = c.str("pubTime").isEmpty() || c.dbl("pubTime") < 0 ? now : (long) c.dbl("pubTime");
        JsonArray students = new JsonArray();
        g.getAsJsonArray("members").forEach(m -> {
            Account a = c.state.accounts.get(m.getAsInt());
            if (a != null && !a.isTeacher()) {
                students.add(m);
            }
        });
        JsonObject h = Call.obj("id", c.state.nextId(), "teacherId", t.id, "groupId", g.get("chatGroupId"), "homework", body,
                "pubSource", c.num("pubSource"), "pubTime", pubTime, "created", now, "deleted", false, "students", students,
                "read", new JsonObject());
        c.state.homework.add(h);
        return Call.obj("homeworkId", h.get("id"), "createTime", State.time(now), "emGroupId", g.get("emGroupId"));
    }

    private static boolean visible(JsonObject h) {
        return !h.get("deleted").getAsBoolean() && h.get("pubTime").getAsLong() <= System.currentTimeMillis();
    }

    private static JsonObject homework(Call c) {
        int id = c.num("homeworkId");
        return c.state.homework.stream().filter(h -> h.get("id").getAsInt() == id && !h.get("deleted").getAsBoolean())
                .findFirst().orElseThrow(() -> Call.refuse("作业不存在"));
    }

    private static JsonObject own(Call c) {
        JsonObject h = homework(c);
        if (h.get("teacherId").getAsInt() != CommonApiHandler.teacher(c).id) {
            throw Call.refuse("只能修改自己发布的作业");
        }
        return h;
    }

    /** The homework as lists show it: first text as brief, first picture as cover. */
    private static JsonObject card(State s, JsonObject h) {
        Account t = s.accounts.get(h.get("teacherId").getAsInt());
        String brief = "", cover = "";
        for (JsonElement q : h.getAsJsonObject("homework").getAsJsonArray("questionList")) {
            int type = q.getAsJsonObject().get("type").getAsInt();
            String content = q.getAsJsonObject().get("content").getAsString();
            brief = brief.isEmpty() && type == 1 ? content : brief;
            cover = cover.isEmpty() && type == 2 ? content : cover;
        }
        long pub = h.get("pubTime").getAsLong();
        long days = (System.currentTimeMillis() - pub) / (24 * 3600 * 1000L);
        return Call.obj("homeworkId", h.get("id"), "teacherId", h.get("teacherId"), "title", h.getAsJsonObject("homework").get("title"),
                "brief", brief, "homeworkCover", cover, "comboCourseId", null, "avatarOri", t == null ? "" : t.get("avatarOri"),
                "nickName", t == null ? "" : t.nickname(), "createTime", State.time(h.get("created").getAsLong()),
                "pubState", visible(h) ? 1 : 0, "pubTime", String.valueOf(pub), "pushTime", State.time(pub).substring(0, 10),
                "showPushTime", pub > h.get("created").getAsLong(), "beforeTime", days <= 0 ? "今天" : days + "天前");
    }

    static List<JsonObject> answersOf(State s, JsonObject h, int studentId) {
        return s.answers.stream().filter(a -> a.get("homeworkId").getAsInt() == h.get("id").getAsInt()
                && a.get("studentId").getAsInt() == studentId).collect(Collectors.toList());
    }

    private static JsonObject answer(State s, int answerId) {
        return s.answers.stream().filter(a -> a.get("id").getAsInt() == answerId).findFirst().orElse(null);
    }

    /** Homework with the student's first and second answer, each with its comments. */
    private static JsonObject answers(Call c, JsonObject h, int studentId) {
        JsonObject d = Call.obj("homework", h.get("homework"));
        List<JsonObject> list = answersOf(c.state, h, studentId);
        String[] times = {"theFirstTime", "theSecondTime"};
        for (int i = 0; i < list.size(); i++) {
            JsonObject a = list.get(i);
            JsonObject answer = a.getAsJsonObject("content").deepCopy();
            answer.add("answerId", a.get("id"));
            JsonObject time = Call.obj("answer", answer);
            if (a.getAsJsonArray("comments").size() > 0) {
                time.add("listComment", a.get("comments"));
            }
            d.add(times[i], time);
        }
        return d;
    }

    private static Object answersV2(Call c) {
        JsonObject h = homework(c);
        JsonObject d = answers(c, h, c.num("studentId") == 0 ? c.user().id : c.num("studentId"));
        JsonObject last = d.has("theSecondTime") ? d.getAsJsonObject("theSecondTime") : d.getAsJsonObject("theFirstTime");
        JsonArray comments = new JsonArray();
        for (String time : new String[]{"theFirstTime", "theSecondTime"}) {
            if (d.has(time) && d.getAsJsonObject(time).has("listComment")) {
                comments.addAll(d.getAsJsonObject(time).getAsJsonArray("listComment"));
            }
        }
        return Call.obj("homework", h.get("homework"), "answer", last == null ? null : last.get("answer"), "commonList", comments,
                "comment", comments.size() == 0 ? null : comments.get(comments.size() - 1));
    }

    private static JsonObject studentDetail(Call c) {
        Account me = c.user();
        JsonObject h = homework(c);
        if (!h.getAsJsonArray("students").contains(new com.google.gson.JsonPrimitive(me.id)) || !visible(h)) {
            throw Call.refuse("作业不存在");
        }
        if (!h.getAsJsonObject("read").has(String.valueOf(me.id))) {
            h.getAsJsonObject("read").addProperty(String.valueOf(me.id), System.currentTimeMillis());
        }
        List<JsonObject> list = answersOf(c.state, h, me.id);
        JsonObject d = answers(c, h, me.id);
        d.addProperty("isCanWriteNew", list.isEmpty() || list.size() == 1 && list.get(0).getAsJsonArray("comments").size() > 0);
        return d;
    }

    /** A new answer (first, or second once the first is commented) or, with homeworkAnswerId, a change of one not commented. */
    private static Object answer(Call c) {
        Account me = c.user();
        JsonObject h = homework(c);
        if (!h.getAsJsonArray("students").contains(new com.google.gson.JsonPrimitive(me.id))) {
            throw Call.refuse("作业不存在");
        }
        JsonObject content = content(c.need("content", "作业不可为空"), false);
        if (c.num("homeworkAnswerId") != 0) {
            JsonObject a = answer(c.state, c.num("homeworkAnswerId"));
            if (a == null || a.get("studentId").getAsInt() != me.id) {
                throw Call.refuse("作业不存在");
            }
            if (a.getAsJsonArray("comments").size() > 0) {
                throw Call.refuse("老师已批改，不能修改");
            }
            a.add("content", content);
            a.addProperty("time", System.currentTimeMillis());
            return null;
        }
        List<JsonObject> list = answersOf(c.state, h, me.id);
        if (list.size() >= 2 || list.size() == 1 && list.get(0).getAsJsonArray("comments").size() == 0) {
            throw Call.refuse(list.size() >= 2 ? "作业最多提交两次" : "请等待老师批改后再提交");
        }
        c.state.answers.add(Call.obj("id", c.state.nextId(), "homeworkId", h.get("id"), "studentId", me.id, "content", content,
                "time", System.currentTimeMillis(), "comments", new JsonArray()));
        return null;
    }

    private static Object comment(Call c) {
        Account t = CommonApiHandler.teacher(c);
        JsonObject a = answer(c.state, c.num("homeworkAnswerId"));
        if (a == null) {
            throw Call.refuse("作业不存在");
        }
        JsonObject h = c.state.homework.stream().filter(x -> x.get("id").getAsInt() == a.get("homeworkId").getAsInt()).findFirst().get();
        if (h.get("teacherId").getAsInt() != t.id) {
            throw Call.refuse("只能批改自己发布的作业");
        }
        JsonObject comment = content(c.need("content", "评语不可为空"), false);
        comment.addProperty("teacherId", t.id);
        comment.addProperty("time", System.currentTimeMillis());
        a.getAsJsonArray("comments").add(comment);
        return null;
    }

    /** Students of the homework, split by whether they answered; read and comment state of each. */
    private static Object teacherDetail(Call c) {
        JsonObject h = homework(c);
        List<JsonObject> finished = new ArrayList<>(), unfinished = new ArrayList<>();
        for (JsonElement id : h.getAsJsonArray("students")) {
            Account s = c.state.accounts.get(id.getAsInt());
            if (s == null) {
                continue;
            }
            List<JsonObject> list = answersOf(c.state, h, s.id);
            JsonElement read = h.getAsJsonObject("read").get(String.valueOf(s.id));
            JsonObject last = list.isEmpty() ? null : list.get(list.size() - 1);
            JsonObject row = Call.obj("accountId", s.id, "nickName", s.nickname(), "avatarOri", s.get("avatarOri"),
                    "readTime", read == null ? "" : State.time(read.getAsLong()), "readState", read == null ? 0 : 1, "hasRead", read == null ? 0 : 1,
                    "answerTime", last == null ? "" : State.time(last.get("time").getAsLong()), "state", last == null ? 0 : 1,
                    "isComment", last != null && last.getAsJsonArray("comments").size() > 0 ? 1 : 0, "isNull", false);
            (last == null ? unfinished : finished).add(row);
        }
        finished.sort(Comparator.comparing(o -> o.get("answerTime").getAsString()));
        return Call.obj("homework", h.get("homework"), "finishedList", finished, "unfinishedList", unfinished);
    }

    /** The bank tree (shipped): parentId names a node; its children, or for a last-level node the homework saved under it. */
    private static Object bankLevel(Call c) {
        List<JsonObject> list = new ArrayList<>();
        int parent = c.num("parentId");
        JsonObject node = parent == 0 ? null : c.state.item("homeworkBank", parent);
        if (node != null && node.get("lastFlag").getAsInt() == 1) {
            int me = c.user().id;
            c.state.bank.stream().filter(b -> b.get("courseId").getAsInt() == parent && b.get("teacherId").getAsInt() == me)
                    .forEach(b -> list.add(Call.obj("courseType", b.get("courseType"), "parentId", b.get("id"),
                            "name", b.getAsJsonObject("content").get("title"), "brief", "", "coverUrl", "",
                            "level", node.get("level").getAsInt() + 1, "lastFlag", 1)));
        } else {
            for (JsonElement e : c.state.array("homeworkBank")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("parent").getAsInt() == parent && (!c.has("courseType") || n.get("courseType").getAsInt() == c.num("courseType"))) {
                    list.add(Call.obj("courseType", n.get("courseType"), "parentId", n.get("id"), "name", n.get("name"),
                            "brief", n.get("brief"), "coverUrl", "", "level", n.get("level"), "lastFlag", n.get("lastFlag")));
                }
            }
        }
        return Call.obj("list", list);
    }

    private static JsonObject bankItem(Call c, int id) {
        int me = c.user().id;
        return c.state.bank.stream().filter(b -> b.get("id").getAsInt() == id && b.get("teacherId").getAsInt() == me).findFirst()
                .orElseThrow(() -> Call.refuse("作业不存在"));
    }
}
