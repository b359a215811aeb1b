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
    /** The handlers whose next request fails as a server error: {@link Backend#failNextMst}. */
    static final java.util.Set<String> FAIL_NEXT = new java.util.HashSet<>();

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
        r.post("/mst/learn/submit", MstApiHandler::learnSubmit);
        r.post("/mst/test", c -> Call.obj("details", mst(c).getAsJsonArray("levelTest")));
        r.post("/mst/test/submit", MstApiHandler::testSubmit);
        r.post("/mst/test/submit/video", c -> { // the video of the student's last level test
            JsonArray tests = progress(c).getAsJsonArray("tests");
            if (tests.size() == 0) {
                throw Call.refuse("请先完成级别测试");
            }
            JsonObject result = tests.get(tests.size() - 1).getAsJsonObject().getAsJsonObject("result");
            result.addProperty("video", c.need("video", "缺少视频"));
            return result;
        });
        r.post("/mst/route", MstApiHandler::route);
        r.post("/mst/enrol/test/list", c -> Call.obj("list", mst(c).getAsJsonArray("oralTest")));
        r.post("/mst/enrol/test/submit", c -> {
            c.need("questionType", "缺少题型");
            JsonObject answer = c.body.deepCopy();
            answer.addProperty("time", System.currentTimeMillis());
            progress(c).getAsJsonArray("oral").add(answer);
            return oralAnswered(c) < mst(c).getAsJsonArray("oralTest").size() ? new JsonObject()
                    : Call.obj("v2TestResultUrl", testResultUrl(c));
        });
        r.post("/mst/user", MstApiHandler::user);
        r.post("/mst/user/sign", c -> {
            if (FAIL_NEXT.remove("sign")) {
                throw new Call.Refused(500, "服务器错误");
            }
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
                "title", mst(c).getAsJsonObject("course").get("title"))), "collectTeams", List.of(collectTeam())));
        // the classroom (LEARNING): lead-in, outline, extensive and intensive listening, review, their media
        r.post("/mst/lesson/learning/leadin", c -> classroomVideo(c, "leadin"));
        r.post("/mst/lesson/learning/review", c -> classroomVideo(c, "review"));
        r.post("/mst/lesson/learning/outline", MstApiHandler::outline);
        r.post("/mst/lesson/learning/extensive", MstApiHandler::extensive);
        r.post("/mst/lesson/learning/intensive", MstApiHandler::intensive);
        r.get("/mst/classroom/media/*", c -> new Router.Bytes("audio/mpeg", silentMp3(2)));
        r.post("/mst/phonogram/lesson/category", c -> {
            JsonArray rows = new JsonArray();
            mst(c).getAsJsonArray("phonogramLessons").forEach(l -> rows.add(lessonRow(c, l.getAsJsonObject())));
            return rows;
        });
        r.post("/mst/enter/info/list", c -> mst(c).getAsJsonObject("enterInfo").getAsJsonArray(c.need("listType", "缺少问题类型")));
        r.post("/mst/enter/info/submit", MstApiHandler::enterInfoSubmit);
        r.post("/mst/rank/hard", c -> rank(c, "hard"));
        r.post("/mst/rank/learn", c -> rank(c, "learn"));
        r.post("/mst/rank/star", c -> rank(c, "star"));
        r.post("/mst/rank/level", c -> {
            JsonArray levels = new JsonArray();
            JsonArray shipped = mst(c).getAsJsonArray("levels");
            for (int i = 0; i < shipped.size(); i++) {
                levels.add(Call.obj("name", shipped.get(i).getAsJsonObject().get("title"), "value", String.valueOf(i + 1)));
            }
            return levels;
        });
        r.post("/mst/rank/school", c -> {
            JsonArray schools = new JsonArray();
            c.state.array("zones").forEach(z -> schools.add(Call.obj("id", z.getAsJsonObject().get("id"), "name", z.getAsJsonObject().get("name"))));
            return schools;
        });
        r.post("/mst/micro/course/student/list", MstApiHandler::microCourses);
        r.post("/mst/collect/audio/list", MstApiHandler::audioList);
        r.post("/mst/collect/audio/add", MstApiHandler::audioAdd);
        r.post("/mst/collect/audio/remove", c -> {
            JsonArray ids = c.body.getAsJsonArray("ids");
            for (java.util.Iterator<JsonElement> it = collected(c).iterator(); it.hasNext();) {
                if (ids.contains(it.next().getAsJsonObject().get("id"))) {
                    it.remove();
                }
            }
            return new JsonObject();
        });
    }

    /**
     * Where the student stands, from their progress: in a class (a staff act) they learn; else the enrolment
     * questions before the entrance oral test and that test, the questions after it, then waiting for a class.
     */
    private static JsonObject route(Call c) {
        JsonObject p = progress(c);
        JsonObject enter = p.has("enter") ? p.getAsJsonObject("enter") : new JsonObject();
        int answered = oralAnswered(c);
        if (p.has("inClass")) {
            return Call.obj("state", "LEARNING");
        }
        if (!enter.has("ENROL_TEST_BEFORE") || answered == 0) {
            return Call.obj("state", "UN_TEST");
        }
        if (answered < mst(c).getAsJsonArray("oralTest").size()) {
            return Call.obj("state", "UN_FINISHED");
        }
        return enter.has("ENROL_TEST_AFTER") ? Call.obj("state", "WAIT_CLASS", "v2TestResultUrl", testResultUrl(c))
                : Call.obj("state", "FINISH");
    }

    /** The staff put the student into a class. */
    static void putInClass(State state, int studentId) {
        JsonObject p = progress(state, studentId);
        if (!p.has("inClass")) {
            p.addProperty("inClass", System.currentTimeMillis());
        }
    }

    /** The questions of the entrance oral test the student has answered. */
    private static int oralAnswered(Call c) {
        java.util.Set<JsonElement> ids = new java.util.HashSet<>();
        progress(c).getAsJsonArray("oral").forEach(a -> ids.add(a.getAsJsonObject().get("questionId")));
        int n = 0;
        for (JsonElement q : mst(c).getAsJsonArray("oralTest")) {
            n += ids.contains(q.getAsJsonObject().get("questionId")) ? 1 : 0;
        }
        return n;
    }

    private static String testResultUrl(Call c) {
        return c.state.url + "/h5/mst/testResult/" + c.user().id;
    }

    /** The answers to one list of enrolment questions are kept (the last ones sent); the answer says what comes next. */
    private static Object enterInfoSubmit(Call c) {
        String type = c.need("listType", "缺少问题类型");
        if (!c.has("data") || c.body.getAsJsonArray("data").size() == 0) {
            throw Call.refuse("请回答问题");
        }
        JsonObject p = progress(c);
        if (!p.has("enter")) {
            p.add("enter", new JsonObject());
        }
        p.getAsJsonObject("enter").add(type, c.body.get("data"));
        JsonObject route = route(c);
        return Call.obj("routeStatus", route.get("state"), "v2TestResultUrl", route.get("v2TestResultUrl"));
    }

    /** The start of today (TODAY) or of this week (WEEK). */
    private static long periodStart(String type) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
        cal.set(java.util.Calendar.MINUTE, 0);
        cal.set(java.util.Calendar.SECOND, 0);
        cal.set(java.util.Calendar.MILLISECOND, 0);
        if ("WEEK".equals(type)) {
            cal.set(java.util.Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        }
        return cal.getTimeInMillis();
    }

    /** The stars of the best scores among exercises handed in between two times. */
    private static int stars(JsonArray submits, long from, long to) {
        java.util.Map<String, Integer> best = new java.util.HashMap<>();
        for (JsonElement e : submits) {
            JsonObject s = e.getAsJsonObject();
            long t = s.get("time").getAsLong();
            if (t >= from && t < to && s.has("score")) {
                best.merge(s.get("lessonId").getAsInt() + ":" + s.get("categoryType").getAsString(), s.get("score").getAsInt(), Math::max);
            }
        }
        return best.values().stream().mapToInt(MstApiHandler::stars).sum();
    }

    /**
     * A ranking of the students who handed in exercises today or this week (type): by study minutes (hard), average
     * score (learn) or stars (star); ties keep the earlier student first. rank is the caller's place, when ranked.
     * A filter keeps the students of a level (trainingType: the place of the level of their last level test in
     * data.json's "levels", from 1) and of a school (schoolId: the course zone they are in; -1 is none picked).
     */
    private static Object rank(Call c, String kind) {
        long from = periodStart(c.str("type"));
        int me = c.user().id;
        List<JsonObject> ranks = new ArrayList<>();
        new java.util.TreeMap<>(c.state.mst).forEach((id, p) -> {
            if (c.has("trainingType") && !c.str("trainingType").equals(String.valueOf(levelOf(c, p)))
                    || c.has("schoolId") && c.num("schoolId") != -1 && c.num("schoolId") != c.state.zones.getOrDefault(id, 0)) {
                return;
            }
            long duration = 0;
            int sum = 0;
            int n = 0;
            for (JsonElement e : p.getAsJsonArray("submits")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("time").getAsLong() >= from) {
                    duration += s.has("duration") ? s.get("duration").getAsLong() : 0;
                    sum += s.has("score") ? s.get("score").getAsInt() : 0;
                    n++;
                }
            }
            if (n > 0) {
                long value = "hard".equals(kind) ? duration / 60 : "learn".equals(kind) ? sum / n
                        : stars(p.getAsJsonArray("submits"), from, Long.MAX_VALUE);
                ranks.add(Call.obj("studentId", id, "nickname", c.state.accounts.get(id).nickname(), "avatar", "", "rankValue", value));
            }
        });
        ranks.sort((a, b) -> Long.compare(b.get("rankValue").getAsLong(), a.get("rankValue").getAsLong()));
        JsonObject mine = null;
        for (int i = 0; i < ranks.size(); i++) {
            ranks.get(i).addProperty("sn", i + 1);
            if (ranks.get(i).get("studentId").getAsInt() == me) {
                mine = ranks.get(i);
            }
        }
        int size = c.has("pageSize") ? c.num("pageSize") : ranks.size();
        return Call.obj("rank", mine, "ranks", ranks.subList(0, Math.min(size, ranks.size())));
    }

    /** The place (from 1) in data.json's "levels" of the level of the student's last level test; 0 when untested. */
    private static int levelOf(Call c, JsonObject progress) {
        JsonArray tests = progress.getAsJsonArray("tests");
        int level = 0;
        if (tests.size() > 0) {
            int score = tests.get(tests.size() - 1).getAsJsonObject().get("score").getAsInt();
            JsonArray levels = mst(c).getAsJsonArray("levels");
            for (int i = 0; i < levels.size(); i++) {
                level = score >= levels.get(i).getAsJsonObject().get("from").getAsInt() ? i + 1 : level;
            }
        }
        return level;
    }

    /** The micro courses (data.json "courses") of a kind and of the kinds under it. */
    private static Object microCourses(Call c) {
        int typeId = c.num("typeId");
        java.util.Set<Integer> types = new java.util.HashSet<>(List.of(typeId));
        c.state.array("courseTypes").forEach(t -> {
            if (t.getAsJsonObject().get("parentId").getAsInt() == typeId) {
                types.add(t.getAsJsonObject().get("id").getAsInt());
            }
        });
        JsonArray list = new JsonArray();
        for (JsonElement e : c.state.array("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (types.contains(course.get("typeId").getAsInt())) {
                list.add(Call.obj("courseId", course.get("id"), "title", course.get("title"), "type_id", course.get("typeId"),
                        "cover_url", course.get("coverUrl"), "isHot", course.get("isHot"), "isNew", course.get("isNew"),
                        "isLock", false, "studyTime", 0, "studyTimeStatus", 0));
            }
        }
        return Call.obj("listCourseMap", list);
    }

    /** The student's own playlist, the one audios are collected into. */
    private static JsonObject collectTeam() {
        return Call.obj("id", 2, "title", "我的收藏");
    }

    private static JsonArray collected(Call c) {
        JsonObject p = progress(c);
        if (!p.has("collected")) {
            p.add("collected", new JsonArray());
        }
        return p.getAsJsonArray("collected");
    }

    /** The audio of a sentence of a lesson, as a playlist holds it. */
    private static JsonObject audio(Call c, JsonObject unit, JsonObject lesson, JsonObject sentence) {
        return Call.obj("id", sentence.get("sentenceId"), "title", sentence.get("text"), "titleEn", sentence.get("translation"),
                "image", "", "audio", "", "trainingType", mst(c).getAsJsonObject("course").get("trainingType"),
                "unitId", unit.get("unitId"), "lessonId", lesson.get("lessonId"), "sectionId", sentence.get("sentenceId"));
    }

    /** A playlist: the course's (team 1, every sentence of its lessons) or the student's own (its collected audios). */
    private static Object audioList(Call c) {
        if (FAIL_NEXT.remove("audioList")) {
            throw new Call.Refused(500, "服务器错误");
        }
        JsonArray audios = new JsonArray();
        for (JsonObject u : units(c)) {
            for (JsonElement l : u.getAsJsonArray("lessons")) {
                for (JsonElement s : l.getAsJsonObject().getAsJsonArray("sentences")) {
                    JsonObject a = audio(c, u, l.getAsJsonObject(), s.getAsJsonObject());
                    if (c.num("teamId") == 1) {
                        audios.add(a);
                    }
                    for (JsonElement own : collected(c)) {
                        if (c.num("teamId") == collectTeam().get("id").getAsInt()
                                && own.getAsJsonObject().get("sectionId").equals(a.get("sectionId"))) {
                            a.add("id", own.getAsJsonObject().get("id"));
                            audios.add(a);
                        }
                    }
                }
            }
        }
        return Call.obj("teamId", c.num("teamId"), "teamName", c.str("teamName"), "sectionAudios", audios,
                "collectTeams", List.of(collectTeam()));
    }

    /** Audios collected into the student's playlist, each once. */
    private static Object audioAdd(Call c) {
        if (FAIL_NEXT.remove("audioAdd")) {
            throw new Call.Refused(500, "服务器错误");
        }
        JsonArray own = collected(c);
        for (JsonElement e : c.body.getAsJsonArray("audioCollectList")) {
            JsonObject a = e.getAsJsonObject();
            boolean had = false;
            for (JsonElement o : own) {
                had |= o.getAsJsonObject().get("sectionId").getAsLong() == a.get("sectionId").getAsLong();
            }
            if (!had) {
                own.add(Call.obj("id", c.state.nextId(), "sectionId", a.get("sectionId").getAsLong(), "lessonId", a.get("lessonId")));
            }
        }
        return new JsonObject();
    }

    /** Stars from a best score, as the star screen gives them: 5 from 91, 4 from 86, 3 from 76, 2 from 60, 1 from 40. */
    static int stars(int score) {
        return score >= 91 ? 5 : score >= 86 ? 4 : score >= 76 ? 3 : score >= 60 ? 2 : score >= 40 ? 1 : 0;
    }

    private static JsonObject mst(Call c) {
        return c.state.data.getAsJsonObject("mst");
    }

    /** The sentences the student recorded, each with its words and their scores (a bare list), kept with the progress. */
    private static Object learnSubmit(Call c) {
        if (!c.body.has("list") || !c.body.get("list").isJsonArray()) {
            throw Call.refuse("参数错误");
        }
        JsonObject p = progress(c);
        if (!p.has("learned")) {
            p.add("learned", new JsonArray());
        }
        p.getAsJsonArray("learned").addAll(c.body.getAsJsonArray("list"));
        return null;
    }

    /** The student's progress, made on first use. */
    private static JsonObject progress(Call c) {
        return progress(c.state, c.user().id);
    }

    private static JsonObject progress(State state, int studentId) {
        return state.mst.computeIfAbsent(studentId, id -> Call.obj("best", new JsonObject(), "submits", new JsonArray(),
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
        for (JsonElement l : mst(c).getAsJsonArray("phonogramLessons")) {
            if (l.getAsJsonObject().get("lessonId").getAsInt() == id) {
                return l.getAsJsonObject();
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
            JsonArray names = mst(c).getAsJsonObject("categoryTitles").getAsJsonArray(type);
            categories.add(Call.obj("categoryType", type, "title", names.get(0), "titleEn", names.get(1), "unLocked", data || open,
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
        if ("LEARNING".equals(c.str("categoryType"))) {
            return learningSubmit(c, lesson);
        }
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

    /** The English of a lesson's practised item by its id: a question's answer, else a sentence of the lesson or its sections. */
    private static String sentenceText(JsonObject lesson, JsonElement id) {
        for (JsonElement q : lesson.has("practice") ? lesson.getAsJsonArray("practice") : new JsonArray()) {
            if (q.getAsJsonObject().get("questionId").equals(id)) {
                return q.getAsJsonObject().get("answer").getAsString();
            }
        }
        List<JsonElement> sentences = new ArrayList<>();
        lesson.getAsJsonArray("sentences").forEach(sentences::add);
        for (String kind : new String[]{"scenes", "rehearsal"}) {
            if (lesson.has(kind)) {
                lesson.getAsJsonArray(kind).forEach(section -> section.getAsJsonObject().getAsJsonArray("sentences").forEach(sentences::add));
            }
        }
        for (JsonElement sentence : sentences) {
            if (sentence.getAsJsonObject().get("sentenceId").equals(id)) {
                return sentence.getAsJsonObject().get("text").getAsString();
            }
        }
        return String.valueOf(id);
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
                String text = detail.has("text") ? detail.get("text").getAsString() : sentenceText(lesson(c), detail.get("id"));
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
        JsonObject result = Call.obj("title", title, "url", c.state.url + "/h5/mst/levelTest/" + c.user().id, "image", "", "video", "");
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
        JsonObject testInfo = tests.size() == 0 ? Call.obj("state", "DEFAULT")
                : Call.obj("state", "TESTED", "testResult", tests.get(tests.size() - 1).getAsJsonObject().get("result"));
        JsonArray sentences = c.state.data.getAsJsonArray("dailySentences");
        return Call.obj("studentId", me.id, "username", me.nickname(), "avatar", "", "countStar", stars,
                "countDuration", totals.get("countDuration"), "countRecord", totals.get("countRecord"),
                "score", totals.get("score"), "countKnowledge", totals.get("countKnowledge"),
                "studyDays", p.has("inClass") ? java.time.temporal.ChronoUnit.DAYS.between(java.time.Instant.ofEpochMilli(
                        p.get("inClass").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate(), java.time.LocalDate.now()) + 1 : 0,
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
        // the day's data screens show minutes
        o.addProperty("countDuration", o.get("countDuration").getAsLong() / 60);
        o.addProperty("obtainedStar", stars(progress(c).getAsJsonArray("submits"), from, cal.getTimeInMillis()));
        JsonArray sentences = c.state.data.getAsJsonArray("dailySentences");
        o.add("dailySentence", sentences.get((int) (System.currentTimeMillis() / 86_400_000L % sentences.size())));
        Account me = c.user();
        o.addProperty("studentId", me.id);
        o.addProperty("username", me.nickname());
        return o;
    }

    // region the classroom (LEARNING)

    /**
     * The classroom of a lesson (data.json "mst" "classroom", by lesson id): its lead-in and review (a video and a
     * text), its conversations, each with a listening audio and its sentences. A step opens once the one before is
     * handed in: the lead-in, each conversation's extensive listening, each sentence (intensive listening, repeat),
     * then the review. The review hands in the classroom exercise: its score is the share of the sentences' repeats
     * that were right.
     */
    private static JsonObject classroom(Call c) {
        JsonObject rooms = mst(c).getAsJsonObject("classroom");
        String id = String.valueOf(lesson(c).get("lessonId").getAsInt());
        if (rooms == null || !rooms.has(id)) {
            throw Call.refuse("这节课没有课堂");
        }
        return rooms.getAsJsonObject(id);
    }

    /** The steps of the classroom this student handed in: "LEADIN", "EXTENSIVE:section", "INTENSIVE:sentence", "REVIEW". */
    private static JsonObject learned(Call c, int lessonId) {
        JsonObject p = progress(c);
        if (!p.has("learning")) {
            p.add("learning", new JsonObject());
        }
        JsonObject all = p.getAsJsonObject("learning");
        if (!all.has(String.valueOf(lessonId))) {
            all.add(String.valueOf(lessonId), new JsonObject());
        }
        return all.getAsJsonObject(String.valueOf(lessonId));
    }

    private static String media(Call c, JsonObject o, String key) {
        return o.has(key) && !o.get(key).getAsString().isEmpty() ? c.state.url + "/mst/classroom/media/" + o.get(key).getAsString() : "";
    }

    private static Object classroomVideo(Call c, String part) {
        int lessonId = lesson(c).get("lessonId").getAsInt();
        JsonObject o = classroom(c).getAsJsonObject(part);
        String step = "leadin".equals(part) ? "LEADIN" : "REVIEW";
        return Call.obj("lessonId", lessonId, "videoUrl", media(c, o, "video"), "text", o.get("text"),
                "firstLearn", !learned(c, lessonId).has(step));
    }

    private static JsonObject outline(Call c) {
        int lessonId = lesson(c).get("lessonId").getAsInt();
        JsonObject done = learned(c, lessonId);
        boolean open = done.has("LEADIN");
        JsonArray conversations = new JsonArray();
        for (JsonElement e : classroom(c).getAsJsonArray("conversations")) {
            JsonObject conv = e.getAsJsonObject();
            JsonObject row = Call.obj("sectionId", conv.get("sectionId"), "extensiveEnter", open, "extensiveText", conv.get("title"),
                    "sentence", new JsonArray());
            open = open && done.has("EXTENSIVE:" + conv.get("sectionId"));
            for (JsonElement s : conv.getAsJsonArray("sentences")) {
                JsonObject sentence = s.getAsJsonObject();
                row.getAsJsonArray("sentence").add(Call.obj("sentenceId", sentence.get("sentenceId"), "sentenceEnter", open,
                        "text", sentence.get("text")));
                open = open && done.has("INTENSIVE:" + sentence.get("sentenceId"));
            }
            conversations.add(row);
        }
        return Call.obj("lessonId", lessonId, "reviewEnter", open, "conversations", conversations);
    }

    private static JsonObject conversation(Call c) {
        for (JsonElement e : classroom(c).getAsJsonArray("conversations")) {
            if (e.getAsJsonObject().get("sectionId").getAsInt() == c.num("sectionId")) {
                return e.getAsJsonObject();
            }
        }
        throw Call.refuse("没有此对话");
    }

    private static Object extensive(Call c) {
        JsonObject conv = conversation(c);
        return Call.obj("lessonId", lesson(c).get("lessonId"), "sectionId", conv.get("sectionId"), "audioUrl", media(c, conv, "audio"),
                "coverUrl", media(c, conv, "cover"), "subjects", new JsonArray());
    }

    private static Object intensive(Call c) {
        JsonObject conv = conversation(c);
        for (JsonElement e : conv.getAsJsonArray("sentences")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("sentenceId").getAsInt() == c.num("sentenceId")) {
                return Call.obj("lessonId", lesson(c).get("lessonId"), "sectionId", conv.get("sectionId"), "sentenceId", s.get("sentenceId"),
                        "audioUrl", media(c, s, "audio"), "coverUrl", media(c, conv, "cover"), "videoUrl", media(c, s, "video"),
                        "text", s.get("text"), "xfText", s.get("xfText"), "gradeType", "SENTENCE",
                        "ratingPercentage", s.get("ratingPercentage"), "skipable", s.get("skipable"));
            }
        }
        throw Call.refuse("没有此句子");
    }

    /** A classroom step handed in (learningCategoryType): kept, the step marked done; the review scores the classroom. */
    private static Object learningSubmit(Call c, JsonObject lesson) {
        int lessonId = lesson.get("lessonId").getAsInt();
        String type = c.need("learningCategoryType", "缺少课堂环节");
        JsonObject done = learned(c, lessonId);
        JsonObject record = c.body.deepCopy();
        record.addProperty("time", System.currentTimeMillis());
        if ("EXTENSIVE".equals(type)) {
            conversation(c);
            done.addProperty("EXTENSIVE:" + c.num("sectionId"), true);
        } else if ("INTENSIVE".equals(type)) {
            intensive(c);
            done.addProperty("INTENSIVE:" + c.num("sentenceId"), true);
        } else if ("REVIEW".equals(type)) {
            if (!outline(c).get("reviewEnter").getAsBoolean()) {
                throw Call.refuse("还有句子没有学完");
            }
            int records = 0;
            int valid = 0;
            for (JsonObject s : submits(c)) {
                if (s.get("lessonId").getAsInt() == lessonId && "INTENSIVE".equals(s.has("learningCategoryType")
                        ? s.get("learningCategoryType").getAsString() : "")) {
                    records += s.get("countRecord").getAsInt();
                    valid += s.get("countValidRecord").getAsInt();
                }
            }
            record.addProperty("score", records == 0 ? 0 : valid * 100 / records);
        }
        done.addProperty(type, true);
        progress(c).getAsJsonArray("submits").add(record);
        if (!"REVIEW".equals(type)) {
            return Call.obj("categoryCompleted", false, "lessonCompleted", false, "unitCompleted", false);
        }
        int score = record.get("score").getAsInt();
        boolean wasDone = stars(Math.max(0, best(c, lessonId, "LEARNING"))) > 0;
        if (score > best(c, lessonId, "LEARNING")) {
            progress(c).getAsJsonObject("best").addProperty(lessonId + ":LEARNING", score);
        }
        return Call.obj("categoryCompleted", !wasDone && stars(score) > 0, "lessonCompleted", false, "unitCompleted", false);
    }

    /** Seconds of silence as an MP3 (MPEG-1 layer III, 32 kbit/s, 44.1 kHz, mono: 104-byte frames of 1152 samples). */
    private static byte[] silentMp3(int seconds) {
        int frames = seconds * 44100 / 1152;
        byte[] mp3 = new byte[frames * 104];
        for (int f = 0; f < frames; f++) {
            mp3[f * 104] = (byte) 0xFF;
            mp3[f * 104 + 1] = (byte) 0xFB;
            mp3[f * 104 + 2] = (byte) 0x10;
            mp3[f * 104 + 3] = (byte) 0xC0;
        }
        return mp3;
    }
    // endregion

    // ---- The lesson kinds of the course map: listen/repeat, role play, explanation, pre-class, video upload ----

    /** Listening and repetition (audio or video), role play, explanation, pre-class and its hand-in, video upload, their media. */
    private static void registerLessonKinds(Router r) {
        r.post("/mst/lesson/listening", MstApiHandler::scenes);
        r.post("/mst/lesson/listening/video", MstApiHandler::scenes);
        r.post("/mst/lesson/repetition", MstApiHandler::scenes);
        r.post("/mst/lesson/repetition/video", MstApiHandler::scenes);
        r.post("/mst/lesson/rehearsal", MstApiHandler::rehearsal);
        // the phonogram lessons' repetition and rehearsal: the same, as bare lists
        r.post("/mst/phonogram/lesson/repetition", c -> sections(c, lesson(c), "scenes"));
        r.post("/mst/phonogram/lesson/rehearsal", c -> {
            if (FAIL_NEXT.remove("phonogramRehearsal")) {
                throw new Call.Refused(500, "服务器错误");
            }
            return rehearsal(c).get("details");
        });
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
    private static JsonObject rehearsal(Call c) {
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
