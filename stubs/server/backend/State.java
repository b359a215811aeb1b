// Stand-in for the app's backend server: everything it knows, starting from its data file and growing with what users do.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class State {
    static final int TEACHER = 1;
    static final int STUDENT = 2;
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    /** A verification code sent to a phone or an e-mail address. */
    static final class Code {
        final String code;
        final String module;
        final long expires;

        Code(String code, String module, long expires) {
            this.code = code;
            this.module = module;
            this.expires = expires;
        }
    }

    private final SecureRandom random = new SecureRandom();
    /** This server's address, for the links its answers carry. */
    String url = "";
    /** The shipped content: config, templates, teachers, courses. */
    final JsonObject data;
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    /** Phones that passed a code check and e-mail addresses that were sent a registration link. */
    final Set<String> verified = new HashSet<>();
    /** Per account: its feedback conversation, its word book. */
    final Map<Integer, List<JsonObject>> feedback = new HashMap<>();
    final Map<Integer, List<JsonObject>> words = new HashMap<>();
    final List<JsonObject> errorLogs = new ArrayList<>();
    /** Weekly free times per teacher, bookings, bills (newest first), used exchange codes, withdrawals, calls held. */
    final Map<Integer, Map<Integer, java.util.TreeSet<Integer>>> schedules = new HashMap<>();
    final List<JsonObject> appointments = new ArrayList<>();
    final List<JsonObject> bills = new ArrayList<>();
    final Set<String> usedCodes = new HashSet<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final List<JsonObject> calls = new ArrayList<>();
    /** Followed teachers per student, comments of students on teachers. */
    final Map<Integer, java.util.LinkedHashSet<Integer>> favourites = new HashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    /** Class groups (shipped, members grow), homework, answers, reminders, the teachers' homework bank. */
    final List<JsonObject> groups = new ArrayList<>();
    final List<JsonObject> homework = new ArrayList<>();
    final List<JsonObject> answers = new ArrayList<>();
    final List<JsonObject> reminds = new ArrayList<>();
    final List<JsonObject> bank = new ArrayList<>();
    /** Messages to users (newest first) and complaints. */
    final List<JsonObject> systemMessages = new ArrayList<>();
    final List<JsonObject> appointmentMessages = new ArrayList<>();
    final List<JsonObject> complaints = new ArrayList<>();
    /** The IM service's archive: every message it carried, oldest first (from, to by IM user name). */
    final List<JsonObject> imArchive = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<Integer, JsonObject> trials = new HashMap<>();
    /** Courses each student has opened. */
    final Map<Integer, Set<Integer>> studied = new HashMap<>();
    /** Per student: the Mst classroom's progress (best scores, exercises handed in, level tests, sign-ins). */
    final Map<Integer, JsonObject> mst = new HashMap<>();
    /** Study progress by student/course/source (1 a course's preview, 2 a bundle): state (1 to do, 2 done) by module type. */
    final Map<String, Map<Integer, Integer>> progress = new HashMap<>();
    /** Courses each teacher teaches. */
    final Map<Integer, Set<Integer>> teaching = new HashMap<>();
    final Map<String, JsonObject> uploadTokens = new HashMap<>();
    /** Whether the next upload-token request fails with a server error. */
    boolean failNextUploadToken;
    /** Files uploaded to the cloud, by key. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Per student: the phonetics course (bought, tests, stars, study times); the divide test papers handed in. */
    final Map<Integer, JsonObject> soundmark = new HashMap<>();
    final Map<Integer, JsonObject> evaluating = new HashMap<>();
    /** Per student: the Talk in course's results, practice figures, favourites and recent lessons (EasyZoneHandler). */
    final Map<Integer, JsonObject> easyZone = new HashMap<>();
    /** Phase check answers by student/check; package levels bought by student/package (StudentApiHandler). */
    final Map<String, JsonObject> phaseAnswers = new HashMap<>();
    final Map<String, Set<Integer>> packages = new HashMap<>();
    /** The course zone (a shipped zone's id) each student is in: shipped, or by the zone's code given at registration. */
    final Map<Integer, Integer> zones = new HashMap<>();
    private int nextId = 1000;

    State() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("backend data file", e);
        }
        for (JsonElement e : data.getAsJsonArray("teachers")) {
            JsonObject t = e.getAsJsonObject();
            Account a = newAccount(TEACHER, t.get("phone").getAsString(), t.get("email").getAsString(),
                    t.get("password").getAsString(), t.get("nickname").getAsString());
            t.getAsJsonObject("teacher").entrySet().forEach(f -> a.teacher.add(f.getKey(), f.getValue()));
            a.profile.add("sex", a.teacher.get("sex"));
        }
        for (JsonElement e : data.getAsJsonArray("students")) {
            JsonObject t = e.getAsJsonObject();
            Account a = newAccount(STUDENT, t.get("phone").getAsString(), t.get("email").getAsString(),
                    t.get("password").getAsString(), t.get("nickname").getAsString());
            a.profile.add("registerSource", t.get("registerSource"));
            zones.put(a.id, t.get("zone").getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            JsonArray members = new JsonArray();
            members.add(find(g.remove("teacher").getAsString(), TEACHER).id);
            g.add("members", members);
            groups.add(g);
        }
    }

    int nextId() {
        return nextId++;
    }

    Account newAccount(int type, String phone, String email, String password, String nickname) {
        int id = nextId();
        long now = System.currentTimeMillis();
        JsonObject p = data.getAsJsonObject("accountTemplate").deepCopy();
        p.addProperty("id", id);
        p.addProperty("type", type);
        p.addProperty("phone", phone);
        p.addProperty("email", email);
        p.addProperty("nickname", nickname);
        p.addProperty("username", phone.isEmpty() ? email : phone);
        p.addProperty("easemobUserId", "garlevel_" + id);
        p.addProperty("easemobPassword", randomToken());
        p.addProperty("dtCreate", now);
        p.addProperty("dtCreateStr", time(now));
        p.addProperty("dtUpdate", now);
        p.addProperty("dtUpdateStr", time(now));
        Account a = new Account(id, type, p);
        a.passwordHash = sha256(password);
        if (type == TEACHER) {
            a.teacher = data.getAsJsonObject("teacherTemplate").deepCopy();
            a.teacher.addProperty("id", id);
            a.teacher.addProperty("accountId", id);
            a.teacher.addProperty("nickName", nickname);
            a.teacher.addProperty("dtCreate", now);
            a.teacher.addProperty("dtCreateStr", time(now));
        }
        accounts.put(id, a);
        return a;
    }

    /** The account with this phone or e-mail address, of the given type (0: any type), or null. */
    Account find(String login, int type) {
        for (Account a : accounts.values()) {
            if ((type == 0 || a.type == type) && !login.isEmpty()
                    && (login.equals(a.get("phone")) || login.equalsIgnoreCase(a.get("email")))) {
                return a;
            }
        }
        return null;
    }

    static String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String newToken(Account a) {
        String token = randomToken();
        tokens.put(token, a.id);
        return token;
    }

    String issueCode(String to, String module) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(to, new Code(code, module, System.currentTimeMillis() + CODE_LIFETIME_MS));
        return code;
    }

    /** Refuses a code that was not sent to this address, is not the last one sent, or has expired. */
    void checkCode(String to, String code) {
        Code sent = codes.get(to);
        if (sent == null || !sent.code.equals(code)) {
            throw Call.refuse("验证码错误");
        }
        if (sent.expires < System.currentTimeMillis()) {
            throw Call.refuse("验证码已过期，请重新获取");
        }
    }

    JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    /** The item of a shipped list with this id, or null. */
    JsonObject item(String list, int id) {
        for (JsonElement e : array(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
