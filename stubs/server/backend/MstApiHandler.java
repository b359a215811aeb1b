// Stand-in for the app's backend server: the Mst classroom of org.galrodex.app.lib.http.api.MstApi.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The shipped course (data.json "mst") has units of lessons; a lesson has its exercises (categories, in order), words
 * and sentences. A student's progress is kept per account: the best score of each exercise, every exercise handed
 * in, level tests, answers to the entrance oral test and sign-in days. An exercise gives stars from its best score
 * (see {@link #stars}); the first exercise of a lesson is open, each next one opens once the one before has
 * {@link #PASS_STAR} stars. The kinds not rated with stars (CURRICULUM_DATA, the lesson's data, and the others not in
 * {@link #STARRED}) are always open.
 */
final class MstApiHandler {
    static final int FULL_STAR = 5;
    /** The stars that pass an exercise and open the next ("做到三颗星，才能做下一练习"). */
    static final int PASS_STAR = 3;
    /** The exercises rated with stars; the others (data, listening, explanation, pre-class, video) are always open. */
    static final java.util.Set<String> STARRED = java.util.Set.of("PREVIEW", "KEY_SENTENCE", "REPETITION", "REPETITION_VIDEO",
            "ROLE_REHEARSAL");

    private MstApiHandler() {
    }

    static void register(Router r) {
        r.post("/mst/course", MstApiHandler::course);
        r.post("/mst/course/unit", MstApiHandler::unit);
        r.post("/mst/lesson/preview", c -> Call.obj("words", words(lesson(c)), "sentences", sentences(lesson(c)),
                "cultures", new JsonArray()));
        r.post("/mst/lesson/practice", c -> {
            JsonObject lesson = lesson(c);
            return Call.obj("lessonId", lesson.get("lessonId"), "details", lesson.has("practice") ? lesson.get("practice") : new JsonArray());
        });
        r.post("/mst/lesson/submit", MstApiHandler::submit);
        r.post("/mst/phonogram/lesson/submit", MstApiHandler::submit);
        r.post("/mst/lesson/data", MstApiHandler::lessonData);
        r.post("/mst/learn/list", MstApiHandler::learnList);
        r.post("/mst/test", c -> Call.obj("details", mst(c).getAsJsonArray("levelTest")));
        r.post("/mst/test/submit", MstApiHandler::testSubmit);
        r.post("/mst/route", c -> {
            JsonArray tests = progress(c).getAsJsonArray("tests");
            return tests.size() == 0 ? Call.obj("state", "UN_TEST")
                    : Call.obj("state", "FINISH", "testResult", tests.get(tests.size() - 1).getAsJsonObject().get("result"));
        });
        r.post("/mst/enrol/test/list", c -> Call.obj("list", mst(c).getAsJsonArray("oralTest")));
        r.post("/mst/enrol/test/submit", c -> {
            c.need("questionType", "缺少题型");
            JsonObject answer = c.body.deepCopy();
            answer.addProperty("time", System.currentTimeMillis());
            progress(c).getAsJsonArray("oral").add(answer);
            return new JsonObject();
        });
        r.post("/mst/user", MstApiHandler::user);
        r.post("/mst/user/sign", c -> {
            JsonArray signs = progress(c).getAsJsonArray("signs");
            String today = day(System.currentTimeMillis());
            if (!signs.contains(new com.google.gson.JsonPrimitive(today))) {
                signs.add(today);
            }
            return true;
        });
        r.post("/mst/student/daily", MstApiHandler::daily);
        r.post("/mst/micro/course/type/list", c -> {
            List<JsonElement> types = new ArrayList<>();
            c.state.array("courseTypes").forEach(t -> {
                if (t.getAsJsonObject().get("parentId").getAsInt() == c.num("typeId")) {
                    types.add(t);
                }
            });
            return types;
        });
        registerLessonKinds(r);
        r.post("/mst/collect/audio/team", c -> Call.obj("trainingGrades", List.of(Call.obj("id", 1,
                "title", mst(c).getAsJsonObject("course").get("title")))));
    }

    /** Stars from a best score, as the star screen gives them: 5 from 91, 4 from 86, 3 from 76, 2 from 60, 1 from 40. */
    static int stars(int score) {
        return score >= 91 ? 5 : score >= 86 ? 4 : score >= 76 ? 3 : score >= 60 ? 2 : score >= 40 ? 1 : 0;
    }

    private static JsonObject mst(Call c) {
        return c.state.data.getAsJsonObject("mst");
    }

    /** The student's progress, made on first use. */
    private static JsonObject progress(Call c) {
        return c.state.mst.computeIfAbsent(c.user().id, id -> Call.obj("best", new JsonObject(), "submits", new JsonArray(),
                "tests", new JsonArray(), "signs", new JsonArray(), "oral", new JsonArray()));
    }

    private static List<JsonObject> units(Call c) {
        List<JsonObject> units = new ArrayList<>();
        mst(c).getAsJsonArray("units").forEach(u -> units.add(u.getAsJsonObject()));
        return units;
    }

    private static JsonObject lesson(Call c) {
        int id = c.num("lessonId");
        for (JsonObject u : units(c)) {
            for (JsonElement l : u.getAsJsonArray("lessons")) {
                if (l.getAsJsonObject().get("lessonId").getAsInt() == id) {
                    return l.getAsJsonObject();
                }
            }
        }
        throw Call.refuse("没有此课程");
    }

    private static int best(Call c, int lessonId, String category) {
        JsonElement b = progress(c).getAsJsonObject("best").get(lessonId + ":" + category);
        return b == null ? -1 : b.getAsInt();
    }

    /** The lesson's exercises with the student's stars, open and done flags. */
    private static JsonObject lessonRow(Call c, JsonObject lesson) {
        int lessonId = lesson.get("lessonId").getAsInt();
        JsonArray categories = new JsonArray();
        boolean open = true;
        for (JsonElement e : lesson.getAsJsonArray("categories")) {
            String type = e.getAsString();
            boolean data = !STARRED.contains(type);
            int best = best(c, lessonId, type);
            int star = best < 0 || data ? 0 : stars(best);
            categories.add(Call.obj("categoryType", type, "title", type, "titleEn", type, "unLocked", data || open,
                    "completed", data ? best >= 0 : star >= PASS_STAR, "process", best >= 0,
                    "learning", open && star < PASS_STAR && !data, "fullStar", data ? 0 : FULL_STAR, "obtainedStar", star));
            if (!data) {
                open = open && star >= PASS_STAR;
            }
        }
        return Call.obj("lessonId", lessonId, "title", lesson.get("title"), "titleEn", lesson.get("titleEn"), "image", "",
                "compulsory", true, "state", true, "categories", categories);
    }

    private static int lessonStars(Call c, JsonObject lesson) {
        int stars = 0;
        for (JsonElement cat : lessonRow(c, lesson).getAsJsonArray("categories")) {
            stars += cat.getAsJsonObject().get("obtainedStar").getAsInt();
        }
        return stars;
    }

    /** The unit holding the lesson asked for, else the one of the lesson handed in last, else the first. */
    private static Object unit(Call c) {
        int lessonId = c.has("lessonId") ? c.num("lessonId") : 0;
        JsonArray submits = progress(c).getAsJsonArray("submits");
        if (lessonId == 0 && submits.size() > 0) {
            lessonId = submits.get(submits.size() - 1).getAsJsonObject().get("lessonId").getAsInt();
        }
        JsonObject found = units(c).get(0);
        for (JsonObject u : units(c)) {
            for (JsonElement l : u.getAsJsonArray("lessons")) {
                if (l.getAsJsonObject().get("lessonId").getAsInt() == lessonId) {
                    found = u;
                }
            }
        }
        JsonArray lessons = new JsonArray();
        found.getAsJsonArray("lessons").forEach(l -> lessons.add(lessonRow(c, l.getAsJsonObject())));
        return Call.obj("title", found.get("title"), "titleEn", found.get("titleEn"), "searchLessonId", lessonId,
                "lessons", lessons);
    }

    private static Object course(Call c) {
        JsonObject course = mst(c).getAsJsonObject("course");
        JsonArray details = new JsonArray();
        for (JsonObject u : units(c)) {
            int stars = 0;
            int full = 0;
            for (JsonElement l : u.getAsJsonArray("lessons")) {
                stars += lessonStars(c, l.getAsJsonObject());
                for (JsonElement cat : lessonRow(c, l.getAsJsonObject()).getAsJsonArray("categories")) {
                    full += cat.getAsJsonObject().get("fullStar").getAsInt();
                }
            }
            details.add(Call.obj("unitId", u.get("unitId"), "title", u.get("title"), "titleEn", u.get("titleEn"),
                    "trainingType", course.get("trainingType"), "fullStar", full, "obtainedStar", stars, "image", "",
                    "lessonId", u.getAsJsonArray("lessons").get(0).getAsJsonObject().get("lessonId"),
                    "learning", stars > 0 && stars < full, "compulsory", true, "state", true, "process", stars > 0));
        }
        return Call.obj("trainingType", course.get("trainingType"), "title", course.get("title"), "details", details);
    }

    private static JsonArray words(JsonObject lesson) {
        JsonArray words = new JsonArray();
        lesson.getAsJsonArray("words").forEach(w -> {
            JsonObject o = w.getAsJsonObject().deepCopy();
            o.addProperty("gradeType", "WORD");
            o.addProperty("audio", "");
            words.add(o);
        });
        return words;
    }

    private static JsonArray sentences(JsonObject lesson) {
        JsonArray sentences = new JsonArray();
        lesson.getAsJsonArray("sentences").forEach(s -> {
            JsonObject o = s.getAsJsonObject().deepCopy();
            o.addProperty("gradeType", "SENTENCE");
            o.addProperty("audio", "");
            sentences.add(o);
        });
        return sentences;
    }

    /** An exercise handed in: kept, and its score kept as the best when it is. */
    private static Object submit(Call c) {
        JsonObject lesson = lesson(c);
        String category = c.need("categoryType", "缺少练习类型");
        int lessonId = lesson.get("lessonId").getAsInt();
        JsonObject p = progress(c);
        JsonObject record = c.body.deepCopy();
        record.addProperty("time", System.currentTimeMillis());
        p.getAsJsonArray("submits").add(record);
        int score = c.num("score");
        boolean wasDone = stars(Math.max(0, best(c, lessonId, category))) >= PASS_STAR;
        if (score > best(c, lessonId, category)) {
            p.getAsJsonObject("best").addProperty(lessonId + ":" + category, score);
        }
        boolean lessonDone = true;
        for (JsonElement cat : lessonRow(c, lesson).getAsJsonArray("categories")) {
            JsonObject o = cat.getAsJsonObject();
            lessonDone = lessonDone && (o.get("fullStar").getAsInt() == 0 || o.get("completed").getAsBoolean());
        }
        return Call.obj("categoryCompleted", !wasDone && stars(score) >= PASS_STAR, "lessonCompleted", lessonDone, "unitCompleted", false);
    }

    private static List<JsonObject> submits(Call c) {
        List<JsonObject> list = new ArrayList<>();
        progress(c).getAsJsonArray("submits").forEach(s -> list.add(s.getAsJsonObject()));
        return list;
    }

    private static Object lessonData(Call c) {
        JsonObject lesson = lesson(c);
        long duration = 0;
        for (JsonObject s : submits(c)) {
            if (s.get("lessonId").getAsInt() == lesson.get("lessonId").getAsInt() && s.has("duration")) {
                duration += s.get("duration").getAsLong();
            }
        }
        Account me = c.user();
        return Call.obj("lessonId", lesson.get("lessonId"), "title", lesson.get("title"), "titleEn", lesson.get("titleEn"),
                "username", me.nickname(), "avatar", "", "countStar", lessonStars(c, lesson),
                "countKnowledge", lesson.getAsJsonArray("words").size() + lesson.getAsJsonArray("sentences").size(),
                "countDuration", duration);
    }

    /** The sentences practised in a lesson (the details of its exercises), with how often each score level was reached. */
    private static Object learnList(Call c) {
        int lessonId = c.num("lessonId");
        java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonObject s : submits(c)) {
            if (s.get("lessonId").getAsInt() != lessonId || !s.has("details") || !s.get("details").isJsonArray()) {
                continue;
            }
            for (JsonElement d : s.getAsJsonArray("details")) {
                JsonObject detail = d.getAsJsonObject();
                String text = detail.has("text") ? detail.get("text").getAsString() : String.valueOf(detail.get("id"));
                JsonObject row = rows.computeIfAbsent(text, t -> Call.obj("text", t, "audio", "", "studyCount",
                        Call.obj("levelOne", 0, "levelTwo", 0, "levelThree", 0, "levelFour", 0), "wordsDetails", new JsonArray()));
                if (detail.has("audio")) {
                    row.add("audio", detail.get("audio"));
                }
                int score = detail.has("score") ? detail.get("score").getAsInt() : 0;
                String level = score >= 86 ? "levelFour" : score >= 76 ? "levelThree" : score >= 60 ? "levelTwo" : "levelOne";
                JsonObject count = row.getAsJsonObject("studyCount");
                count.addProperty(level, count.get(level).getAsInt() + 1);
            }
        }
        return c.page(new ArrayList<>(rows.values()));
    }

    /** A level test handed in: its level comes from the score. */
    private static Object testSubmit(Call c) {
        int score = c.num("score");
        String title = "";
        for (JsonElement l : mst(c).getAsJsonArray("levels")) {
            if (score >= l.getAsJsonObject().get("from").getAsInt()) {
                title = l.getAsJsonObject().get("title").getAsString();
            }
        }
        JsonObject result = Call.obj("title", title, "url", "", "image", "", "video", "");
        progress(c).getAsJsonArray("tests").add(Call.obj("score", score, "duration", c.num("duration"),
                "details", c.body.get("details"), "result", result, "time", System.currentTimeMillis()));
        return result;
    }

    private static Object user(Call c) {
        Account me = c.user();
        JsonObject p = progress(c);
        int stars = 0;
        for (JsonObject u : units(c)) {
            for (JsonElement l : u.getAsJsonArray("lessons")) {
                stars += lessonStars(c, l.getAsJsonObject());
            }
        }
        JsonObject totals = totals(c, 0, Long.MAX_VALUE);
        JsonArray tests = p.getAsJsonArray("tests");
        JsonObject testInfo = tests.size() == 0 ? Call.obj("state", "UN_TEST")
                : Call.obj("state", "FINISH", "testResult", tests.get(tests.size() - 1).getAsJsonObject().get("result"));
        JsonArray sentences = c.state.data.getAsJsonArray("dailySentences");
        return Call.obj("studentId", me.id, "username", me.nickname(), "avatar", "", "countStar", stars,
                "countDuration", totals.get("countDuration"), "countRecord", totals.get("countRecord"),
                "score", totals.get("score"), "countKnowledge", totals.get("countKnowledge"),
                "studyDays", p.getAsJsonArray("signs").size(),
                "sign", p.getAsJsonArray("signs").contains(new com.google.gson.JsonPrimitive(day(System.currentTimeMillis()))),
                "testInfo", testInfo, "dailySentence", sentences.size() == 0 ? null
                        : sentences.get((int) (System.currentTimeMillis() / 86_400_000L % sentences.size())));
    }

    /** Sums of the exercises handed in between two times: duration, recordings, average score, exercises by kind. */
    private static JsonObject totals(Call c, long from, long to) {
        long duration = 0;
        int records = 0;
        int valid = 0;
        int scoreSum = 0;
        int n = 0;
        java.util.Map<String, Integer> kinds = new java.util.HashMap<>();
        java.util.Set<Integer> lessons = new java.util.HashSet<>();
        for (JsonObject s : submits(c)) {
            long t = s.get("time").getAsLong();
            if (t < from || t >= to) {
                continue;
            }
            duration += s.has("duration") ? s.get("duration").getAsLong() : 0;
            records += s.has("countRecord") ? s.get("countRecord").getAsInt() : 0;
            valid += s.has("countValidRecord") ? s.get("countValidRecord").getAsInt() : 0;
            scoreSum += s.has("score") ? s.get("score").getAsInt() : 0;
            n++;
            kinds.merge(s.get("categoryType").getAsString(), 1, Integer::sum);
            lessons.add(s.get("lessonId").getAsInt());
        }
        return Call.obj("countDuration", duration, "countRecord", records, "countValidRecord", valid,
                "recordRate", records == 0 ? "0%" : valid * 100 / records + "%", "score", n == 0 ? 0 : scoreSum / n,
                "countKnowledge", lessons.size(), "sumPreview", kinds.getOrDefault("PREVIEW", 0),
                "sumListening", kinds.getOrDefault("LISTENING", 0) + kinds.getOrDefault("LISTENING_VIDEO", 0),
                "sumRepetition", kinds.getOrDefault("REPETITION", 0) + kinds.getOrDefault("REPETITION_VIDEO", 0),
                "sumRehearsal", kinds.getOrDefault("ROLE_REHEARSAL", 0), "sumTest", kinds.getOrDefault("KEY_SENTENCE", 0));
    }

    /** The study data of the day (dateType 1), week (2) or month (3) of selectedDate (yyyy-MM-dd). */
    private static Object daily(Call c) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        try {
            cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(c.need("selectedDate", "缺少日期")));
        } catch (java.text.ParseException e) {
            throw Call.refuse("日期有误");
        }
        int field = c.num("dateType") == 2 ? java.util.Calendar.WEEK_OF_YEAR : c.num("dateType") == 3 ? java.util.Calendar.MONTH
                : java.util.Calendar.DAY_OF_YEAR;
        if (field == java.util.Calendar.WEEK_OF_YEAR) {
            cal.set(java.util.Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        } else if (field == java.util.Calendar.MONTH) {
            cal.set(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        long from = cal.getTimeInMillis();
        cal.add(field, 1);
        JsonObject o = totals(c, from, cal.getTimeInMillis());
        Account me = c.user();
        o.addProperty("studentId", me.id);
        o.addProperty("username", me.nickname());
        return o;
    }

    // ---- The lesson kinds of the course map: listen/repeat, role play, explanation, pre-class, video upload ----

    /** Listening and repetition (audio or video), role play, explanation, pre-class and its hand-in, video upload, their media. */
    private static void registerLessonKinds(Router r) {
        r.post("/mst/lesson/listening", MstApiHandler::scenes);
        r.post("/mst/lesson/listening/video", MstApiHandler::scenes);
        r.post("/mst/lesson/repetition", MstApiHandler::scenes);
        r.post("/mst/lesson/repetition/video", MstApiHandler::scenes);
        r.post("/mst/lesson/rehearsal", MstApiHandler::rehearsal);
        r.post("/mst/lesson/explain", MstApiHandler::explain);
        r.post("/mst/lesson/intervene", MstApiHandler::intervene);
        r.post("/mst/lesson/intervene/submit", MstApiHandler::interveneSubmit);
        r.post("/mst/lesson/video", MstApiHandler::lessonVideo);
        r.get("/mst/media/{file}", c -> {
            String file = c.vars.get("file");
            return new Router.Bytes(file.endsWith(".mp4") ? "video/mp4" : "audio/wav",
                    voice(Integer.parseInt(file.replaceAll("\\D", ""))));
        });
    }

    /** The address of a recording of this many milliseconds (the same length gives the same file). */
    private static String media(Call c, int ms, boolean video) {
        return c.state.url + "/mst/media/" + ms + (video ? ".mp4" : ".wav");
    }

    /** A voice-like tone (16 kHz, 16-bit mono WAV) of this many milliseconds. */
    private static byte[] voice(int ms) {
        int samples = 16 * ms;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (6000 * Math.sin(2 * Math.PI * 220 * i / 16000.0)));
        }
        return b.array();
    }

    /**
     * A lesson's scenes (or role-play sections) as the app plays them: each sentence a stretch of the scene's
     * recording, from the sentences' lengths, and a recording of its own.
     */
    private static JsonArray sections(Call c, JsonObject lesson, String key) {
        JsonArray details = new JsonArray();
        if (!lesson.has(key)) {
            return details;
        }
        for (JsonElement e : lesson.getAsJsonArray(key)) {
            JsonObject scene = e.getAsJsonObject();
            JsonArray sentences = new JsonArray();
            int at = 0;
            for (JsonElement se : scene.getAsJsonArray("sentences")) {
                JsonObject s = se.getAsJsonObject().deepCopy();
                int ms = s.remove("duration").getAsInt();
                s.addProperty("startTime", at);
                s.addProperty("endTime", at + ms);
                s.addProperty("audio", media(c, ms, false));
                s.addProperty("audioDuration", ms);
                s.addProperty("gradeType", "SENTENCE");
                s.addProperty("ratingPercentage", 1);
                s.addProperty("xfText", s.get("text").getAsString());
                s.addProperty("skipable", false);
                sentences.add(s);
                at += ms;
            }
            details.add(Call.obj("lessonId", lesson.get("lessonId"), "sectionId", scene.get("sectionId"), "title", scene.get("title"),
                    "titleEn", scene.get("titleEn"), "image", "", "audio", media(c, at, false), "video", media(c, at, true),
                    "audioDuration", at, "sentences", sentences));
        }
        return details;
    }

    /** The scenes to listen to or repeat, each with its recording and its video. */
    private static Object scenes(Call c) {
        return Call.obj("ratingPercentage", 1, "details", sections(c, lesson(c), "scenes"));
    }

    /** The role-play sections; each with the student's last performance of it, if any. */
    private static Object rehearsal(Call c) {
        JsonObject lesson = lesson(c);
        JsonArray details = sections(c, lesson, "rehearsal");
        for (JsonElement d : details) {
            JsonObject section = d.getAsJsonObject();
            JsonObject last = null;
            for (JsonObject s : submits(c)) {
                if (s.get("lessonId").getAsInt() == lesson.get("lessonId").getAsInt()
                        && "ROLE_REHEARSAL".equals(s.get("categoryType").getAsString())
                        && s.has("sectionId") && s.get("sectionId").getAsInt() == section.get("sectionId").getAsInt()) {
                    last = s;
                }
            }
            if (last != null) {
                section.add("studentRehearsal", Call.obj("score", last.get("score"), "audio", last.has("audio") ? last.get("audio") : "",
                        "title", section.get("titleEn"), "text", section.get("titleEn"), "translation", section.get("title"), "image", "",
                        "url", c.state.url + "/h5/rolePlayResult/" + c.user().id + "/" + section.get("sectionId")));
            }
        }
        return Call.obj("ratingPercentage", 1, "details", details);
    }

    /** The lesson's explanation videos, each with its points of knowledge and the sentences to repeat after it. */
    private static Object explain(Call c) {
        JsonObject lesson = lesson(c);
        JsonArray list = new JsonArray();
        if (lesson.has("explain")) {
            for (JsonElement e : lesson.getAsJsonArray("explain")) {
                JsonObject x = e.getAsJsonObject();
                JsonArray follows = new JsonArray();
                int sn = 0;
                for (JsonElement f : x.getAsJsonArray("follows")) {
                    JsonObject o = f.getAsJsonObject().deepCopy();
                    o.addProperty("explainId", x.get("id").getAsInt());
                    o.addProperty("sysExplainFollowId", o.get("id").getAsInt());
                    o.addProperty("sn", ++sn);
                    follows.add(o);
                }
                list.add(Call.obj("id", x.get("id"), "sysExplainId", x.get("id"), "lessonId", lesson.get("lessonId"),
                        "trainingType", mst(c).getAsJsonObject("course").get("trainingType"),
                        "vedioUrl", media(c, x.get("duration").getAsInt(), true), "vedioTitle", x.get("title"),
                        "knowledgePoints", x.get("knowledgePoints"), "explainFollows", follows));
            }
        }
        return list;
    }

    /** The pre-class introduction and questions, with the student's answers once handed in. */
    private static Object intervene(Call c) {
        JsonObject lesson = lesson(c);
        JsonObject pre = lesson.has("intervene") ? lesson.getAsJsonObject("intervene") : Call.obj("text", "", "questions", new JsonArray());
        JsonObject answers = interveneAnswers(c).has(lesson.get("lessonId").getAsString())
                ? interveneAnswers(c).getAsJsonObject(lesson.get("lessonId").getAsString()) : new JsonObject();
        JsonArray questions = new JsonArray();
        int sorted = 0;
        for (JsonElement e : pre.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("sorted", ++sorted);
            JsonObject a = answers.has(q.get("sysQuestionId").getAsString()) ? answers.getAsJsonObject(q.get("sysQuestionId").getAsString()) : null;
            if (a != null) {
                q.add("studentAnswer", a.get("studentAnswer"));
                q.add("isCorrect", a.get("isCorrect"));
            }
            questions.add(q);
        }
        return Call.obj("interveneVideo", Call.obj("id", lesson.get("lessonId"), "sysId", lesson.get("lessonId"), "text", pre.get("text"),
                "video", "", "lessonId", lesson.get("lessonId")), "interveneQuestions", questions);
    }

    private static JsonObject interveneAnswers(Call c) {
        JsonObject p = progress(c);
        if (!p.has("intervene")) {
            p.add("intervene", new JsonObject());
        }
        return p.getAsJsonObject("intervene");
    }

    /** Pre-class answers handed in: each marked against the question's answer and kept; the exercise counts as done. */
    private static Object interveneSubmit(Call c) {
        JsonObject lesson = lesson(c);
        JsonObject pre = lesson.has("intervene") ? lesson.getAsJsonObject("intervene") : Call.obj("questions", new JsonArray());
        JsonObject kept = new JsonObject();
        int right = 0;
        for (JsonElement e : c.body.getAsJsonArray("interveneSubmitRequests")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = null;
            for (JsonElement qe : pre.getAsJsonArray("questions")) {
                if (qe.getAsJsonObject().get("sysQuestionId").getAsInt() == a.get("sysQuestionId").getAsInt()) {
                    q = qe.getAsJsonObject();
                }
            }
            if (q == null) {
                throw Call.refuse("没有此题");
            }
            String answer = a.has("studentAnswer") && !a.get("studentAnswer").isJsonNull() ? a.get("studentAnswer").getAsString() : "";
            boolean correct = "QUESTIONS_ANSWERS".equals(q.get("questionType").getAsString()) ? !answer.trim().isEmpty()
                    : answer.equals(q.get("answer").getAsString());
            right += correct ? 1 : 0;
            kept.add(q.get("sysQuestionId").getAsString(), Call.obj("studentAnswer", answer, "isCorrect", correct));
        }
        interveneAnswers(c).add(lesson.get("lessonId").getAsString(), kept);
        JsonObject record = Call.obj("lessonId", lesson.get("lessonId"), "categoryType", "INTERVENE",
                "score", kept.size() == 0 ? 0 : right * 100 / kept.size(), "time", System.currentTimeMillis());
        progress(c).getAsJsonArray("submits").add(record);
        String key = lesson.get("lessonId").getAsInt() + ":INTERVENE";
        if (record.get("score").getAsInt() > best(c, lesson.get("lessonId").getAsInt(), "INTERVENE")) {
            progress(c).getAsJsonObject("best").addProperty(key, record.get("score").getAsInt());
        }
        return new JsonObject();
    }

    /** The video the student handed in last for the lesson, if any, with the teacher's review. */
    private static Object lessonVideo(Call c) {
        JsonObject lesson = lesson(c);
        String video = "";
        for (JsonObject s : submits(c)) {
            if (s.get("lessonId").getAsInt() == lesson.get("lessonId").getAsInt() && "VIDEO_UPLOAD".equals(s.get("categoryType").getAsString())
                    && s.has("video")) {
                video = s.get("video").getAsString();
            }
        }
        return Call.obj("video", video, "review", "", "voiceReview", "", "isCommented", 0);
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }
}
