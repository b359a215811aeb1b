// Stand-in for the app's backend server: the easyZone endpoints of cn.com.garlevel.study (the "Talk in" course: units, lessons, their rounds, results, favourites).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The shipped course (data.json "easyZone"): a course has units, a unit lessons, a lesson the subjects of its rounds
 * and its knowledge points (words and sentences). Per student the stand-in keeps the results of each round, the practice
 * figures sent from the result pages, the favourite knowledge points and the lessons opened.
 * <p>
 * Rounds, in their order and bit: LISTENING 1, CLASS_TIME 2, WORDS 4, SENTENCES 8, ROLE_PLAY 16, SPEAK_OUT 32, TEST 64.
 * A round the lesson has no subjects for is skipped; a round is unlocked when every round before it is completed or
 * skipped; it is completed once a result of it was sent as passed. A published lesson has a package (zip) with a
 * recording of each subject, sentence and knowledge point.
 */
final class EasyZoneHandler {
    static final String[] ROUNDS = {"LISTENING", "CLASS_TIME", "WORDS", "SENTENCES", "ROLE_PLAY", "SPEAK_OUT", "TEST"};

    private EasyZoneHandler() {
    }

    static void register(Router r) {
        r.post("/easyZone/start", EasyZoneHandler::start);
        r.post("/easyZone/course", c -> {
            JsonArray units = new JsonArray();
            for (JsonElement id : find(c, "courses", "courseId", c.num("courseId"), "课程不存在").getAsJsonArray("units")) {
                JsonObject u = find(c, "units", "unitId", id.getAsInt(), "");
                units.add(Call.obj("unitId", u.get("unitId"), "title", u.get("title"), "state", true));
            }
            return units;
        });
        r.post("/easyZone/unit", c -> {
            JsonObject u = find(c, "units", "unitId", c.num("unitId"), "单元不存在");
            JsonArray lessons = new JsonArray();
            u.getAsJsonArray("lessons").forEach(id -> lessons.add(lessonItem(c, lesson(c, id.getAsInt()))));
            return Call.obj("prompt", u.get("prompt"), "lessons", lessons);
        });
        r.post("/easyZone/lesson", EasyZoneHandler::lessonState);
        r.post("/easyZone/lesson/subjects", EasyZoneHandler::subjects);
        r.post("/easyZone/lesson/result", EasyZoneHandler::result);
        r.post("/easyZone/lesson/status", EasyZoneHandler::status);
        r.post("/easyZone/lesson/emphasis", EasyZoneHandler::emphasis);
        r.post("/easyZone/lesson/favorites", c -> {
            JsonObject l = lesson(c, c.num("lessonId"));
            JsonArray favourites = new JsonArray();
            knowledge(c, l, null).forEach(k -> {
                if (k.getAsJsonObject().get("favorites").getAsBoolean()) favourites.add(k);
            });
            return favourites;
        });
        r.post("/easyZone/knowledge/favorites", EasyZoneHandler::favour);
        r.post("/easyZone/unit/favorites", c -> {
            JsonArray favourites = new JsonArray();
            for (JsonElement id : find(c, "units", "unitId", c.num("unitId"), "单元不存在").getAsJsonArray("lessons")) {
                knowledge(c, lesson(c, id.getAsInt()), c.str("category")).forEach(k -> {
                    if (k.getAsJsonObject().get("favorites").getAsBoolean()) favourites.add(k);
                });
            }
            return favourites;
        });
        r.post("/easyZone/minors", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : minors(c)) {
                if ((m.get("minorTime").getAsLong() < System.currentTimeMillis()) == Boolean.parseBoolean(c.str("past"))) rows.add(m);
            }
            return c.rowsPage(rows);
        });
        r.get("/easyZone/zip/{file}", c -> new Router.Bytes("application/zip", zip(lesson(c, Integer.parseInt(c.vars.get("file").replace(".zip", "")))), true));
    }

    /** The student's record: results[lessonId][round], stats[lessonId][round], favorites, recents, lastLearningTime. */
    private static JsonObject record(Call c) {
        return record(c.state, c.user().id);
    }

    static JsonObject record(State state, int accountId) {
        return state.easyZone.computeIfAbsent(accountId, id -> Call.obj("results", new JsonObject(), "stats", new JsonObject(),
                "favorites", new JsonArray(), "recents", new JsonArray(), "lastLearningTime", 0));
    }

    private static JsonObject find(Call c, String list, String key, int id, String refusal) {
        for (JsonElement e : c.state.data.getAsJsonObject("easyZone").getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        }
        throw Call.refuse(refusal);
    }

    private static JsonObject lesson(Call c, int lessonId) {
        return find(c, "lessons", "lessonId", lessonId, "课程不存在");
    }

    private static boolean published(JsonObject lesson) {
        return lesson.get("published").getAsBoolean();
    }

    private static JsonObject lessonItem(Call c, JsonObject l) {
        return Call.obj("lessonId", l.get("lessonId"), "title", l.get("title"), "titleEn", l.get("titleEn"), "cover", l.get("cover"),
                "image", l.get("image"), "state", published(l),
                "zip", published(l) ? c.state.url + "/easyZone/zip/" + l.get("lessonId").getAsInt() + ".zip" : null);
    }

    private static Object start(Call c) {
        JsonObject rec = record(c);
        JsonArray sentences = c.state.array("dailySentences");
        Calendar today = Calendar.getInstance();
        JsonObject daily = sentences.get(today.get(Calendar.DAY_OF_YEAR) % sentences.size()).getAsJsonObject().deepCopy();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        daily.addProperty("showTime", today.getTimeInMillis());
        int time = 0;
        int records = 0;
        List<Integer> levels = new ArrayList<>();
        for (String lessonId : rec.getAsJsonObject("stats").keySet()) {
            int[] figures = figures(rec, lessonId);
            time += figures[0];
            records += figures[1];
            levels.add(figures[2]);
        }
        JsonArray recents = new JsonArray();
        for (JsonElement id : rec.getAsJsonArray("recents")) {
            JsonObject l = lesson(c, id.getAsInt());
            JsonObject item = lessonItem(c, l);
            item.addProperty("unitName", unitOf(c, id.getAsInt()).get("title").getAsString());
            recents.add(item);
        }
        JsonArray minors = new JsonArray();
        minors(c).stream().filter(m -> m.get("minorTime").getAsLong() >= System.currentTimeMillis()).forEach(minors::add);
        String group = c.state.data.getAsJsonObject("easyZone").get("group").getAsString();
        JsonObject g = c.state.groups.stream().filter(x -> x.get("emGroupId").getAsString().equals(group)).findFirst().orElseThrow();
        return Call.obj("dailySentence", daily, "overall", Call.obj("totalScore", average(levels), "lastLearningTime", rec.get("lastLearningTime"),
                        "recordingTimes", records, "totalLearningDuration", time),
                "recents", recents, "minors", minors, "groupId", Long.parseLong(group), "groupName", g.get("groupName"));
    }

    private static JsonObject unitOf(Call c, int lessonId) {
        for (JsonElement u : c.state.data.getAsJsonObject("easyZone").getAsJsonArray("units")) {
            for (JsonElement id : u.getAsJsonObject().getAsJsonArray("lessons")) {
                if (id.getAsInt() == lessonId) return u.getAsJsonObject();
            }
        }
        throw Call.refuse("课程不存在");
    }

    /** The lesson opened: its rounds' state; it becomes the student's most recent lesson. */
    private static Object lessonState(Call c) {
        JsonObject l = lesson(c, c.num("lessonId"));
        JsonObject rec = record(c);
        JsonArray recents = rec.getAsJsonArray("recents");
        recents.remove(l.get("lessonId"));
        JsonArray latest = new JsonArray();
        latest.add(l.get("lessonId"));
        for (int i = 0; i < recents.size() && latest.size() < 3; i++) latest.add(recents.get(i));
        rec.add("recents", latest);
        JsonObject results = results(rec, l.get("lessonId").getAsString());
        int skip = 0;
        int completed = 0;
        int unlock = 0;
        boolean open = true;
        for (int i = 0; i < ROUNDS.length; i++) {
            int bit = 1 << i;
            JsonObject subjects = l.has("subjects") ? l.getAsJsonObject("subjects") : new JsonObject();
            if (!subjects.has(ROUNDS[i])) {
                skip |= bit;
                continue;
            }
            boolean done = results.has(ROUNDS[i]) && results.getAsJsonObject(ROUNDS[i]).get("passed").getAsBoolean();
            if (done) completed |= bit;
            if (open) unlock |= bit;
            open &= done;
        }
        String group = c.state.data.getAsJsonObject("easyZone").get("group").getAsString();
        JsonObject g = c.state.groups.stream().filter(x -> x.get("emGroupId").getAsString().equals(group)).findFirst().orElseThrow();
        return Call.obj("groupId", Long.parseLong(group), "groupName", g.get("groupName"), "unlock", unlock, "completed", completed,
                "skip", skip, "acquired", acquired(results));
    }

    /** Percent of the subjects of the last test answered right at the first try. */
    private static int acquired(JsonObject results) {
        JsonObject rounds = results.has("TEST") ? results.getAsJsonObject("TEST").getAsJsonObject("result") : new JsonObject();
        if (!rounds.has("roundOne") || !rounds.get("roundOne").isJsonArray() || rounds.getAsJsonArray("roundOne").size() == 0) return 0;
        JsonArray first = rounds.getAsJsonArray("roundOne");
        int right = 0;
        for (JsonElement a : first) right += a.getAsJsonObject().get("correct").getAsBoolean() ? 1 : 0;
        return 100 * right / first.size();
    }

    static JsonObject results(JsonObject rec, String lessonId) {
        JsonObject all = rec.getAsJsonObject("results");
        if (!all.has(lessonId)) all.add(lessonId, new JsonObject());
        return all.getAsJsonObject(lessonId);
    }

    private static String round(Call c) {
        String round = c.str("category");
        if (!java.util.Arrays.asList(ROUNDS).contains(round)) throw Call.refuse("环节不存在");
        return round;
    }

    /** The subjects of one round, complete in the app's form; knowledge points with the student's favourites. */
    private static Object subjects(Call c) {
        JsonObject l = lesson(c, c.num("lessonId"));
        String round = round(c);
        if (!published(l)) throw Call.refuse("本课程尚未发布，敬请期待");
        JsonArray list = new JsonArray();
        if (!l.getAsJsonObject("subjects").has(round)) return list;
        for (JsonElement e : l.getAsJsonObject("subjects").getAsJsonArray(round)) {
            JsonObject s = Call.obj("category", round, "knowledgeId", 0, "text", "", "translation", "", "pronunciation", "", "explain", "",
                    "seconds", 0, "sentences", new JsonArray(), "options", new JsonArray(), "answers", new JsonArray(), "optionIds", new JsonArray(),
                    "lessonId", l.get("lessonId"), "chooseAnswer", "");
            e.getAsJsonObject().entrySet().forEach(f -> s.add(f.getKey(), f.getValue().deepCopy()));
            for (JsonElement sentence : s.getAsJsonArray("sentences")) {
                JsonObject o = sentence.getAsJsonObject();
                for (String key : new String[]{"translation", "explain"}) if (!o.has(key)) o.addProperty(key, "");
                if (!o.has("skipable")) o.addProperty("skipable", false);
            }
            if (s.has("knowledge")) {
                JsonArray items = new JsonArray();
                JsonArray all = knowledge(c, l, null);
                s.getAsJsonArray("knowledge").forEach(id -> all.forEach(k -> {
                    if (k.getAsJsonObject().get("knowledgeId").equals(id)) items.add(k);
                }));
                s.add("knowledge", items);
            }
            list.add(s);
        }
        return list;
    }

    /** The lesson's knowledge points (of one type, or all), complete in the app's form. */
    private static JsonArray knowledge(Call c, JsonObject l, String type) {
        JsonArray favourites = record(c).getAsJsonArray("favorites");
        JsonArray items = new JsonArray();
        if (!l.has("knowledge")) return items;
        for (JsonElement e : l.getAsJsonArray("knowledge")) {
            JsonObject k = e.getAsJsonObject();
            if (type != null && !type.isEmpty() && !type.equals(k.get("type").getAsString())) continue;
            JsonObject item = Call.obj("pronunciation", "", "explain", "", "favorites", favourites.contains(k.get("knowledgeId")),
                    "lessonId", l.get("lessonId"), "isPlay", false, "isExpand", false, "mItemInitHeight", 0, "mItemExpandHeight", 0,
                    "pos4StudyEmphasis", 0, "keyPointType", 0, "keyPointTitle", "", "keyPointSentenceUrl", "",
                    "keyPointSentenceContent", "", "keyPointRolePlayVoiceUrl", "");
            k.entrySet().forEach(f -> item.add(f.getKey(), f.getValue()));
            items.add(item);
        }
        return items;
    }

    /** A round's result: kept as the round's latest; a round once passed stays completed. */
    private static Object result(Call c) {
        JsonObject l = lesson(c, c.num("lessonId"));
        String round = round(c);
        JsonObject results = results(record(c), l.get("lessonId").getAsString());
        boolean passed = Boolean.parseBoolean(c.str("passed"))
                || results.has(round) && results.getAsJsonObject(round).get("passed").getAsBoolean();
        results.add(round, Call.obj("result", c.has("result") ? c.body.get("result") : new JsonObject(),
                "recording", c.has("recording") ? c.body.get("recording") : new JsonObject(), "passed", passed,
                "time", System.currentTimeMillis()));
        return null;
    }

    /**
     * The practice figures of a round (a post with no practice time and no recording only reads), then the lesson's
     * figures against all learners of it: mine, the percent of learners below me, and the lowest, average and highest.
     */
    private static Object status(Call c) {
        String lessonId = lesson(c, c.num("lessonId")).get("lessonId").getAsString();
        String round = round(c);
        JsonObject rec = record(c);
        if (c.num("practiceTime") > 0 || c.num("recordTimes") > 0) {
            JsonObject stats = rec.getAsJsonObject("stats");
            if (!stats.has(lessonId)) stats.add(lessonId, new JsonObject());
            JsonObject before = stats.getAsJsonObject(lessonId).has(round) ? stats.getAsJsonObject(lessonId).getAsJsonObject(round) : null;
            stats.getAsJsonObject(lessonId).add(round, Call.obj(
                    "practiceTime", c.num("practiceTime") + (before == null ? 0 : before.get("practiceTime").getAsInt()),
                    "recordTimes", c.num("recordTimes") + (before == null ? 0 : before.get("recordTimes").getAsInt()),
                    "pronunciationLevel", c.num("pronunciationLevel"), "accuracy", c.num("accuracy")));
            rec.addProperty("lastLearningTime", System.currentTimeMillis());
        }
        List<int[]> all = new ArrayList<>();
        for (JsonObject other : c.state.easyZone.values()) {
            if (other.getAsJsonObject("stats").has(lessonId)) all.add(figures(other, lessonId));
        }
        int[] mine = rec.getAsJsonObject("stats").has(lessonId) ? figures(rec, lessonId) : new int[4];
        String[] models = {"timeModel", "audioRecordModel", "pronounceModel", "accuracyModel"};
        String[] names = {"time", "audioRecord", "pronounceLevel", "accuracy"};
        String[] values = {"time", "audioRecordTimes", "pronounceLevelScore", "accuracy"};
        JsonObject answer = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            int k = i;
            int below = (int) all.stream().filter(f -> f[k] < mine[k]).count();
            JsonArray segments = new JsonArray();
            segments.add(Call.obj("name", "最低", "value", all.stream().mapToInt(f -> f[k]).min().orElse(0)));
            segments.add(Call.obj("name", "平均", "value", average(all.stream().map(f -> f[k]).collect(java.util.stream.Collectors.toList()))));
            segments.add(Call.obj("name", "最高", "value", all.stream().mapToInt(f -> f[k]).max().orElse(0)));
            answer.add(models[i], Call.obj(values[i], mine[i], names[i] + "Exceed", all.isEmpty() ? 0 : 100 * below / all.size(),
                    names[i] + "Segment", segments));
        }
        return answer;
    }

    /** A student's figures of a lesson: practice seconds, recordings, pronunciation and accuracy (average of rounds). */
    private static int[] figures(JsonObject rec, String lessonId) {
        int time = 0;
        int records = 0;
        List<Integer> levels = new ArrayList<>();
        List<Integer> accuracies = new ArrayList<>();
        for (java.util.Map.Entry<String, JsonElement> e : rec.getAsJsonObject("stats").getAsJsonObject(lessonId).entrySet()) {
            JsonObject r = e.getValue().getAsJsonObject();
            time += r.get("practiceTime").getAsInt();
            records += r.get("recordTimes").getAsInt();
            levels.add(r.get("pronunciationLevel").getAsInt());
            accuracies.add(r.get("accuracy").getAsInt());
        }
        return new int[]{time, records, average(levels), average(accuracies)};
    }

    private static int average(List<Integer> values) {
        return values.isEmpty() ? 0 : (int) Math.round(values.stream().mapToInt(Integer::intValue).average().orElse(0));
    }

    /** The lesson's key points: its words and sentences, its dialogue, and the student's recording of it. */
    private static Object emphasis(Call c) {
        JsonObject l = lesson(c, c.num("lessonId"));
        JsonObject results = results(record(c), l.get("lessonId").getAsString());
        String recording = "";
        if (results.has("ROLE_PLAY") && results.getAsJsonObject("ROLE_PLAY").getAsJsonObject("recording").has("voiceLocalPath")) {
            recording = results.getAsJsonObject("ROLE_PLAY").getAsJsonObject("recording").get("voiceLocalPath").getAsString();
        }
        int paragraph = l.has("paragraph") ? l.get("paragraph").getAsInt() : 0;
        String text = "";
        if (l.has("subjects")) {
            for (String round : l.getAsJsonObject("subjects").keySet()) {
                for (JsonElement s : l.getAsJsonObject("subjects").getAsJsonArray(round)) {
                    if (s.getAsJsonObject().get("subjectId").getAsInt() == paragraph) text = s.getAsJsonObject().get("text").getAsString();
                }
            }
        }
        return Call.obj("words", knowledge(c, l, "WORD"), "sentence", knowledge(c, l, "SENTENCE"),
                "paragraph", Call.obj("subjectId", paragraph, "text", text), "totalRecord", recording);
    }

    /** Knowledge points marked and unmarked as favourites (ids the course has). */
    private static Object favour(Call c) {
        JsonArray favourites = record(c).getAsJsonArray("favorites");
        for (String key : new String[]{"favorites", "cancel"}) {
            if (!c.has(key)) continue;
            for (JsonElement id : c.body.getAsJsonArray(key)) {
                JsonElement knowledgeId = new com.google.gson.JsonPrimitive(id.getAsInt());
                boolean known = false;
                for (JsonElement l : c.state.data.getAsJsonObject("easyZone").getAsJsonArray("lessons")) {
                    if (l.getAsJsonObject().has("knowledge")) {
                        for (JsonElement k : l.getAsJsonObject().getAsJsonArray("knowledge")) known |= k.getAsJsonObject().get("knowledgeId").equals(knowledgeId);
                    }
                }
                if (!known) throw Call.refuse("知识点不存在");
                favourites.remove(knowledgeId);
                if (key.equals("favorites")) favourites.add(knowledgeId);
            }
        }
        return null;
    }

    /** The shipped micro courses, each at its day from today. */
    private static List<JsonObject> minors(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : c.state.data.getAsJsonObject("easyZone").getAsJsonArray("minors")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("minorTime", System.currentTimeMillis() + m.remove("inDays").getAsLong() * 24 * 3600 * 1000);
            m.addProperty("minorUrl", c.state.url + m.get("minorUrl").getAsString());
            m.addProperty("couponUrl", c.state.url + m.get("couponUrl").getAsString());
            m.addProperty("past", false);
            list.add(m);
        }
        return list;
    }

    /** A lesson's package: a recording of each subject, sentence (and its explanation) and knowledge point. */
    private static byte[] zip(JsonObject l) {
        if (!published(l)) throw Call.refuse("本课程尚未发布，敬请期待");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String round : l.getAsJsonObject("subjects").keySet()) {
                for (JsonElement s : l.getAsJsonObject("subjects").getAsJsonArray(round)) {
                    JsonObject subject = s.getAsJsonObject();
                    add(zip, "subject_" + subject.get("subjectId").getAsInt() + ".mp3", subject.get("text").getAsString());
                    if (subject.has("sentences")) {
                        for (JsonElement sentence : subject.getAsJsonArray("sentences")) {
                            JsonObject o = sentence.getAsJsonObject();
                            add(zip, "subject_" + o.get("subjectId").getAsInt() + ".mp3", o.get("text").getAsString());
                            add(zip, "subject_e_" + o.get("subjectId").getAsInt() + ".mp3", o.get("translation").getAsString());
                        }
                    }
                }
            }
            for (JsonElement k : l.getAsJsonArray("knowledge")) {
                add(zip, "knowledge_" + k.getAsJsonObject().get("knowledgeId").getAsInt() + ".mp3", k.getAsJsonObject().get("text").getAsString());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void add(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(wav(text));
        zip.closeEntry();
    }

    /** A recording of the text: a tone per word (16 kHz, 16-bit mono WAV), 300 ms a word. */
    static byte[] wav(String text) {
        int words = Math.max(1, text.trim().split("\\s+").length);
        int rate = 16000;
        short[] samples = new short[words * rate * 3 / 10];
        for (int i = 0; i < samples.length; i++) {
            double inWord = (i % (rate * 3 / 10)) / (rate * 0.3);
            samples[i] = (short) (inWord < 0.8 ? 4000 * Math.sin(2 * Math.PI * 220 * i / rate) : 0);
        }
        ByteBuffer b = ByteBuffer.allocate(44 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples.length * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples.length * 2);
        for (short s : samples) b.putShort(s);
        return b.array();
    }
}
