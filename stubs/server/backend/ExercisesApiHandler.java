// Stand-in for the app's backend server: cn.com.garlevel.exercises.http.api.ExercisesAPI (the divide test: its codes, the paper, the marking and the results).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;

/**
 * Shipped in soundmark.json ("evaluating"): the test codes, a paper per level, the parts of a paper by question
 * type with their remarks by score, the levels by average score. A code serves the first student who enters it;
 * the paper is handed out to that student only. Marking: a question with a key is right when the answer equals it
 * (case and spaces aside; a word order answer is its words joined); a speaking question counts as answered when its
 * recording reached the file cloud. A part scores the share (percent) it got right; the average is that of the parts.
 */
final class ExercisesApiHandler {
    private static final JsonObject DATA = SoundmarkApiHandler.DATA.getAsJsonObject("evaluating");

    private ExercisesApiHandler() {
    }

    static void register(Router r) {
        r.post("/evaluating/code/canUse", ExercisesApiHandler::canUse);
        r.post("/evaluating/paper/get", c -> {
            record(c);
            JsonArray list = new JsonArray();
            for (JsonElement e : paper(c)) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                q.remove("answer");
                list.add(q);
            }
            return Call.obj("info", new JsonObject(), "list", list);
        });
        r.post("/evaluating/paper/put", ExercisesApiHandler::handIn);
        r.post("/evaluating/paper/result/all", c -> handedIn(c).get("result"));
        r.post("/evaluating/paper/result/speaking", c -> {
            JsonObject record = handedIn(c);
            if (record.get("result").getAsJsonObject().get("haveSpeaking").getAsInt() != 1) {
                throw Call.refuse("还没有口语测试结果");
            }
            return record.get("speaking");
        });
    }

    private static Object canUse(Call c) {
        String code = c.need("evaluatingCode", "请输入测试码");
        Account me = c.user();
        boolean shipped = false;
        for (JsonElement e : DATA.getAsJsonArray("codes")) {
            shipped |= e.getAsString().equalsIgnoreCase(code);
        }
        if (!shipped) {
            throw Call.refuse("测试码无效");
        }
        for (java.util.Map.Entry<Integer, JsonObject> e : c.state.evaluating.entrySet()) {
            if (e.getKey() != me.id && e.getValue().get("code").getAsString().equalsIgnoreCase(code)) {
                throw Call.refuse("该测试码已被使用");
            }
        }
        c.state.evaluating.computeIfAbsent(me.id, id -> Call.obj("code", code.toUpperCase()));
        return Call.obj("evaluatingCode", code.toUpperCase());
    }

    private static JsonObject record(Call c) {
        JsonObject record = c.state.evaluating.get(c.user().id);
        if (record == null) {
            throw Call.refuse("请先输入测试码");
        }
        return record;
    }

    private static JsonObject handedIn(Call c) {
        JsonObject record = record(c);
        if (!record.has("result")) {
            throw Call.refuse("还没有完成分级测试");
        }
        return record;
    }

    private static JsonArray paper(Call c) {
        JsonElement paper = DATA.getAsJsonObject("papers").get(c.str("level"));
        if (paper == null) {
            throw Call.refuse("没有这个级别的测试");
        }
        return paper.getAsJsonArray();
    }

    private static Object handIn(Call c) {
        JsonObject record = record(c);
        JsonObject answers = new JsonObject();
        if (c.body.has("list")) {
            for (JsonElement e : c.body.getAsJsonArray("list")) {
                answers.add(e.getAsJsonObject().get("questionId").getAsString(), e.getAsJsonObject().get("result"));
            }
        }
        JsonArray parts = DATA.getAsJsonArray("parts");
        int[] right = new int[parts.size()];
        int[] count = new int[parts.size()];
        for (JsonElement e : paper(c)) {
            JsonObject q = e.getAsJsonObject();
            int part = part(q.get("type").getAsInt());
            JsonElement answer = answers.get(q.get("questionId").getAsString());
            count[part]++;
            right[part] += q.has("answer") ? (same(q.get("answer"), answer) ? 1 : 0) : (recorded(c, answer) ? 1 : 0);
        }
        JsonObject result = new JsonObject();
        int sum = 0;
        int marked = 0;
        for (int i = 0; i < parts.size(); i++) {
            JsonObject part = parts.get(i).getAsJsonObject();
            String name = part.get("name").getAsString();
            int score = count[i] == 0 ? 0 : right[i] * 100 / count[i];
            result.addProperty(name, count[i] == 0 ? "" : band(part.getAsJsonArray("texts"), score));
            result.addProperty(name + "Score", score);
            if (count[i] > 0 && (!name.equals("speaking") || right[i] > 0)) {
                sum += score;
                marked++;
            }
        }
        int speaking = parts.size() - 1;
        result.addProperty("haveSpeaking", right[speaking] > 0 ? 1 : 0);
        int average = marked == 0 ? 0 : sum / marked;
        result.addProperty("average", average);
        result.addProperty("level", band(DATA.getAsJsonArray("levels"), average));
        JsonObject spoken = Call.obj("average", result.get("speakingScore"));
        for (JsonElement criterion : DATA.getAsJsonArray("speakingCriteria")) {
            spoken.add(criterion.getAsString(), Call.obj("score", result.get("speakingScore"), "text", result.get("speaking")));
        }
        record.add("answers", answers);
        record.add("result", result);
        record.add("speaking", spoken);
        return result;
    }

    /** The part of a paper a question type belongs to. */
    private static int part(int type) {
        JsonArray parts = DATA.getAsJsonArray("parts");
        for (int i = 0; i < parts.size(); i++) {
            JsonArray types = parts.get(i).getAsJsonObject().getAsJsonArray("types");
            if (type >= types.get(0).getAsInt() && type <= types.get(1).getAsInt()) {
                return i;
            }
        }
        throw Call.refuse("未知题型 " + type);
    }

    /** The text of the first band whose bar the score is under. */
    private static String band(JsonArray bands, int score) {
        for (JsonElement e : bands) {
            if (score < e.getAsJsonArray().get(0).getAsInt()) {
                return e.getAsJsonArray().get(1).getAsString();
            }
        }
        return "";
    }

    private static boolean same(JsonElement key, JsonElement answer) {
        if (answer == null || answer.isJsonNull()) {
            return false;
        }
        String given;
        if (answer.isJsonArray()) {
            StringBuilder words = new StringBuilder();
            answer.getAsJsonArray().forEach(w -> words.append(w.getAsString()).append(' '));
            given = words.toString();
        } else {
            given = answer.getAsString();
        }
        return normal(given).equals(normal(key.getAsString()));
    }

    private static String normal(String text) {
        return text.trim().replaceAll("\\s+", " ").toLowerCase();
    }

    /** A spoken answer: the address of an uploaded recording, or sentences each with one. */
    private static boolean recorded(Call c, JsonElement answer) {
        if (answer == null || answer.isJsonNull()) {
            return false;
        }
        if (answer.isJsonArray()) {
            boolean all = answer.getAsJsonArray().size() > 0;
            for (JsonElement sentence : answer.getAsJsonArray()) {
                all &= sentence.getAsJsonObject().has("result") && recorded(c, sentence.getAsJsonObject().get("result"));
            }
            return all;
        }
        String url = answer.getAsString();
        return url.startsWith("http") && c.state.uploads.containsKey(URI.create(url).getPath().replaceFirst("^/files/", ""));
    }
}
