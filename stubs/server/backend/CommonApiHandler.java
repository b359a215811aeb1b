// Stand-in for the app's backend server: the account, teacher-profile and notice endpoints of cn.com.garlevel.app.http.CommonAPI.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * CommonAPI is answered by this class and, by theme, {@link AppointmentHandler}, {@link MoneyHandler}. setChooseInfo
 * (/account/setting/set), studentConfirmEvaluation (/account/setting/confirmEvaluation) and getPersonalInfo
 * (/account/home/profile) share their paths with UserApi and are answered by {@link UserApiHandler}; the word book
 * endpoints by {@link WeiKeApiHandler}, the upload token by {@link CommonModuleHandlers}.
 */
final class CommonApiHandler {
    private CommonApiHandler() {
    }

    static void register(Router r) {
        r.post("/api/config/price", c -> c.state.data.get("config"));
        r.post("/account/setting/finishedEvaluation", c -> {
            c.user().evaluationFinished = true;
            return null;
        });
        r.post("/account/appUpdate/checkVersion", CommonApiHandler::checkVersion);
        r.post("/about/getSystemInforms", c -> {
            JsonObject latest = new JsonObject();
            for (JsonElement n : c.state.array("notices")) {
                if (n.getAsJsonObject().get("type").getAsInt() == c.num("type")) {
                    latest = n.getAsJsonObject().deepCopy();
                }
            }
            if (latest.has("htmlUrl") && latest.get("htmlUrl").getAsString().startsWith("/")) {
                latest.addProperty("htmlUrl", c.state.url + latest.get("htmlUrl").getAsString()); // the page this server serves
            }
            return latest;
        });
        r.post("/home/teacherIndex", c -> Call.obj("listBanner", c.state.array("teacherBanners")));
        r.post("/account/setting/modifyPassword", CommonApiHandler::modifyPassword);
        r.post("/student/verificationPassword", c -> {
            if (!c.user().passwordHash.equalsIgnoreCase(c.str("password"))) {
                throw Call.refuse("密码错误");
            }
            return null;
        });
        r.post("/student/cancel", c -> {
            Account a = c.user();
            c.state.accounts.remove(a.id);
            c.state.tokens.values().removeIf(id -> id == a.id);
            return null;
        });
        r.post("/microCourse/findSystemNation", c -> c.state.array("nations"));
        r.post("/account/setting/setNation", CommonApiHandler::setNation);
        r.post("/account/setting/setGoodat", CommonApiHandler::setGoodat);
        r.post("/microCourse/getTeacherModify", CommonApiHandler::teacherModify);
        r.post("/appointment/teacherChangerTimezone", c -> {
            teacher(c).teacher.addProperty("timezone", c.need("timezone", "时区不能为空"));
            return null;
        });
        r.post("/teacher/workStart", c -> online(teacher(c), 1));
        r.post("/teacher/workEnd", c -> online(teacher(c), 0));
        r.post("/teacher/forceOffline", c -> online(teacher(c), 0));
    }

    /** The caller, who must be a teacher. */
    static Account teacher(Call c) {
        Account a = c.user();
        if (a.teacher == null) {
            throw Call.refuse("只有老师可以进行此操作");
        }
        return a;
    }

    private static Object online(Account a, int status) {
        if (status == 1 && !a.approved()) {
            throw Call.refuse("您的介绍还未通过审核");
        }
        a.teacher.addProperty("onlineStatus", status);
        a.profile.addProperty("onlineStatus", status);
        return Call.obj("onlineStatus", status);
    }

    private static Object checkVersion(Call c) {
        JsonObject version = c.state.data.getAsJsonObject("appVersion");
        return Call.obj("updateFlag", version.get("versionNo").getAsInt() > c.num("versionCode"), "version", version);
    }

    /** The old password may come as typed or as its SHA-256 (as the login sends it); the new one as typed. */
    private static Object modifyPassword(Call c) {
        Account a = c.user();
        String old = c.str("oldPassword");
        if (!a.passwordHash.equalsIgnoreCase(old) && !a.passwordHash.equals(State.sha256(old))) {
            throw Call.refuse("原密码错误");
        }
        if (c.str("password").length() < 8) {
            throw Call.refuse("密码不能少于8位");
        }
        a.passwordHash = State.sha256(c.str("password"));
        return null;
    }

    private static Object setNation(Call c) {
        Account a = c.user();
        JsonObject nation = c.state.item("nations", c.num("nationId"));
        if (nation == null) {
            throw Call.refuse("国籍不存在");
        }
        a.profile.addProperty("nationId", c.num("nationId"));
        if (a.teacher != null) {
            a.teacher.add("nation", nation);
            a.teacher.add("nationality_en", nation.get("nationalityEn"));
            a.teacher.add("nationality_cn", nation.get("nationalityCn"));
        }
        return null;
    }

    /** goodat is a comma list of the good-at values; the teacher shows their labels. */
    private static Object setGoodat(Call c) {
        Account a = teacher(c);
        JsonArray labels = new JsonArray();
        for (String value : c.need("goodat", "请选择擅长").split(",")) {
            for (JsonElement g : c.state.array("goodat")) {
                if (g.getAsJsonObject().get("propertyValue").getAsString().equals(value.trim())) {
                    labels.add(g.getAsJsonObject().get("propertyKey"));
                }
            }
        }
        if (labels.size() == 0) {
            throw Call.refuse("请选择擅长");
        }
        a.teacher.addProperty("goodat", Integer.parseInt(c.str("goodat").split(",")[0].trim()));
        a.teacher.add("goodatLabers", labels);
        return null;
    }

    /** The teacher's introduction as last changed; changes apply at once, so every part reads as approved (1). */
    private static Object teacherModify(Call c) {
        JsonObject t = teacher(c).teacher;
        StringBuilder labels = new StringBuilder();
        t.getAsJsonArray("goodatLabers").forEach(l -> labels.append(labels.length() == 0 ? "" : ",").append(l.getAsString()));
        return Call.obj("id", t.get("id"), "teacherId", t.get("id"), "accountId", t.get("accountId"),
                "textIntroduce", t.get("textIntroduce"), "voiceIntroduce", t.get("voiceIntroduce"),
                "videoIntroduce", t.get("videoIntroduce"), "videoIntroduceCover", t.get("videoIntroduceCover"),
                "goodat", t.get("goodat"), "textIntroduceState", 1, "voiceIntroduceState", 1, "videoIntroduceCoverState", 1,
                "videoIntroduceState", 1, "goodatState", 1, "videoSpan", t.get("videoSpan"), "voiceSpan", t.get("voiceSpan"),
                "dtUpdate", t.get("dtUpdate"), "dtUpdateStr", t.get("dtUpdateStr"), "dtCreate", t.get("dtCreate"),
                "dtCreateStr", t.get("dtCreateStr"), "goodatString", labels.toString());
    }
}
