// Stand-in for the app's backend server: cn.com.garlevel.soundmark.net.SoundmarkApi (the phonetics course: buying it, its entrance and final tests, units, cards, results, practice record).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Shipped content (soundmark.json): courses of units, a unit of sound cells (a phonetic symbol, its words, a
 * sentence); each cell's three cards (explanation, practice, test) are made from it, and a unit ends in a summary
 * cell (id unitId * 10 + 9). A student's course: 1 not bought, 2 bought (entrance test next), 3 studying. Rules: the
 * first unit opens after the entrance test, the next one after the summary of the one before; a card opens once the
 * card before it is done; the summary opens once every card of the unit is done and its scored cards (practice,
 * test) have {@value #SUMMARY_STARS} stars or more; the final test once every unit is summarised. A unit's files
 * (pictures, sounds) are served as its zip.
 */
final class SoundmarkApiHandler {
    static final JsonObject DATA = load("soundmark.json");
    static final String[] CARDS = {"EXPLAIN", "PRACTICE", "TEST"};
    static final int SUMMARY_STARS = 3;
    /** The endpoints (last path part) whose next request fails as a server error: {@link Backend#failNextSoundmark}. */
    static final java.util.Set<String> FAIL_NEXT = new java.util.HashSet<>();
    /** A 1x1 picture, the stand-in's art for every subject. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private SoundmarkApiHandler() {
    }

    static void register(Router r) {
        r.post("/pronunciationPractice/courseInfo", c -> {
            JsonObject course = course(c.num("cid"));
            return Call.obj("courseId", course.get("cid"), "discountPrice", course.get("discountPrice"),
                    "originPrice", course.get("originPrice"), "name", course.get("name"), "content", course.get("content"));
        });
        r.post("/pronunciationPractice/payForCourse", SoundmarkApiHandler::pay);
        r.post("/pronunciationPractice/getEntranceTestInfo", SoundmarkApiHandler::testInfo);
        r.post("/pronunciationPractice/putEntranceTestResult", SoundmarkApiHandler::putTestResult);
        r.post("/pronunciationPractice/getCoursePracticeResult", SoundmarkApiHandler::testResult);
        r.post("/pronunciationPractice/getUnitSet", SoundmarkApiHandler::units);
        r.post("/mst/phonogram/lesson", SoundmarkApiHandler::phonogramLessons);
        r.post("/phonogram/share/{cellId}", SoundmarkApiHandler::cellShare);
        r.post("/pronunciationPractice/getSubunitSet", SoundmarkApiHandler::cards);
        r.post("/pronunciationPractice/getSubjectSet", SoundmarkApiHandler::subjects);
        r.post("/pronunciationPractice/putStats", SoundmarkApiHandler::putStats);
        r.post("/pronunciationPractice/putResult", SoundmarkApiHandler::putResult);
        r.post("/pronunciationPractice/summaryStar", c -> Call.obj("star", summaryStar(progress(c), unit(c.num("unitId")))));
        r.post("/pronunciationPractice/completeSummary", SoundmarkApiHandler::completeSummary);
        r.post("/pronunciationPractice/comment", c -> {
            JsonElement comment = progress(c).getAsJsonObject("comments").get(c.str("unitId"));
            if (comment == null) {
                throw Call.refuse("老师还没有点评，请耐心等待");
            }
            return Call.obj("id", c.num("unitId"), "account", c.user().id, "unitId", c.num("unitId"), "writingComment", comment);
        });
        r.post("/pronunciationPractice/getPracticeRecord", SoundmarkApiHandler::practiceRecord);
        r.get("/soundmark/zip/{unitId}", c -> zip(unit(Integer.parseInt(c.vars.get("unitId")))));
    }

    /** The phonogram lessons (data.json mst "phonogramLessons") of the units open to the student; each follows its unit. */
    private static Object phonogramLessons(Call c) {
        JsonArray lessons = new JsonArray();
        for (JsonElement e : c.state.data.getAsJsonObject("mst").getAsJsonArray("phonogramLessons")) {
            if (unitOpen(progress(c), unit(e.getAsJsonObject().get("unitId").getAsInt()))) {
                JsonObject lesson = e.getAsJsonObject().deepCopy();
                lesson.remove("categories");
                lesson.remove("words");
                lesson.remove("sentences");
                lessons.add(lesson);
            }
        }
        return lessons;
    }

    /**
     * A sound's card of what the student did: practice time (seconds), recordings and the share valid, the practice's
     * and the test's average scores, the stars of its cards, and a sentence of the day.
     */
    private static Object cellShare(Call c) {
        JsonObject p = progress(c);
        int cellId = Integer.parseInt(c.vars.get("cellId"));
        unitOfCell(cellId);
        long time = 0;
        int records = 0;
        int valid = 0;
        int[] practice = {0, 0};
        int[] test = {0, 0};
        for (JsonElement e : p.getAsJsonArray("stats")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("cellId").getAsInt() == cellId) {
                time += s.get("practiceTime").getAsLong();
                records += s.get("recordTimes").getAsInt();
                valid += s.get("validRecord").getAsInt();
                int[] sum = "TEST".equals(s.get("category").getAsString()) ? test : practice;
                sum[0] += "TEST".equals(s.get("category").getAsString()) ? s.get("accuracy").getAsInt() : s.get("pronunciationLevel").getAsInt();
                sum[1]++;
            }
        }
        int stars = 0;
        for (String card : CARDS) {
            stars += star(p, cellId, card);
        }
        JsonArray sentences = c.state.data.getAsJsonArray("dailySentences");
        return Call.obj("totalTime", time, "totalRecord", records, "validRecordRate", String.valueOf(records == 0 ? 0 : valid * 100 / records),
                "pronounceScore", practice[1] == 0 ? 0 : practice[0] / practice[1], "accuracy", test[1] == 0 ? 0 : test[0] / test[1],
                "star", stars, "map", sentences.get((int) (System.currentTimeMillis() / 86_400_000L % sentences.size())));
    }

    static JsonObject load(String name) {
        try (Reader in = new InputStreamReader(SoundmarkApiHandler.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject course(int cid) {
        for (JsonElement e : DATA.getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("cid").getAsInt() == cid) {
                return e.getAsJsonObject();
            }
        }
        throw Call.refuse("课程不存在");
    }

    /** The course a unit belongs to; units are numbered across courses. */
    private static JsonObject courseOf(JsonObject unit) {
        for (JsonElement course : DATA.getAsJsonArray("courses")) {
            if (course.getAsJsonObject().getAsJsonArray("units").contains(unit)) {
                return course.getAsJsonObject();
            }
        }
        throw Call.refuse("单元不存在");
    }

    private static JsonObject unit(int unitId) {
        for (JsonElement course : DATA.getAsJsonArray("courses")) {
            for (JsonElement u : course.getAsJsonObject().getAsJsonArray("units")) {
                if (u.getAsJsonObject().get("unitId").getAsInt() == unitId) {
                    return u.getAsJsonObject();
                }
            }
        }
        throw Call.refuse("单元不存在");
    }

    /** The unit holding a cell: one of its sounds, or its summary cell. */
    private static JsonObject unitOfCell(int cellId) {
        for (JsonElement course : DATA.getAsJsonArray("courses")) {
            for (JsonElement u : course.getAsJsonObject().getAsJsonArray("units")) {
                JsonObject unit = u.getAsJsonObject();
                if (summaryId(unit) == cellId || cell(unit, cellId) != null) {
                    return unit;
                }
            }
        }
        throw Call.refuse("学习内容不存在");
    }

    private static JsonObject cell(JsonObject unit, int cellId) {
        for (JsonElement e : unit.getAsJsonArray("cells")) {
            if (e.getAsJsonObject().get("cellId").getAsInt() == cellId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int summaryId(JsonObject unit) {
        return unit.get("unitId").getAsInt() * 10 + 9;
    }

    /** The student's record of the course: what they have bought, done and scored. */
    static JsonObject progress(Call c) {
        return c.state.soundmark.computeIfAbsent(c.user().id, id -> Call.obj("courses", new JsonObject(), "stars", new JsonObject(),
                "levels", new JsonObject(), "failed", new JsonObject(), "summaries", new JsonArray(), "stats", new JsonArray(),
                "comments", new JsonObject()));
    }

    private static JsonObject enrolment(JsonObject progress, int cid) {
        JsonObject courses = progress.getAsJsonObject("courses");
        if (!courses.has(String.valueOf(cid))) {
            courses.add(String.valueOf(cid), Call.obj("state", 1));
        }
        return courses.getAsJsonObject(String.valueOf(cid));
    }

    /** Pays the course from the student's balance. */
    private static Object pay(Call c) {
        Account me = c.user();
        JsonObject course = course(c.num("cid"));
        JsonObject enrolment = enrolment(progress(c), c.num("cid"));
        if (enrolment.get("state").getAsInt() > 1) {
            throw Call.refuse("已购买该课程");
        }
        double price = course.get("discountPrice").getAsDouble();
        if (me.profile.get("balance").getAsDouble() < price) {
            throw Call.refuse("余额不足，请先充值");
        }
        MoneyHandler.bill(c.state, me, 3, "购买课程", -price, null);
        enrolment.addProperty("state", 2);
        return JsonNull.INSTANCE;
    }

    /** Type 1 the entrance test (shipped sentences), type 2 the final test (a sentence of every sound studied). */
    private static Object testInfo(Call c) {
        JsonObject course = course(c.num("cid"));
        if (enrolment(progress(c), c.num("cid")).get("state").getAsInt() < 2) {
            throw Call.refuse("请先购买课程");
        }
        if (c.num("type") != 2) {
            return Call.obj("videoUrl", course.get("videoUrl"), "testInfo", course.get("entranceTest"));
        }
        JsonArray sentences = new JsonArray();
        for (JsonElement u : course.getAsJsonArray("units")) {
            for (JsonElement e : u.getAsJsonObject().getAsJsonArray("cells")) {
                JsonObject cell = e.getAsJsonObject();
                JsonArray texts = new JsonArray();
                cell.getAsJsonArray("words").forEach(w -> texts.add(Call.obj("soundMark", cell.get("phonetic"), "word", w.getAsJsonArray().get(1))));
                sentences.add(Call.obj("countdown", 15, "sentence", cell.get("sentence"), "testText", texts));
            }
        }
        return Call.obj("videoUrl", course.get("videoUrl"), "testInfo", sentences);
    }

    private static Object putTestResult(Call c) {
        JsonObject p = progress(c);
        JsonObject course = course(c.num("cid"));
        JsonObject enrolment = enrolment(p, c.num("cid"));
        boolean last = c.num("type") == 2;
        if (enrolment.get("state").getAsInt() < 2) {
            throw Call.refuse("请先购买课程");
        }
        if (last && summarised(p, course) < course.getAsJsonArray("units").size()) {
            throw Call.refuse("请先完成全部单元的总结");
        }
        enrolment.add(last ? "final" : "entrance", Call.obj("audioUrl", c.str("audioUrl"), "videoUrl", c.str("videoUrl"),
                "mastered", Math.max(0, Math.min(100, c.num("mastered")))));
        if (!last) {
            enrolment.addProperty("state", 3);
        }
        return Call.obj();
    }

    /** The tests' scores with what the student has not mastered yet; the experts' comments are written by hand. */
    private static Object testResult(Call c) {
        JsonObject course = course(c.num("cid"));
        JsonObject enrolment = enrolment(progress(c), c.num("cid"));
        JsonObject entrance = enrolment.getAsJsonObject("entrance");
        if (entrance == null) {
            throw Call.refuse("还没有参加入学测试");
        }
        JsonObject last = enrolment.has("final") ? enrolment.getAsJsonObject("final") : Call.obj("audioUrl", null, "videoUrl", null, "mastered", null);
        List<String> sentences = new ArrayList<>();
        course.getAsJsonArray("entranceTest").forEach(e -> sentences.add(e.getAsJsonObject().get("sentence").getAsString()));
        return Call.obj("text", String.join("\n", sentences),
                "audioUrl", entrance.get("audioUrl"), "videoUrl", entrance.get("videoUrl"), "enrolMastered", entrance.get("mastered"),
                "enrolMasteredText", notMastered(entrance.get("mastered")), "enrolWritingComment", "",
                "sumAudioUrl", last.get("audioUrl"), "sumVideoUrl", last.get("videoUrl"), "mastered", last.get("mastered"),
                "masteredText", notMastered(last.get("mastered")), "writingComment", "");
    }

    /** The shipped remarks whose score bar the test's score is under. */
    static JsonArray notMastered(JsonElement score) {
        JsonArray texts = new JsonArray();
        if (score != null && !score.isJsonNull()) {
            for (JsonElement e : DATA.getAsJsonArray("masteredTexts")) {
                if (score.getAsInt() < e.getAsJsonArray().get(0).getAsInt()) {
                    texts.add(e.getAsJsonArray().get(1));
                }
            }
        }
        return texts;
    }

    private static boolean done(JsonObject p, int cellId, String card) {
        return p.getAsJsonObject("stars").has(cellId + ":" + card);
    }

    /** Done, with the stars a scored card needs (the explanation has nothing scored). */
    private static boolean passed(JsonObject p, int cellId, String card) {
        return done(p, cellId, card) && (card.equals("EXPLAIN") || star(p, cellId, card) >= SUMMARY_STARS);
    }

    private static int star(JsonObject p, int cellId, String card) {
        JsonElement star = p.getAsJsonObject("stars").get(cellId + ":" + card);
        return star == null ? 0 : star.getAsInt();
    }

    private static boolean summarised(JsonObject p, int unitId) {
        return p.getAsJsonArray("summaries").contains(Call.json(unitId));
    }

    private static int summarised(JsonObject p, JsonObject course) {
        int n = 0;
        for (JsonElement u : course.getAsJsonArray("units")) {
            n += summarised(p, u.getAsJsonObject().get("unitId").getAsInt()) ? 1 : 0;
        }
        return n;
    }

    static boolean unitOpen(JsonObject p, JsonObject unit) {
        JsonObject course = courseOf(unit);
        if (enrolment(p, course.get("cid").getAsInt()).get("state").getAsInt() < 3) {
            return false;
        }
        JsonArray units = course.getAsJsonArray("units");
        int index = 0;
        while (!units.get(index).equals(unit)) {
            index++;
        }
        return index == 0 || summarised(p, units.get(index - 1).getAsJsonObject().get("unitId").getAsInt());
    }

    static boolean cardOpen(JsonObject p, JsonObject unit, int cellId, int card) {
        return unitOpen(p, unit) && (card == 0 || done(p, cellId, CARDS[card - 1]));
    }

    static boolean summaryOpen(JsonObject p, JsonObject unit) {
        if (!unitOpen(p, unit)) {
            return false;
        }
        for (JsonElement e : unit.getAsJsonArray("cells")) {
            for (String card : CARDS) {
                if (!passed(p, e.getAsJsonObject().get("cellId").getAsInt(), card)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static Object units(Call c) {
        JsonObject p = progress(c);
        JsonObject course = course(c.num("courseId"));
        JsonObject enrolment = enrolment(p, c.num("courseId"));
        int done = summarised(p, course);
        int units = course.getAsJsonArray("units").size();
        JsonArray list = new JsonArray();
        for (JsonElement u : course.getAsJsonArray("units")) {
            JsonObject unit = u.getAsJsonObject();
            int unitId = unit.get("unitId").getAsInt();
            int accuracy = accuracy(p, unit);
            JsonElement entrance = enrolment.has("entrance") ? enrolment.getAsJsonObject("entrance").get("mastered") : null;
            String improvement = accuracy == 0 || entrance == null ? "" : String.format("%+d%%", accuracy - entrance.getAsInt());
            JsonArray cells = new JsonArray();
            for (JsonElement e : unit.getAsJsonArray("cells")) {
                int cellId = e.getAsJsonObject().get("cellId").getAsInt();
                boolean passed = true;
                for (String card : CARDS) {
                    passed &= passed(p, cellId, card);
                }
                cells.add(cellRow(cellId, !unitOpen(p, unit) ? 1 : passed ? 3 : 2, "/" + e.getAsJsonObject().get("phonetic").getAsString() + "/", unit));
            }
            cells.add(cellRow(summaryId(unit), summarised(p, unitId) ? 3 : summaryOpen(p, unit) ? 2 : 1, "总结复习", unit));
            list.add(Call.obj("unitId", unitId, "unitState", unitOpen(p, unit) ? 2 : 1, "unitName", unit.get("unitName"),
                    "accuracy", accuracy, "improvement", improvement, "zipUrl", c.state.url + "/soundmark/zip/" + unitId,
                    "list", cells, "type", 1, "unitSummaryState", 0, "lesson", null));
        }
        int finalState = done < units ? 1 : enrolment.has("final") ? 3 : 2;
        return Call.obj("unitSummaryState", finalState, "unitList", list);
    }

    private static JsonObject cellRow(int cellId, int state, String content, JsonObject unit) {
        return Call.obj("cellId", cellId, "state", state, "content", content, "unitId", unit.get("unitId"),
                "unitName", unit.get("unitName"), "accuracy", 0, "improvement", "", "cellType", 0);
    }

    /** The average of the unit's last test scores (pronunciation levels), 0 before any test. */
    private static int accuracy(JsonObject p, JsonObject unit) {
        int sum = 0;
        int n = 0;
        for (JsonElement e : unit.getAsJsonArray("cells")) {
            JsonElement level = p.getAsJsonObject("levels").get(e.getAsJsonObject().get("cellId").getAsString());
            if (level != null) {
                sum += level.getAsInt();
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    private static Object cards(Call c) {
        JsonObject p = progress(c);
        int cellId = c.num("cellId");
        JsonObject unit = unitOfCell(cellId);
        JsonArray list = new JsonArray();
        for (int i = 0; i < CARDS.length; i++) {
            list.add(Call.obj("cellId", cellId, "state", cardOpen(p, unit, cellId, i) ? 2 : 1, "star", star(p, cellId, CARDS[i]),
                    "category", CARDS[i]));
        }
        return list;
    }

    private static String card(Call c) {
        return c.str("category").equals("NEW_TEST") ? "TEST" : c.str("category");
    }

    private static Object subjects(Call c) {
        JsonObject p = progress(c);
        int cellId = c.num("cellId");
        JsonObject unit = unitOfCell(cellId);
        String card = card(c);
        JsonObject cell = cell(unit, cellId);
        if (cell == null) {
            if (!summaryOpen(p, unit)) {
                throw Call.refuse("解锁总结／复习，请先完成本单元的课程学习，并且每个卡片至少获得3颗星。");
            }
            JsonArray list = new JsonArray();
            list.add(subject(cellId * 100 + 1, "IMAGE", card, unit.get("unitName").getAsString(), unit.get("unitName").getAsString(), null, null));
            for (JsonElement e : unit.getAsJsonArray("cells")) {
                JsonObject words = cellSubjects(e.getAsJsonObject()).get(1);
                words.addProperty("category", card);
                list.add(words);
            }
            return list;
        }
        int index = List.of(CARDS).indexOf(card);
        if (index >= 0 && !cardOpen(p, unit, cellId, index)) {
            throw Call.refuse("请先完成前面的学习");
        }
        List<JsonObject> all = cellSubjects(cell);
        if (!card.equals("REVIEW")) {
            return all.stream().filter(s -> s.get("category").getAsString().equals(card)).collect(java.util.stream.Collectors.toList());
        }
        JsonArray failed = p.getAsJsonObject("failed").has(String.valueOf(cellId))
                ? p.getAsJsonObject("failed").getAsJsonArray(String.valueOf(cellId)) : new JsonArray();
        JsonArray review = new JsonArray();
        for (JsonObject s : all) {
            if (failed.contains(s.get("subjectId")) || failed.isEmpty() && s.get("category").getAsString().equals("TEST")) {
                JsonObject copy = s.deepCopy();
                copy.addProperty("category", "REVIEW");
                review.add(copy);
            }
        }
        return review;
    }

    /** The cards of a sound: its explanation; its words heard, read one by one and in its sentence; a picture and the sentence read as a test. */
    static List<JsonObject> cellSubjects(JsonObject cell) {
        int id = cell.get("cellId").getAsInt() * 100;
        String phonetic = "/" + cell.get("phonetic").getAsString() + "/";
        String sentence = cell.get("sentence").getAsString();
        JsonArray wordList = new JsonArray();
        List<String> texts = new ArrayList<>();
        for (JsonElement w : cell.getAsJsonArray("words")) {
            wordList.add(Call.obj("wordId", w.getAsJsonArray().get(0), "word", w.getAsJsonArray().get(1), "highlightIndex", new JsonArray()));
            texts.add(w.getAsJsonArray().get(1).getAsString());
        }
        JsonArray words = new JsonArray();
        words.add(Call.obj("phoneticId", cell.get("cellId"), "phonetic", phonetic, "wordList", wordList));
        List<JsonObject> list = new ArrayList<>();
        list.add(subject(id + 1, "IMAGE_TEXT", "EXPLAIN", phonetic, cell.get("explain").getAsString(), null, null));
        list.add(subject(id + 2, "WORDS", "PRACTICE", phonetic, String.join(" ", texts), null, words));
        for (int i = 0; i < texts.size(); i++) {
            list.add(subject(id + 10 + i, "WORD_RECORDING", "PRACTICE", texts.get(i), phonetic, null, null));
        }
        list.add(subject(id + 3, "TEXT_RECORDING", "PRACTICE", phonetic, sentence, cell.get("translation").getAsString(), null));
        list.add(subject(id + 4, "IMAGE_RECORDING", "TEST", phonetic, String.join(" ", texts), null, null));
        list.add(subject(id + 5, "TEXT_RECORDING", "TEST", phonetic, sentence, cell.get("translation").getAsString(), null));
        for (JsonObject s : list) {
            s.add("highlightIndex", highlights(s.get("text").getAsString(), texts));
        }
        return list;
    }

    private static JsonObject subject(int id, String type, String card, String name, String text, String translation, JsonArray words) {
        return Call.obj("subjectId", id, "type", type, "category", card, "prompt", null, "translation", translation, "name", name,
                "text", text, "highlightIndex", null, "answer", null, "options", null, "seconds", 0,
                "words", words == null ? new JsonArray() : words, "unitId", 0);
    }

    /** Where the sound's words stand in a text (character offsets). */
    private static JsonArray highlights(String text, List<String> words) {
        JsonArray list = new JsonArray();
        for (String word : words) {
            int at = text.toLowerCase().indexOf(word.toLowerCase());
            if (at >= 0) {
                list.add(Call.obj("start", at, "end", at + word.length(), "word", word));
            }
        }
        return list;
    }

    /** A card finished: its study figures are kept, and compared with everyone's on the same card. */
    private static Object putStats(Call c) {
        JsonObject p = progress(c);
        unitOfCell(c.num("cellId"));
        JsonObject stat = Call.obj("day", LocalDate.now().toString(), "student", c.user().id, "cellId", c.num("cellId"),
                "category", card(c), "practiceTime", c.num("practiceTime"), "recordTimes", c.num("recordTimes"),
                "validRecord", c.num("validRecord"), "pronunciationLevel", c.num("pronunciationLevel"), "accuracy", c.num("accuracy"));
        p.getAsJsonArray("stats").add(stat);
        if (card(c).equals("TEST") && c.has("pronunciationLevel")) {
            p.getAsJsonObject("levels").addProperty(c.str("cellId"), c.num("pronunciationLevel"));
        }
        List<JsonObject> same = new ArrayList<>();
        for (JsonObject other : c.state.soundmark.values()) {
            for (JsonElement e : other.getAsJsonArray("stats")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("cellId").equals(stat.get("cellId")) && s.get("category").equals(stat.get("category"))) {
                    same.add(s);
                }
            }
        }
        return Call.obj("timeAchievement", week(p),
                "timeModel", model("time", "timeExceed", "timeSegment", stat, same, "practiceTime"),
                "audioRecordModel", model("audioRecordTimes", "audioRecordExceed", "audioRecordSegment", stat, same, "recordTimes"),
                "pronounceModel", model("pronounceLevelScore", "pronounceLevelExceed", "pronounceLevelSegment", stat, same, "pronunciationLevel"),
                "accuracyModel", model("accuracy", "accuracyExceed", "accuracySegment", stat, same, "accuracy"));
    }

    /**
     * A figure of the student with the share (percent) of the others' figures below it, and three segments: this
     * time, everyone's average, the best.
     */
    private static JsonObject model(String valueKey, String exceedKey, String segmentKey, JsonObject mine, List<JsonObject> all, String field) {
        int value = mine.get(field).getAsInt();
        int below = 0;
        int others = 0;
        int sum = 0;
        int best = 0;
        for (JsonObject s : all) {
            int v = s.get(field).getAsInt();
            sum += v;
            best = Math.max(best, v);
            if (s.get("student").getAsInt() != mine.get("student").getAsInt()) {
                others++;
                below += v < value ? 1 : 0;
            }
        }
        JsonArray segments = new JsonArray();
        segments.add(Call.obj("name", "本次", "value", value));
        segments.add(Call.obj("name", "平均", "value", all.isEmpty() ? 0 : sum / all.size()));
        segments.add(Call.obj("name", "最高", "value", best));
        return Call.obj(valueKey, value, exceedKey, others == 0 ? 0 : below * 100 / others, segmentKey, segments);
    }

    /** This week's study days, bit 0 Monday. */
    private static int week(JsonObject p) {
        LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
        int bits = 0;
        for (JsonElement e : p.getAsJsonArray("stats")) {
            LocalDate day = LocalDate.parse(e.getAsJsonObject().get("day").getAsString());
            if (!day.isBefore(monday)) {
                bits |= 1 << (day.getDayOfWeek().getValue() - 1);
            }
        }
        return bits;
    }

    /** A card's result: its stars (the best kept) and the subjects still not passed. */
    private static Object putResult(Call c) {
        if (FAIL_NEXT.remove("putResult")) {
            throw new RuntimeException("the server failed");
        }
        JsonObject p = progress(c);
        int cellId = c.num("cellId");
        unitOfCell(cellId);
        String key = cellId + ":" + card(c);
        p.getAsJsonObject("stars").addProperty(key, Math.max(star(p, cellId, card(c)), Math.max(0, Math.min(5, c.num("star")))));
        JsonObject failed = p.getAsJsonObject("failed");
        JsonArray list = failed.has(String.valueOf(cellId)) ? failed.getAsJsonArray(String.valueOf(cellId)) : new JsonArray();
        if (c.body.has("result")) {
            for (JsonElement e : c.body.getAsJsonArray("result")) {
                JsonObject item = e.getAsJsonObject();
                list.remove(item.get("subjectId"));
                if (!item.get("result").getAsBoolean()) {
                    list.add(item.get("subjectId"));
                }
            }
        }
        failed.add(String.valueOf(cellId), list);
        return null;
    }

    /** The stars of a unit: the average of its cards' stars. */
    private static int summaryStar(JsonObject p, JsonObject unit) {
        int sum = 0;
        int n = 0;
        for (JsonElement e : unit.getAsJsonArray("cells")) {
            for (String card : CARDS) {
                sum += star(p, e.getAsJsonObject().get("cellId").getAsInt(), card);
                n++;
            }
        }
        return n == 0 ? 0 : Math.round((float) sum / n);
    }

    private static Object completeSummary(Call c) {
        if (FAIL_NEXT.remove("completeSummary")) {
            throw new RuntimeException("the server failed");
        }
        JsonObject p = progress(c);
        JsonObject unit = unit(c.num("unitId"));
        if (!summaryOpen(p, unit)) {
            throw Call.refuse("解锁总结／复习，请先完成本单元的课程学习，并且每个卡片至少获得3颗星。");
        }
        if (!summarised(p, c.num("unitId"))) {
            p.getAsJsonArray("summaries").add(c.num("unitId"));
        }
        return Call.obj("progressAchievement", p.getAsJsonArray("summaries").size());
    }

    /** The course so far: stars, study time (today, last seven days, in all), recordings, scores. */
    private static Object practiceRecord(Call c) {
        JsonObject p = progress(c);
        JsonObject course = course(c.num("courseId"));
        int stars = 0;
        for (JsonElement u : course.getAsJsonArray("units")) {
            for (JsonElement e : u.getAsJsonObject().getAsJsonArray("cells")) {
                for (String card : CARDS) {
                    stars += star(p, e.getAsJsonObject().get("cellId").getAsInt(), card);
                }
            }
        }
        List<JsonObject> totals = new ArrayList<>();
        JsonObject mine = null;
        for (java.util.Map.Entry<Integer, JsonObject> student : c.state.soundmark.entrySet()) {
            JsonObject total = Call.obj("student", student.getKey(), "practiceTime", 0, "recordTimes", 0, "pronunciationLevel", 0, "accuracy", 0);
            int n = 0;
            for (JsonElement e : student.getValue().getAsJsonArray("stats")) {
                JsonObject s = e.getAsJsonObject();
                for (String f : new String[]{"practiceTime", "recordTimes", "pronunciationLevel", "accuracy"}) {
                    total.addProperty(f, total.get(f).getAsInt() + s.get(f).getAsInt());
                }
                n++;
            }
            for (String f : new String[]{"pronunciationLevel", "accuracy"}) {
                total.addProperty(f, n == 0 ? 0 : total.get(f).getAsInt() / n);
            }
            totals.add(total);
            if (student.getValue() == p) {
                mine = total;
            }
        }
        LocalDate today = LocalDate.now();
        JsonArray recent = new JsonArray();
        JsonArray days = new JsonArray();
        java.util.Set<String> studied = new java.util.HashSet<>();
        for (JsonElement e : p.getAsJsonArray("stats")) {
            studied.add(e.getAsJsonObject().get("day").getAsString());
        }
        for (int i = 6; i >= 0; i--) {
            String day = today.minusDays(i).toString();
            int seconds = 0;
            for (JsonElement e : p.getAsJsonArray("stats")) {
                if (e.getAsJsonObject().get("day").getAsString().equals(day)) {
                    seconds += e.getAsJsonObject().get("practiceTime").getAsInt();
                }
            }
            recent.add(seconds);
            days.add(today.minusDays(i).format(DateTimeFormatter.ofPattern("MM-dd")));
        }
        JsonObject time = model("totalPracticeTime", "timeExceed", "segments", mine, totals, "practiceTime");
        time.remove("segments");
        time.addProperty("todayPracticeTime", recent.get(6).getAsInt());
        time.addProperty("totalPracticeDays", studied.size());
        time.add("recentPracticeTime", recent);
        time.add("days", days);
        return Call.obj("stars", stars, "timeAchievement", week(p), "progressAchievement", p.getAsJsonArray("summaries").size(),
                "timeModel", time,
                "audioRecordModel", model("audioRecordTimes", "audioRecordExceed", "audioRecordSegment", mine, totals, "recordTimes"),
                "pronounceModel", model("pronounceLevelScore", "pronounceLevelExceed", "pronounceLevelSegment", mine, totals, "pronunciationLevel"),
                "accuracyModel", model("accuracy", "accuracyExceed", "accuracySegment", mine, totals, "accuracy"));
    }

    /** A unit's files under the names the app looks for: subject_{id}.png and .mp3, word_{id}.mp3 (short tones). */
    private static Router.Bytes zip(JsonObject unit) {
        List<JsonObject> subjects = new ArrayList<>();
        for (JsonElement e : unit.getAsJsonArray("cells")) {
            subjects.addAll(cellSubjects(e.getAsJsonObject()));
        }
        subjects.add(subject(summaryId(unit) * 100 + 1, "IMAGE", "SUMMARY", "", "", null, null));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (JsonObject s : subjects) {
                put(zip, "subject_" + s.get("subjectId") + ".png", PNG);
                put(zip, "subject_" + s.get("subjectId") + ".mp3", tone(s.get("subjectId").getAsInt()));
            }
            for (JsonElement e : unit.getAsJsonArray("cells")) {
                for (JsonElement w : e.getAsJsonObject().getAsJsonArray("words")) {
                    put(zip, "word_" + w.getAsJsonArray().get(0) + ".mp3", tone(w.getAsJsonArray().get(0).getAsInt()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Router.Bytes("application/zip", bytes.toByteArray());
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    /** Half a second of a tone (16 kHz, 16-bit mono WAV), its pitch from the id. */
    private static byte[] tone(int id) {
        int rate = 16000;
        int samples = rate / 2;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        double hz = 300 + id % 7 * 50;
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return b.array();
    }
}
