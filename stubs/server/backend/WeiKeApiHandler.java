// Stand-in for the app's backend server: the micro courses of cn.com.garlevel.weike.http.WeiKeAPI (with cn.com.garlevel.common.weike.WeiKeApi) and the word book.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Shipped course types form a tree (parentId 0 at the top; level 1 types hold courses); a course has PPT pages and
 * knowledge points (the shipped words with its courseId: wordType 1 word, 2 pattern, 3 sentence). Teachers teach
 * the course types listed with them. The teacher pages of WeiKeAPI are answered by {@link StudentApiHandler}.
 * A word book entry is a system word collected from a micro course (fromType 1) or a text the user added from
 * the translator (fromType 2); newest first.
 */
final class WeiKeApiHandler {
    private WeiKeApiHandler() {
    }

    static void register(Router r) {
        registerTeacher(r);
        registerBundles(r);
        r.post("/microCourse/studentCourse", c -> types(c, c.num("parentId")));
        r.post("/microCourse/courseTypeList", c -> types(c, c.num("typeId")));
        r.post("/microCourse/studentChangeCourseTypeList/v246", c -> Call.obj("phaseCheck", PhaseCheckHandler.of(c, c.num("typeId")), "listCourseMap", courses(c)));
        r.post("/microCourse/studentChangeCourseTypeList", c -> courses(c));
        r.post("/microCourse/getStudentCoursePPTByCourseId", c -> {
            JsonObject course = course(c);
            JsonObject type = c.state.item("courseTypes", course.get("typeId").getAsInt());
            List<JsonObject> pages = new ArrayList<>();
            course.getAsJsonArray("ppt").forEach(url -> pages.add(Call.obj("url", url)));
            return Call.obj("microCourse", Call.obj("id", course.get("id"), "title", course.get("title"), "titleEn", course.get("titleEn"),
                    "coverUrl", course.get("coverUrl"), "createId", "0", "authorId", "0", "authorName", course.get("authorName"),
                    "ownership", "teacher", "typeId", course.get("typeId"), "typeName", type.get("name"), "typeNameEn", type.get("nameEn"),
                    "pptNum", pages.size(), "pptZipUrl", courseware(c.state, course), "dtCreate", "0", "dtCreateStr", ""), "coursePptList", pages);
        });
        r.post("/microCourse/findKnowledgePointByPptId", c -> knowledge(c.state, course(c).get("id").getAsInt()));
        r.post("/microCourse/getCourseTeacherByCourseId", c -> {
            Account me = c.user();
            int courseId = course(c).get("id").getAsInt();
            List<JsonObject> list = c.state.accounts.values().stream().filter(a -> teaching(c.state, a).contains(courseId)).map(a -> {
                JsonObject t = StudentApiHandler.row(c.state, a, me.id);
                return Call.obj("id", a.id, "teacher_id", a.id, "nickname", a.nickname(), "avatar_ori", a.get("avatarOri"),
                        "online_status", t.get("onlineStatus"), "duration_sec", "0", "price_min", t.get("priceMin"),
                        "commonPriceMin", t.get("priceMin"), "rating", t.get("rating"), "concerned", t.get("concerned").getAsString());
            }).collect(Collectors.toList());
            int from = Math.min(list.size(), c.num("startRecord"));
            int to = c.num("endRecord") <= 0 ? list.size() : Math.min(list.size(), from + c.num("endRecord"));
            return list.subList(from, to);
        });
        r.post("/microCourse/collectionMicroWord", WeiKeApiHandler::collect);
        r.post("/microCourse/unCollectionMicroWord", c -> {
            int id = c.num("wordId");
            if (!book(c).removeIf(w -> w.get("id").getAsInt() == id || w.get("systemWordId").getAsInt() == id)) {
                throw Call.refuse("该单词未收藏");
            }
            return null;
        });
        r.post("/word/add", c -> {
            String text = c.need("sourceText", "请输入单词");
            if (book(c).stream().anyMatch(w -> w.get("sourceText").getAsString().equalsIgnoreCase(text))) {
                throw Call.refuse("已收藏");
            }
            return add(c, 0, 2, text, c.str("translate"), text.contains(" ") ? 2 : 1, 0);
        });
        r.post("/word/findWordByAccountId", c -> {
            int type = c.num("wordType");
            List<JsonObject> list = book(c).stream().filter(w -> type == 0 || w.get("wordType").getAsInt() == type)
                    .collect(Collectors.toList());
            return c.page(list).get("list");
        });
        r.post("/word/findWordCountByAccountId", c -> book(c).stream()
                .collect(Collectors.groupingBy(w -> w.get("wordType").getAsInt(), java.util.TreeMap::new, Collectors.counting()))
                .entrySet().stream().map(e -> Call.obj("wordType", e.getKey(), "countNum", e.getValue()))
                .collect(Collectors.toList()));
    }

    /**
     * Teacher side: course types applied for (granted at once: status 2), and within them the courses switched on
     * (status 2; all, when a type is applied; a course keeps its last teacher).
     */
    private static void registerTeacher(Router r) {
        r.post("/microCourse/teacherApplyCourseType", c -> {
            Account t = CommonApiHandler.teacher(c);
            JsonObject type = leafType(c);
            if (t.teacher.getAsJsonArray("courseTypes").contains(type.get("id"))) {
                throw Call.refuse("已申请该课程类型");
            }
            t.teacher.getAsJsonArray("courseTypes").add(type.get("id"));
            coursesOfType(c.state, type.get("id").getAsInt()).forEach(k -> teaching(c.state, t).add(k.get("id").getAsInt()));
            return "申请成功";
        });
        r.post("/microCourse/deleteTecaherType", c -> {
            Account t = CommonApiHandler.teacher(c);
            JsonObject type = leafType(c);
            if (!t.teacher.getAsJsonArray("courseTypes").remove(type.get("id"))) {
                throw Call.refuse("未申请该课程类型");
            }
            coursesOfType(c.state, type.get("id").getAsInt()).forEach(k -> teaching(c.state, t).remove(k.get("id").getAsInt()));
            return "删除成功";
        });
        r.post("/microCourse/teacherChangeCourseTypeList", c -> {
            Account t = CommonApiHandler.teacher(c);
            return types(c, c.num("typeId")).stream().map(type -> Call.obj("id", type.get("id"), "name", type.get("name"),
                    "titleEn", type.get("nameEn"), "cover_url", type.get("coverUrl"), "isNew", type.get("isNew").getAsString(),
                    "isHot", type.get("isHot").getAsString(), "status", t.teacher.getAsJsonArray("courseTypes").contains(type.get("id")) ? 2 : 0))
                    .collect(Collectors.toList());
        });
        r.post("/microCourse/teacherCourse", c -> {
            Account t = CommonApiHandler.teacher(c);
            List<JsonObject> list = new ArrayList<>();
            t.teacher.getAsJsonArray("courseTypes").forEach(id -> {
                JsonObject type = c.state.item("courseTypes", id.getAsInt());
                list.add(Call.obj("id", type.get("id"), "typeId", type.get("id"), "name", type.get("name"), "titleEn", type.get("nameEn"),
                        "cover_url", type.get("coverUrl"), "status", 2, "courseNum", coursesOfType(c.state, id.getAsInt()).stream()
                                .filter(k -> teaching(c.state, t).contains(k.get("id").getAsInt())).count()));
            });
            int from = Math.min(list.size(), c.num("startRecord"));
            return list.subList(from, Math.min(list.size(), from + Math.max(1, c.num("endRecord") + 1)));
        });
        r.post("/microCourse/findCourseByTypeId", c -> coursesOfType(c.state, leafType(c).get("id").getAsInt()).stream()
                .map(k -> Call.obj("id", k.get("id"), "title", k.get("title"), "titleEn", k.get("titleEn"), "cover_url", k.get("coverUrl"),
                        "type_id", k.get("typeId"))).collect(Collectors.toList()));
        r.post("/microCourse/checkTeacherCourseByTypeIdTeacherId", c -> {
            Account t = CommonApiHandler.teacher(c);
            return coursesOfType(c.state, leafType(c).get("id").getAsInt()).stream().map(k -> Call.obj("id", k.get("id"),
                    "title", k.get("title"), "titleEn", k.get("titleEn"), "cover_url", k.get("coverUrl"), "type_id", k.get("typeId"),
                    "status", teaching(c.state, t).contains(k.get("id").getAsInt()) ? 2 : 1, "countFlag", teachers(c.state, k).size(),
                    "ppt_zip_url", courseware(c.state, k))).collect(Collectors.toList());
        });
        r.post("/microCourse/tecaherChangeCourseStatus", c -> {
            Account t = CommonApiHandler.teacher(c);
            JsonObject course = c.state.item("courses", c.num("courseId"));
            if (course == null || !t.teacher.getAsJsonArray("courseTypes").contains(course.get("typeId"))) {
                throw Call.refuse("请先申请该课程类型");
            }
            if (c.num("status") == 2) {
                teaching(c.state, t).add(course.get("id").getAsInt());
            } else if (teachers(c.state, course).size() > 1 || !teaching(c.state, t).contains(course.get("id").getAsInt())) {
                teaching(c.state, t).remove(course.get("id").getAsInt());
            } else {
                return Call.obj("returnStatus", 0);
            }
            return Call.obj("returnStatus", 1);
        });
        r.post("/microCourse/findTeacherApplyCourses", c -> {
            Account t = CommonApiHandler.teacher(c);
            List<JsonObject> ready = new ArrayList<>();
            for (int id : teaching(c.state, t)) {
                JsonObject k = c.state.item("courses", id);
                ready.add(Call.obj("id", id, "dt_create", 0, "create_id", 0, "ownership", "teacher", "title", k.get("title"),
                        "cover_url", k.get("coverUrl"), "ppt_num", k.getAsJsonArray("ppt").size(), "ppt_zip_url", courseware(c.state, k), "state", 1,
                        "type_id", k.get("typeId"), "status", 1, "progress", 2));
            }
            List<JsonObject> applied = new ArrayList<>(); // the courses of the course types it applied for
            t.teacher.getAsJsonArray("courseTypes").forEach(type -> coursesOfType(c.state, type.getAsInt()).forEach(k -> applied.add(Call.obj(
                    "id", k.get("id"), "dt_create", 0, "create_id", 0, "ownership", "teacher", "title", k.get("title"),
                    "cover_url", k.get("coverUrl"), "ppt_num", k.getAsJsonArray("ppt").size(), "ppt_zip_url", courseware(c.state, k), "state", 1,
                    "type_id", k.get("typeId"), "status", teaching(c.state, t).contains(k.get("id").getAsInt()) ? 2 : 1, "progress", 2))));
            return Call.obj("readyCourseList", ready, "applyCourseList", applied);
        });
    }

    /** The module states a bundle's course row carries, by the type code the app reports a module done with. */
    private static final String[] BUNDLE_STATES = {null, null, "sentenceRepeatState", "picoptionsState", "completionState",
            "wordRepeatState", "listenReadState"};

    /**
     * Bundles (shipped combos): the courses of a level, each open once the course before it has all five modules done;
     * the one-to-one practice row counts the minutes of the student's ended calls. A course's questions of a module:
     * type 5 reads its words aloud, the other modules have the shipped questions of the course and module (typeId), each of
     * its own question type (1 translate, 2 follow, 3 select, 4 fill, 6 listen and write).
     * A course of a zone (getCourseByCourseId): its page, PDF and background, and the student's state of each module
     * (1 to do, 2 done, 3 not in this course).
     */
    private static void registerBundles(Router r) {
        r.post("/combo/course", c -> {
            Account me = c.user();
            JsonObject combo = c.state.item("combos", c.num("typeId"));
            int level = c.num("comboLevel");
            if (combo == null || level < 1 || level > combo.getAsJsonArray("levels").size()) {
                throw Call.refuse("课程套餐不存在");
            }
            List<JsonObject> list = new ArrayList<>();
            boolean open = true;
            for (JsonElement id : combo.getAsJsonArray("levels").get(level - 1).getAsJsonArray()) {
                JsonObject k = c.state.item("courses", id.getAsInt());
                Map<Integer, Integer> done = progress(c.state, me, id.getAsInt(), 2);
                JsonObject row = Call.obj("courseId", id, "courseName", k.get("titleEn"), "titleEn", k.get("titleEn"),
                        "titleCn", k.get("title"), "courseDesc", k.get("typeName"), "logo", k.get("coverUrl"),
                        "color", list.size() % 5 + 1, "locked", open ? 0 : 1);
                for (int type = 2; type < BUNDLE_STATES.length; type++) {
                    row.addProperty(BUNDLE_STATES[type], done.getOrDefault(type, 1));
                    open &= done.getOrDefault(type, 1) == 2;
                }
                list.add(row);
            }
            JsonObject practice = c.state.item("courses", combo.get("practiceCourseId").getAsInt());
            long minutes = c.state.calls.stream().filter(k -> k.get("studentId").getAsInt() == me.id && k.get("state").getAsInt() == 1)
                    .mapToLong(k -> k.get("durationSec").getAsLong()).sum() / 60;
            return Call.obj("courseList", list, "practiceCourse", Call.obj("courseId", practice.get("id"), "courseName", practice.get("titleEn"),
                    "typeName", practice.get("typeName"), "practiceTime", minutes,
                    "needTime", Math.max(0, combo.get("practiceMinutes").getAsLong() - minutes)));
        });
        r.post("/mergeQuestionBank/courseQuestion", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : c.state.array("words")) {
                JsonObject w = e.getAsJsonObject();
                if (c.num("typeId") == 5 && w.get("courseId").getAsInt() == c.num("courseId") && w.get("wordType").getAsInt() == 1) {
                    JsonArray hint = new JsonArray();
                    hint.add("");
                    hint.add(w.get("translate"));
                    list.add(Call.obj("type", 5, "question", w.get("sourceText"), "hint", hint, "img", "",
                            "completeAnswer", w.get("sourceText"), "showPlay", true));
                }
            }
            for (JsonElement e : c.state.array("questions")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                if (q.remove("courseId").getAsInt() == c.num("courseId") && q.remove("typeId").getAsInt() == c.num("typeId")) {
                    if (!q.get("img").getAsString().isEmpty()) {
                        q.addProperty("img", c.state.url + q.get("img").getAsString());
                    }
                    if (q.get("type").getAsInt() == 3) { // its pictures are this server's
                        JsonArray pictures = new JsonArray();
                        q.getAsJsonArray("info").forEach(url -> pictures.add(c.state.url + url.getAsString()));
                        q.add("info", pictures);
                    }
                    list.add(q);
                }
            }
            return list;
        });
        r.post("/mergeQuestionBank/getCourseByCourseId", c -> {
            JsonObject course = c.state.item("courses", c.num("courseId"));
            if (course == null) {
                throw Call.refuse("课程不存在");
            }
            Map<Integer, Integer> done = progress(c.state, c.user(), course.get("id").getAsInt(), 1);
            JsonObject states = Call.obj("courseId", course.get("id"), "accountId", c.user().id, "studyProgressId", 0, "classId", 0,
                    "previewState", 3, "fillingState", 3, "translationState", 3);
            String[] names = {null, null, "sentenceState", "choiceState", null, "wordState", "listenState", "classTimeState", "speakOutState", "sumUpState"};
            for (int type = 2; type < names.length; type++) {
                if (names[type] != null) {
                    boolean has = type < 7 ? hasQuestions(c.state, course.get("id").getAsInt(), type)
                            : course.has(new String[]{"pdfUrl", "ppt", "summary"}[type - 7]);
                    states.addProperty(names[type], has ? done.getOrDefault(type, 1) : 3);
                }
            }
            return Call.obj("chatGroupName", "", "emGroupId", "", "studentStudyProgress", states, "microCourse", Call.obj(
                    "courseId", course.get("id"), "typeId", course.get("typeId"), "title", course.get("title"), "titleEn", course.get("titleEn"),
                    "coverUrl", course.get("coverUrl"), "summary", course.get("summary"), "crowd", course.get("crowd"),
                    "previewUrl", link(c, course, "previewUrl"), "pdfUrl", link(c, course, "pdfUrl"), "backgroundUrl", link(c, course, "backgroundUrl")));
        });
        r.post("/mergeQuestionBank/updateFinishState", c -> {
            if (c.state.item("courses", c.num("courseId")) == null) {
                throw Call.refuse("课程不存在");
            }
            progress(c.state, c.user(), c.num("courseId"), c.num("source")).put(c.num("type"), c.num("finishState"));
            return null;
        });
    }

    /** The knowledge points of a course: its shipped words by kind (wordType 1 word, 2 pattern, 3 sentence). */
    private static JsonObject knowledge(State s, int courseId) {
        String[] keys = {"wordListMap", "patternListMap", "sentenceListMap"};
        JsonObject o = Call.obj(keys[0], new JsonArray(), keys[1], new JsonArray(), keys[2], new JsonArray());
        for (JsonElement e : s.array("words")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("courseId").getAsInt() == courseId) {
                JsonObject item = w.deepCopy();
                item.addProperty("itemType", 2);
                o.getAsJsonArray(keys[w.get("wordType").getAsInt() - 1]).add(item);
            }
        }
        return o;
    }

    /**
     * The address of a course's courseware on the file cloud (ppt/{id}.zip), put there when first asked for: the zip
     * the app unpacks flat, its slide pictures 1.png to N.png (plain placeholders) and knowledge_point.txt, the
     * course's knowledge points.
     */
    private static String courseware(State s, JsonObject course) {
        String key = "ppt/" + course.get("id").getAsInt() + ".zip";
        if (!s.uploads.containsKey(key)) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                for (int page = 1; page <= course.getAsJsonArray("ppt").size(); page++) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(page + ".png"));
                    zip.write(CommonModuleHandlers.QiniuApi.placeholder("png"));
                    zip.closeEntry();
                }
                zip.putNextEntry(new java.util.zip.ZipEntry("knowledge_point.txt"));
                zip.write(knowledge(s, course.get("id").getAsInt()).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            s.uploads.put(key, bytes.toByteArray());
        }
        return s.url + "/files/" + key;
    }

    /** A file of the course on this server, or "" when it has none. */
    private static String link(Call c, JsonObject course, String key) {
        return course.has(key) ? c.state.url + course.get(key).getAsString() : "";
    }

    /** Whether the course has questions of the module (type 5: its words). */
    private static boolean hasQuestions(State s, int courseId, int typeId) {
        for (JsonElement e : s.array(typeId == 5 ? "words" : "questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("courseId").getAsInt() == courseId && (typeId == 5 ? q.get("wordType").getAsInt() == 1 : q.get("typeId").getAsInt() == typeId)) {
                return true;
            }
        }
        return false;
    }

    private static Map<Integer, Integer> progress(State s, Account student, int courseId, int source) {
        return s.progress.computeIfAbsent(student.id + "/" + courseId + "/" + source, k -> new java.util.HashMap<>());
    }

    /** The courses a teacher has switched on; at first all courses of the shipped course types it teaches. */
    static java.util.Set<Integer> teaching(State s, Account t) {
        return s.teaching.computeIfAbsent(t.id, id -> {
            java.util.Set<Integer> set = new java.util.TreeSet<>();
            if (t.teacher != null) {
                t.teacher.getAsJsonArray("courseTypes").forEach(type -> coursesOfType(s, type.getAsInt()).forEach(k -> set.add(k.get("id").getAsInt())));
            }
            return set;
        });
    }

    private static List<Account> teachers(State s, JsonObject course) {
        return s.accounts.values().stream().filter(a -> teaching(s, a).contains(course.get("id").getAsInt())).collect(Collectors.toList());
    }

    private static List<JsonObject> coursesOfType(State s, int typeId) {
        List<JsonObject> list = new ArrayList<>();
        s.array("courses").forEach(e -> {
            if (e.getAsJsonObject().get("typeId").getAsInt() == typeId) {
                list.add(e.getAsJsonObject());
            }
        });
        return list;
    }

    private static JsonObject leafType(Call c) {
        JsonObject type = c.state.item("courseTypes", c.num("typeId"));
        if (type == null || type.get("level").getAsInt() != 1) {
            throw Call.refuse("课程类型不存在");
        }
        return type;
    }

    private static List<JsonObject> types(Call c, int parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : c.state.array("courseTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("parentId").getAsInt() == parentId) {
                JsonObject row = t.deepCopy();
                row.addProperty("numStudy", c.state.studied.values().stream().filter(ids -> ids.stream()
                        .anyMatch(id -> c.state.item("courses", id).get("typeId").getAsInt() == t.get("id").getAsInt())).count());
                row.addProperty("theZone", t.has("theZone") ? t.get("theZone").getAsInt() : 0); // a course zone's type
                row.addProperty("dtCreate", "0");
                row.addProperty("dtCreateStr", "");
                list.add(row);
            }
        }
        return list;
    }

    /** The courses of a course type, with whether the student has opened each. */
    private static List<JsonObject> courses(Call c) {
        Account me = c.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject course : coursesOfType(c.state, c.num("typeId"))) {
            boolean studied = c.state.studied.getOrDefault(me.id, java.util.Collections.emptySet()).contains(course.get("id").getAsInt());
            list.add(Call.obj("type_id", course.get("typeId").getAsString(), "title", course.get("title"), "cover_url", course.get("coverUrl"),
                    "isHot", course.get("isHot"), "isNew", course.get("isNew"), "courseId", course.get("id"),
                    "studyTimeStatus", studied ? 0 : 1, "isLock", false, "studyTime", 0));
        }
        return list;
    }

    /** The course asked for (courseId); opening its pages counts as studying it. */
    private static JsonObject course(Call c) {
        JsonObject course = c.state.item("courses", c.num("courseId"));
        if (course == null) {
            throw Call.refuse("课程不存在");
        }
        c.state.studied.computeIfAbsent(c.user().id, id -> new java.util.HashSet<>()).add(course.get("id").getAsInt());
        return course;
    }

    static List<JsonObject> book(Call c) {
        return c.state.words.computeIfAbsent(c.user().id, id -> new ArrayList<>());
    }

    static boolean collected(Call c, int systemWordId) {
        return book(c).stream().anyMatch(w -> w.get("systemWordId").getAsInt() == systemWordId);
    }

    private static Object collect(Call c) {
        JsonObject word = c.state.item("words", c.num("wordId"));
        if (word == null) {
            throw Call.refuse("单词不存在");
        }
        if (collected(c, c.num("wordId"))) {
            throw Call.refuse("已收藏");
        }
        return add(c, c.num("wordId"), 1, word.get("sourceText").getAsString(), word.get("translate").getAsString(),
                word.get("wordType").getAsInt(), word.get("topicType").getAsInt());
    }

    private static Object add(Call c, int systemWordId, int fromType, String text, String translate, int wordType, int topicType) {
        long now = System.currentTimeMillis();
        JsonObject w = Call.obj("id", c.state.nextId(), "accountId", c.user().id, "systemWordId", systemWordId,
                "fromType", fromType, "sourceText", text, "translate", translate, "wordType", wordType, "topicType", topicType,
                "dtCreate", now, "dtCreateStr", State.time(now), "timeTitle", State.time(now).substring(0, 10));
        book(c).add(0, w);
        return null;
    }
}
