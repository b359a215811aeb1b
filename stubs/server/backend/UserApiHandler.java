// Stand-in for the app's backend server: the endpoints of cn.com.garlevel.user.http.UserApi (login, registration, codes, profile, settings).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

final class UserApiHandler {
    private UserApiHandler() {
    }

    static void register(Router r) {
        r.post("/login", UserApiHandler::login);
        r.post("/register", UserApiHandler::register);
        r.post("/register/phoneAvailable", UserApiHandler::phoneAvailable);
        r.post("/register/emailAvailable", UserApiHandler::emailAvailable);
        r.post("/dynamicValidateCode/send", UserApiHandler::sendCode);
        r.post("/dynamicValidateCode/verify", UserApiHandler::verifyCode);
        r.post("/passport/resetpassword/first", UserApiHandler::resetFirst);
        r.post("/passport/resetpassword/second", UserApiHandler::resetSecond);
        r.post("/email/sendResetPasswordEmail", UserApiHandler::resetByEmail);
        r.post("/email/resetPassword", UserApiHandler::resetByEmailLink);
        r.post("/account/home/profile", c -> session(c.state, c.user(), null));
        r.post("/account/setting/set", UserApiHandler::settingSet);
        r.post("/account/setting/confirmEvaluation", c -> Call.obj("evalutaionState", evaluated(c.user()) ? 1 : 0));
        r.post("/account/logout", c -> {
            Account a = c.user();
            c.state.tokens.values().removeIf(id -> id == a.id);
            return null;
        });
        r.post("/home/getUserActive", c -> {
            long now = System.currentTimeMillis();
            c.user().profile.addProperty("dtLastLogin", now);
            c.user().profile.addProperty("dtLastLoginStr", State.time(now));
            return null;
        });
    }

    /** What login, registration and the profile answer: the account, the teacher data, the good-at choices, the token. */
    static JsonObject session(State s, Account a, String token) {
        JsonObject o = Call.obj("loginaccount", a.profile, "teacherGoodat", s.array("goodat"));
        if (a.teacher != null) {
            o.add("teacher", a.teacher);
        }
        if (token != null) {
            o.addProperty("token", token);
        }
        return o;
    }

    /** A student has been through the choose-sex/age/target screens once the learning target is stored (or it said so). */
    static boolean evaluated(Account a) {
        return a.evaluationFinished || !a.get("learnTarget").isEmpty();
    }

    private static Object login(Call c) {
        Account a = c.state.find(c.need("loginName", "请输入账号"), c.userType());
        if (a == null) {
            throw Call.refuse("账号不存在");
        }
        if (!a.passwordHash.equalsIgnoreCase(c.str("password"))) {
            throw Call.refuse("密码错误");
        }
        long now = System.currentTimeMillis();
        a.profile.addProperty("dtLastLogin", now);
        a.profile.addProperty("dtLastLoginStr", State.time(now));
        return session(c.state, a, c.state.newToken(a));
    }

    private static String phone(Call c) {
        return c.need(c.has("phoneNumber") ? "phoneNumber" : "phone", "请输入手机号");
    }

    private static Object phoneAvailable(Call c) {
        if (c.state.find(phone(c), c.userType()) != null) {
            throw Call.refuse("该手机号已注册");
        }
        return null;
    }

    /** Sends the link that lets this address register (its code is kept for tests). */
    private static Object emailAvailable(Call c) {
        String email = c.need("email", "请输入邮箱");
        if (c.state.find(email, c.userType()) != null) {
            throw Call.refuse("该邮箱已注册");
        }
        c.state.issueCode(email, "register");
        c.state.verified.add(email);
        return null;
    }

    private static Object sendCode(Call c) {
        String phone = phone(c);
        String module = c.str("module");
        boolean known = c.state.find(phone, c.userType()) != null;
        if ("forgetPassword".equals(module) && !known) {
            throw Call.refuse("该手机号未注册");
        }
        if ("register".equals(module) && known) {
            throw Call.refuse("该手机号已注册");
        }
        c.state.issueCode(phone, module);
        return null;
    }

    private static Object verifyCode(Call c) {
        String phone = phone(c);
        c.state.checkCode(phone, c.need(c.has("authCode") ? "authCode" : "code", "请输入验证码"));
        c.state.verified.add(phone);
        return null;
    }

    /** Registers by phone (after its code was verified) or by e-mail (after the link was sent), and logs in. */
    private static Object register(Call c) {
        String phone = c.str("phoneNumber");
        String email = c.str("email");
        String login = phone.isEmpty() ? email : phone;
        int type = c.userType() == 0 ? State.STUDENT : c.userType();
        if (login.isEmpty()) {
            throw Call.refuse("请输入手机号");
        }
        if (c.state.find(login, type) != null) {
            throw Call.refuse(phone.isEmpty() ? "该邮箱已注册" : "该手机号已注册");
        }
        if (!c.state.verified.contains(login)) {
            throw Call.refuse(phone.isEmpty() ? "请先验证邮箱" : "请先验证手机号");
        }
        if (c.str("password").length() < 8) {
            throw Call.refuse("密码不能少于8位");
        }
        Account a = c.state.newAccount(type, phone, email, c.str("password"), c.str("nickname"));
        for (String key : new String[]{"inviteCode", "registerDevice", "pushToken", "deviceId"}) {
            if (c.has(key)) {
                a.profile.addProperty(key, c.str(key));
            }
        }
        for (JsonElement zone : c.state.array("zones")) { // a zone's code: the student came by that zone (source 1) and is in it
            if (type == State.STUDENT && zone.getAsJsonObject().get("inviteCode").getAsString().equals(c.str("inviteCode"))) {
                a.profile.addProperty("registerSource", 1);
                c.state.zones.put(a.id, zone.getAsJsonObject().get("id").getAsInt());
            }
        }
        c.state.verified.remove(login);
        ImApiHandler.systemMessage(c.state, a, "欢迎加入，祝你学习愉快！");
        JsonObject o = session(c.state, a, c.state.newToken(a));
        o.addProperty("registerSuccessMsg", "注册成功");
        return o;
    }

    private static Object resetFirst(Call c) {
        String phone = phone(c);
        Account a = c.state.find(phone, c.userType());
        if (a == null) {
            throw Call.refuse("该手机号未注册");
        }
        c.state.checkCode(phone, c.need("code", "请输入验证码"));
        a.resetToken = State.randomToken();
        return Call.obj("forgetPasswordId", a.id, "forgetPasswordToken", a.resetToken);
    }

    private static Object resetSecond(Call c) {
        Account a = c.state.accounts.get(c.num("forgetPasswordId"));
        if (a == null || a.resetToken == null || !a.resetToken.equals(c.str("forgetPasswordToken"))) {
            throw Call.refuse("重置链接已失效，请重新获取验证码");
        }
        if (c.str("password").length() < 8) {
            throw Call.refuse("密码不能少于8位");
        }
        a.passwordHash = State.sha256(c.str("password"));
        a.resetToken = null;
        return session(c.state, a, c.state.newToken(a));
    }

    /** Sends a reset link (its code is kept for tests) to a known address. */
    private static Object resetByEmail(Call c) {
        String email = c.need("email", "请输入邮箱");
        if (c.state.find(email, c.userType()) == null) {
            throw Call.refuse("该邮箱未注册");
        }
        c.state.issueCode(email, "resetPassword");
        return null;
    }

    /** The page the e-mailed link opens posts here: the address, the link's code and the new password. */
    private static Object resetByEmailLink(Call c) {
        String email = c.need("email", "请输入邮箱");
        Account a = c.state.find(email, c.userType());
        if (a == null) {
            throw Call.refuse("该邮箱未注册");
        }
        c.state.checkCode(email, c.need("code", "链接已失效"));
        if (c.str("password").length() < 8) {
            throw Call.refuse("密码不能少于8位");
        }
        a.passwordHash = State.sha256(c.str("password"));
        c.state.codes.remove(email);
        return null;
    }

    /** Stores every setting sent; birthday comes as yyyy-M-d, price is the teacher's price per minute. */
    private static Object settingSet(Call c) {
        Account a = c.user();
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            String key = e.getKey();
            if (key.equals("uid") || key.equals("id") || key.equals("type")) {
                continue;
            }
            if (key.equals("birthday")) {
                a.profile.addProperty("birthdayStr", c.str(key));
                a.profile.addProperty("birthday", millis(c.str(key)));
            } else if (key.equals("price") && a.teacher != null) {
                a.teacher.addProperty("priceMin", c.dbl(key));
            } else {
                a.profile.add(key, e.getValue());
            }
            String teacherKey = key.equals("nickname") ? "nickName" : key;
            if (a.teacher != null && a.teacher.has(teacherKey) && !key.equals("price")) {
                a.teacher.add(teacherKey, e.getValue());
            }
        }
        long now = System.currentTimeMillis();
        a.profile.addProperty("dtUpdate", now);
        a.profile.addProperty("dtUpdateStr", State.time(now));
        return null;
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(date).getTime();
        } catch (ParseException e) {
            throw Call.refuse("日期格式错误");
        }
    }
}
