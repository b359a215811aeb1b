// Stand-in for the app's backend server: the phase check endpoints of cn.com.garlevel.student.http.StudentAPI.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Shipped phase checks (data.json "phaseChecks"), one for a course type, in parts of questions. The app grades each
 * answer itself and sends it with isRight (0 not answered, 1 right, 2 wrong); the stand-in keeps the student's answers,
 * hands out only the questions not answered yet (progress is kept when the student leaves), and scores a question
 * answered right with its points. A check with every question answered is in state 4 (its results to share), else 0.
 */
final class PhaseCheckHandler {
    private PhaseCheckHandler() {
    }

    static void register(Router r) {
        r.post("/phaseCheck/student/create/phaseCheck", c -> {
            JsonObject check = check(c);
            if (check.get("isOpen").getAsInt() == 1) {
                throw Call.refuse("老师暂未开启阶段考核");
            }
            JsonObject answers = answers(c);
            JsonArray parts = new JsonArray();
            int num = 0;
            for (JsonElement p : check.getAsJsonArray("parts")) {
                JsonObject part = p.getAsJsonObject();
                num++;
                JsonArray left = new JsonArray();
                part.getAsJsonArray("questions").forEach(q -> {
                    if (!answers.has(q.getAsJsonObject().get("questionId").getAsString())) {
                        left.add(q);
                    }
                });
                if (left.size() > 0) {
                    parts.add(Call.obj("typeInfo", Call.obj("title", part.get("title"), "des", part.get("des"),
                            "score", score(part, null), "num", num), "questionList", left));
                }
            }
            return parts;
        });
        r.post("/phaseCheck/studentAnswer", c -> {
            String id = String.valueOf(c.num("phaseQuestionId"));
            boolean known = false;
            for (JsonElement p : check(c).getAsJsonArray("parts")) {
                for (JsonElement q : p.getAsJsonObject().getAsJsonArray("questions")) {
                    known |= q.getAsJsonObject().get("questionId").getAsString().equals(id);
                }
            }
            if (!known) {
                throw Call.refuse("题目不存在");
            }
            answers(c).add(id, Call.obj("answer", c.str("answer"), "isRight", c.num("isRight")));
            return JsonNull.INSTANCE;
        });
        r.post("/phaseCheck/studentLookResults", c -> {
            JsonObject answers = answers(c);
            JsonArray list = new JsonArray();
            int total = 0;
            for (JsonElement p : check(c).getAsJsonArray("parts")) {
                JsonObject part = p.getAsJsonObject();
                int got = score(part, answers);
                total += got;
                list.add(Call.obj("phase_question_type_id", part.getAsJsonArray("questions").get(0).getAsJsonObject().get("questionTypeId"),
                        "typeName", part.get("title"), "title", part.get("des"), "review", "", "typeSorce", score(part, null),
                        "sorce", got, "isDo", 1));
            }
            return Call.obj("score", total, "list", list);
        });
    }

    /** The check of a course type as the sub-module list shows it, with this student's state; null when it has none. */
    static JsonObject of(Call c, int typeId) {
        for (JsonElement e : c.state.array("phaseChecks")) {
            JsonObject check = e.getAsJsonObject();
            if (check.get("typeId").getAsInt() == typeId) {
                JsonObject row = check.deepCopy();
                row.remove("parts");
                int questions = 0;
                for (JsonElement p : check.getAsJsonArray("parts")) {
                    questions += p.getAsJsonObject().getAsJsonArray("questions").size();
                }
                row.addProperty("state", answers(c, check).size() == questions ? 4 : 0);
                return row;
            }
        }
        return null;
    }

    private static JsonObject check(Call c) {
        for (JsonElement e : c.state.array("phaseChecks")) {
            if (e.getAsJsonObject().get("phaseCheckId").getAsInt() == c.num("phaseCheckId")) {
                return e.getAsJsonObject();
            }
        }
        throw Call.refuse("考核不存在");
    }

    private static JsonObject answers(Call c) {
        return answers(c, check(c));
    }

    /** The student's answers to a check, by question id. */
    private static JsonObject answers(Call c, JsonObject check) {
        return c.state.phaseAnswers.computeIfAbsent(c.user().id + "/" + check.get("phaseCheckId").getAsInt(), k -> new JsonObject());
    }

    /** The points of a part, or of its questions answered right when answers are given. */
    private static int score(JsonObject part, JsonObject answers) {
        int sum = 0;
        for (JsonElement e : part.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject a = answers == null ? null : answers.getAsJsonObject(q.get("questionId").getAsString());
            if (answers == null || a != null && a.get("isRight").getAsInt() == 1) {
                sum += q.get("sorce").getAsInt();
            }
        }
        return sum;
    }
}
