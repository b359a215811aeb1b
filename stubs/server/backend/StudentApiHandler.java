// Stand-in for the app's backend server: cn.com.garlevel.student.http.StudentAPI (its phase checks in PhaseCheckHandler) and the teacher pages of WeiKeAPI (list, favourites, details, comments, album).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Teacher list filters as the app sends them: sex, teacherType and teacherGoodat ("all" or a value), nickname;
 * orderType 0 online first, 1 best rated, 2 cheapest, 3 dearest, 4 most students. The feedback count, word book and
 * upload token of StudentAPI are answered by {@link FeedbackApiHandler}, {@link WeiKeApiHandler}, {@link CommonModuleHandlers}.
 */
final class StudentApiHandler {
    private static final long DAY = 24 * 3600 * 1000L;

    private StudentApiHandler() {
    }

    static void register(Router r) {
        r.post("/home/teacherList", StudentApiHandler::teacherList);
        r.post("/account/home/favouriteList", c -> {
            Account me = c.user();
            List<JsonObject> rows = favourites(c.state, me.id).stream().map(c.state.accounts::get)
                    .filter(a -> a != null).map(a -> row(c.state, a, me.id)).collect(Collectors.toList());
            return Call.obj("favouritePage", c.rowsPage(rows));
        });
        r.post("/account/home/concern", c -> {
            if (!favourites(c.state, c.user().id).add(teacherAccount(c).id)) {
                throw Call.refuse("已关注");
            }
            return null;
        });
        r.post("/account/home/unconcern", c -> {
            if (!favourites(c.state, c.user().id).remove(teacherAccount(c).id)) {
                throw Call.refuse("未关注该老师");
            }
            return null;
        });
        r.post("/account/home/getUser", StudentApiHandler::details);
        r.post("/work/commentList", c -> {
            int teacherId = c.num("teacherId");
            List<JsonObject> rows = c.state.comments.stream().filter(k -> k.get("teacherId").getAsInt() == teacherId
                    && (c.num("rating") == 0 || k.get("rating").getAsInt() == c.num("rating"))).collect(Collectors.toList());
            return Call.obj("commentPage", c.rowsPage(rows));
        });
        r.post("/album/list", c -> {
            Account t = c.state.accounts.get(c.num("uid"));
            List<JsonObject> rows = new java.util.ArrayList<>();
            if (t != null && t.teacher != null && t.teacher.has("photos")) {
                for (JsonElement url : t.teacher.getAsJsonArray("photos")) {
                    rows.add(Call.obj("id", String.valueOf(rows.size() + 1), "url", c.state.url + url.getAsString(), "accountId", t.id,
                            "dtCreate", t.teacher.get("dtCreate").getAsString(), "dtCreateStr", t.teacher.get("dtCreateStr"), "idelete", "0"));
                }
            }
            return Call.obj("albumList", c.rowsPage(rows));
        });
        r.post("/home/studentIndex/latest", StudentApiHandler::indexLatest);
        r.post("/work/studentStart", StudentApiHandler::studentStart);
        r.post("/startPage/studentEveryDay", c -> {
            JsonArray list = new JsonArray();
            long today = System.currentTimeMillis();
            JsonArray sentences = c.state.array("dailySentences");
            for (int i = 0; i < sentences.size(); i++) {
                JsonObject s = sentences.get(i).getAsJsonObject().deepCopy();
                s.addProperty("showTime", today - i * DAY);
                list.add(s);
            }
            return Call.obj("listStartPage", list);
        });
        r.post("/combo/findComboList", c -> {
            JsonObject combo = combo(c);
            Set<Integer> bought = bought(c);
            JsonArray goods = new JsonArray();
            for (JsonElement g : combo.getAsJsonArray("goods")) {
                JsonObject level = g.getAsJsonObject().deepCopy();
                level.addProperty("isBuy", bought.contains(level.get("comboLevel").getAsInt()) ? 1 : 0);
                goods.add(level);
            }
            return Call.obj("comboTypeId", combo.get("id"), "name", combo.get("name"), "htmlUrl", c.state.url + combo.get("htmlUrl").getAsString(),
                    "comboList", goods);
        });
        r.post("/combo/exchange", c -> {
            String code = c.str("code");
            for (JsonElement e : combo(c).getAsJsonArray("codes")) {
                if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                    if (!c.state.usedCodes.add(code)) {
                        throw Call.refuse("兑换码已被使用");
                    }
                    bought(c).add(e.getAsJsonObject().get("comboLevel").getAsInt());
                    return null;
                }
            }
            throw Call.refuse("兑换码无效");
        });
    }

    /** A course package (a shipped combo): its levels, their prices and the exchange codes that give a level. */
    private static JsonObject combo(Call c) {
        JsonObject combo = c.state.item("combos", c.num("comboTypeId"));
        if (combo == null) {
            throw Call.refuse("课程套餐不存在");
        }
        return combo;
    }

    /** The levels of the package this student has. */
    private static Set<Integer> bought(Call c) {
        return c.state.packages.computeIfAbsent(c.user().id + "/" + c.num("comboTypeId"), k -> new java.util.TreeSet<>());
    }

    /**
     * The student home: banners, the phonetics course with the student's state in it (1 to buy, 2 bought, 3 studying),
     * a card per top course type with its course types (a zone's type is the zone's row), the time (ms) to the student's
     * next appointment that day, and the course zone the student is in (the first shipped zone when it came by no zone).
     */
    private static Object indexLatest(Call c) {
        JsonObject course = SoundmarkApiHandler.DATA.getAsJsonArray("courses").get(0).getAsJsonObject();
        JsonObject enrolment = SoundmarkApiHandler.progress(c).getAsJsonObject("courses").getAsJsonObject(course.get("cid").getAsString());
        JsonArray cards = new JsonArray();
        JsonArray types = c.state.array("courseTypes");
        for (JsonElement e : types) {
            JsonObject top = e.getAsJsonObject();
            if (top.get("parentId").getAsInt() == 0 && !top.has("theZone")) {
                JsonArray courses = new JsonArray();
                for (JsonElement k : types) {
                    JsonObject t = k.getAsJsonObject();
                    if (t.get("parentId").getAsInt() == top.get("id").getAsInt()) {
                        courses.add(Call.obj("id", t.get("id"), "title", t.get("name"), "titleEn", t.get("nameEn"), "image", t.get("coverUrl")));
                    }
                }
                cards.add(Call.obj("id", top.get("id"), "title", top.get("name"), "titleEn", top.get("nameEn"), "courses", courses));
            }
        }
        JsonArray banners = new JsonArray();
        for (JsonElement e : c.state.array("banners")) { // the pages banners link to are this server's
            JsonObject banner = e.getAsJsonObject().deepCopy();
            banner.addProperty("params", banner.get("params").getAsString().replace("\"/h5/", "\"" + c.state.url + "/h5/"));
            banner.addProperty("mediumUrl", c.state.url + banner.get("mediumUrl").getAsString());
            banners.add(banner);
        }
        long now = System.currentTimeMillis();
        int me = c.user().id;
        long countDown = c.state.appointments.stream().filter(a -> !a.get("cancelled").getAsBoolean()
                && a.get("studentId").getAsInt() == me && a.get("time").getAsLong() > now && a.get("time").getAsLong() - now < DAY)
                .mapToLong(a -> a.get("time").getAsLong() - now).min().orElse(0);
        JsonObject zone = c.state.array("zones").get(0).getAsJsonObject();
        for (JsonElement e : c.state.array("zones")) {
            if (e.getAsJsonObject().get("id").getAsInt() == c.state.zones.getOrDefault(me, -1)) {
                zone = e.getAsJsonObject();
            }
        }
        return Call.obj("banners", banners, "cards", cards, "countDown", countDown, "classType", zone.get("classType"),
                "talkIn", Call.obj("id", zone.get("id"), "name", zone.get("name"), "image", c.state.url + zone.get("image").getAsString()),
                "pronunciation", Call.obj("id", course.get("cid"), "image", course.get("imgUrl"), "shareTitle", course.get("shareTitle"),
                        "shareImage", course.get("shareImg"), "shareBrief", course.get("shareBrief")),
                "pronunciationType", enrolment == null ? 1 : enrolment.get("state").getAsInt());
    }

    /** Before a call: the seconds the student's balance pays for at the teacher's price per minute. */
    private static Object studentStart(Call c) {
        Account me = c.user();
        Account t = teacherAccount(c);
        double price = t.teacher.get("priceMin").getAsDouble();
        double balance = me.profile.get("balance").getAsDouble();
        long seconds = price <= 0 ? 24 * 3600 : (long) (balance / price * 60);
        long now = System.currentTimeMillis();
        boolean booked = c.state.appointments.stream().anyMatch(a -> !a.get("cancelled").getAsBoolean()
                && a.get("teacherId").getAsInt() == t.id && a.get("studentId").getAsInt() == me.id
                && Math.abs(a.get("time").getAsLong() - now) <= 10 * 60 * 1000);
        return Call.obj("availabletime", seconds, "teacherAvailabletime", t.teacher.get("onlineStatus").getAsInt() == 1 ? 3600 : 0,
                "device", t.teacher.get("registerDevice").getAsString(), "isAppointment", booked, "msg", "", "studentMsg", "余额可通话" + seconds / 60 + "分钟",
                "courseFlag", 0, "practiceTime", 0);
    }

    static LinkedHashSet<Integer> favourites(State s, int studentId) {
        return s.favourites.computeIfAbsent(studentId, id -> new LinkedHashSet<>());
    }

    private static Account teacherAccount(Call c) {
        Account t = c.state.accounts.get(c.num("teacherId"));
        if (t == null || t.teacher == null) {
            throw Call.refuse("老师不存在");
        }
        return t;
    }

    /** The teacher as lists show it, with its counts worked out and whether this student follows it. */
    static JsonObject row(State s, Account t, int studentId) {
        JsonObject row = t.teacher.deepCopy();
        List<JsonObject> comments = s.comments.stream().filter(k -> k.get("teacherId").getAsInt() == t.id).collect(Collectors.toList());
        if (!comments.isEmpty()) {
            row.addProperty("rating", comments.stream().mapToInt(k -> k.get("rating").getAsInt()).average().orElse(0));
        }
        row.addProperty("numComment", comments.size());
        row.addProperty("concerned", favourites(s, studentId).contains(t.id) ? 1 : 0);
        row.addProperty("collectionCount", s.favourites.values().stream().filter(f -> f.contains(t.id)).count());
        row.addProperty("studentCount", s.appointments.stream().filter(a -> a.get("teacherId").getAsInt() == t.id)
                .map(a -> a.get("studentId").getAsInt()).distinct().count());
        row.addProperty("numPhoto", t.teacher.has("photos") ? t.teacher.getAsJsonArray("photos").size() : 0);
        row.addProperty("avatarOri", t.get("avatarOri"));
        return row;
    }

    private static boolean matches(JsonObject row, String key, String wanted) {
        return wanted.isEmpty() || "all".equals(wanted) || row.get(key).getAsString().equals(wanted);
    }

    private static Object teacherList(Call c) {
        Account me = c.user();
        String goodat = c.str("teacherGoodat");
        String goodatLabel = "";
        for (JsonElement g : c.state.array("goodat")) {
            if (g.getAsJsonObject().get("propertyValue").getAsString().equals(goodat)) {
                goodatLabel = g.getAsJsonObject().get("propertyKey").getAsString();
            }
        }
        String label = goodatLabel;
        List<JsonObject> rows = c.state.accounts.values().stream().filter(Account::isTeacher).map(t -> row(c.state, t, me.id))
                .filter(t -> matches(t, "sex", c.str("sex")) && matches(t, "teacherType", c.str("teacherType"))
                        && (goodat.isEmpty() || "all".equals(goodat) || t.getAsJsonArray("goodatLabers").contains(new com.google.gson.JsonPrimitive(label)))
                        && t.get("nickName").getAsString().toLowerCase().contains(c.str("nickname").toLowerCase()))
                .collect(Collectors.toList());
        Comparator<JsonObject> order;
        switch (c.num("orderType")) {
            case 1: order = Comparator.comparingDouble(t -> -t.get("rating").getAsDouble()); break;
            case 2: order = Comparator.comparingDouble(t -> t.get("priceMin").getAsDouble()); break;
            case 3: order = Comparator.comparingDouble(t -> -t.get("priceMin").getAsDouble()); break;
            case 4: order = Comparator.comparingLong(t -> -t.get("studentCount").getAsLong()); break;
            default: order = Comparator.comparingInt((JsonObject t) -> -t.get("onlineStatus").getAsInt())
                    .thenComparingDouble(t -> -t.get("rating").getAsDouble());
        }
        rows.sort(order);
        return Call.obj("teacherPage", c.rowsPage(rows));
    }

    /** flag 0 with appointmentMsg when this student already has a coming appointment with the teacher, else 1. */
    private static Object details(Call c) {
        Account me = c.user();
        Account t = c.state.accounts.get(c.num("id"));
        if (t == null || t.teacher == null) {
            throw Call.refuse("老师不存在");
        }
        JsonObject teacher = row(c.state, t, me.id);
        teacher.add("commonPriceMin", teacher.get("priceMin"));
        teacher.add("goodatLabersCN", teacher.get("goodatLabers"));
        teacher.add("light", new JsonArray());
        JsonObject account = t.profile.deepCopy();
        account.addProperty("balance", 0);
        JsonObject next = c.state.appointments.stream().filter(a -> !a.get("cancelled").getAsBoolean()
                && a.get("teacherId").getAsInt() == t.id && a.get("studentId").getAsInt() == me.id
                && a.get("time").getAsLong() > System.currentTimeMillis()).min(Comparator.comparingLong(a -> a.get("time").getAsLong())).orElse(null);
        return Call.obj("loginaccount", account, "teacher", teacher, "flag", next == null ? 1 : 0,
                "appointmentMsg", next == null ? "" : "您已预约 " + State.time(next.get("time").getAsLong()).substring(5, 16),
                "remingMsg", "");
    }
}
