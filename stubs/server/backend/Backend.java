// Stand-in for the app's backend server: an HTTP server on 127.0.0.1 answering the Retrofit endpoints from its own state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the stand-in on a port of 127.0.0.1; tests start it in-process on a free port (0), the start
 * command runs {@link #main}. Each handler class registers the endpoints of one Retrofit interface (CommonAPI's by
 * theme); an endpoint declared by several interfaces is registered once. Shipped content: data.json beside this file.
 */
public final class Backend {
    private final HttpServer server;
    private final State state;
    private final Router router;
    private final LineServer lines;
    private DictionaryHandler.Proxy dictionary;

    private Backend(HttpServer server, State state, Router router, LineServer lines) {
        this.server = server;
        this.state = state;
        this.router = router;
        this.lines = lines;
    }

    public static Backend start(int port) throws IOException {
        State state = new State();
        Router router = new Router(state);
        UserApiHandler.register(router);
        CommonApiHandler.register(router);
        AppointmentHandler.register(router);
        MoneyHandler.register(router);
        HomeworkHandler.register(router);
        ImApiHandler.register(router);
        PayApiHandler.register(router);
        ExperienceClassApiHandler.register(router);
        CommonModuleHandlers.register(router);
        FeedbackApiHandler.register(router);
        StudentApiHandler.register(router);
        PhaseCheckHandler.register(router);
        WeiKeApiHandler.register(router);
        WorkHandler.register(router);
        SoundmarkApiHandler.register(router);
        ExercisesApiHandler.register(router);
        EasyZoneHandler.register(router);
        MstApiHandler.register(router);
        DictionaryHandler.register(router);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state.url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", router);
        server.start();
        return new Backend(server, state, router, LineServer.start(state));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        lines.stop();
    }

    /**
     * The online dictionary's proxy, started on first use: a run sends fanyi.youdao.com through it (HTTP proxy) and
     * trusts the certificate in {@link #dictionaryTrustStore()} for the https address.
     */
    public synchronized InetSocketAddress dictionaryProxy() throws IOException {
        if (dictionary == null) {
            dictionary = new DictionaryHandler.Proxy(server.getAddress().getPort());
        }
        return (InetSocketAddress) dictionary.socket.getLocalSocketAddress();
    }

    /** The dictionary proxy's certificate (PKCS12, password "dictionary"), to be trusted by a run that uses the proxy. */
    public synchronized java.io.File dictionaryTrustStore() throws IOException {
        dictionaryProxy();
        return dictionary.trustStore;
    }

    /** The verification code (phone) or link code (e-mail) the stand-in issued last to that address, or null. */
    public String lastCodeSentTo(String phoneOrEmail) {
        synchronized (state) {
            State.Code code = state.codes.get(phoneOrEmail);
            return code == null ? null : code.code;
        }
    }

    /** A field of the profile kept for the user with this phone or e-mail, as text ("" when unset). */
    public String profileOf(String phoneOrEmail, String key) {
        synchronized (state) {
            return account(phoneOrEmail).get(key);
        }
    }

    /** A field of the teacher data kept for the teacher with this phone, as text. */
    public String teacherOf(String phone, String key) {
        synchronized (state) {
            return account(phone).teacher.get(key).getAsString();
        }
    }

    /** The feedback texts the user with this phone or e-mail sent, oldest first. */
    public List<String> feedbackOf(String phoneOrEmail) {
        synchronized (state) {
            List<String> texts = new ArrayList<>();
            for (JsonObject m : FeedbackApiHandler.conversation(state, account(phoneOrEmail))) {
                if ("0".equals(m.get("userType").getAsString())) {
                    texts.add(m.get("content").getAsString());
                }
            }
            return texts;
        }
    }

    /** The text parts of the homework answers the student with this phone or e-mail handed in, oldest first. */
    public List<String> homeworkAnswersOf(String phoneOrEmail) {
        synchronized (state) {
            int id = account(phoneOrEmail).id;
            List<String> texts = new ArrayList<>();
            for (JsonObject a : state.answers) {
                if (a.get("studentId").getAsInt() == id) {
                    a.getAsJsonObject("content").getAsJsonArray("questionList").forEach(q -> {
                        if (q.getAsJsonObject().get("type").getAsInt() == 1) {
                            texts.add(q.getAsJsonObject().get("content").getAsString());
                        }
                    });
                }
            }
            return texts;
        }
    }

    /** The complaints the user with this phone or e-mail made, oldest first, as sent. */
    public List<JsonObject> complaintsOf(String phoneOrEmail) {
        synchronized (state) {
            int id = account(phoneOrEmail).id;
            List<JsonObject> list = new ArrayList<>();
            state.complaints.stream().filter(c -> c.get("accountId").getAsInt() == id).forEach(c -> list.add(c.deepCopy()));
            return list;
        }
    }

    /** The best score the student with this phone or e-mail has handed in for an Mst exercise, or -1. */
    public int mstBestScoreOf(String phoneOrEmail, int lessonId, String category) {
        synchronized (state) {
            JsonObject p = state.mst.get(account(phoneOrEmail).id);
            com.google.gson.JsonElement best = p == null ? null : p.getAsJsonObject("best").get(lessonId + ":" + category);
            return best == null ? -1 : best.getAsInt();
        }
    }

    /** The sentences the student's app sent of its recordings: "lessonId sentenceId text score", then "word score" of each word. */
    public List<String> mstLearnedOf(String phoneOrEmail) {
        synchronized (state) {
            JsonObject p = state.mst.get(account(phoneOrEmail).id);
            List<String> sent = new ArrayList<>();
            if (p != null && p.has("learned")) {
                for (com.google.gson.JsonElement e : p.getAsJsonArray("learned")) {
                    JsonObject s = e.getAsJsonObject();
                    sent.add(s.get("lessonId").getAsLong() + " " + s.get("sentenceId").getAsLong() + " " + s.get("text").getAsString()
                            + " " + s.get("score").getAsInt());
                    s.getAsJsonArray("words").forEach(w -> sent.add(w.getAsJsonObject().get("text").getAsString() + " "
                            + w.getAsJsonObject().get("score").getAsInt()));
                }
            }
            return sent;
        }
    }

    /**
     * The classroom steps the student handed in for a lesson, in order: LEADIN, EXTENSIVE, "INTENSIVE right/recordings",
     * "REVIEW score".
     */
    public List<String> mstClassroomOf(String phoneOrEmail, int lessonId) {
        synchronized (state) {
            JsonObject p = state.mst.get(account(phoneOrEmail).id);
            List<String> steps = new ArrayList<>();
            if (p != null) {
                for (com.google.gson.JsonElement e : p.getAsJsonArray("submits")) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.get("lessonId").getAsInt() != lessonId || !s.has("learningCategoryType")) {
                        continue;
                    }
                    String type = s.get("learningCategoryType").getAsString();
                    steps.add("INTENSIVE".equals(type) ? type + " " + s.get("countValidRecord").getAsInt() + "/" + s.get("countRecord").getAsInt()
                            : "REVIEW".equals(type) ? type + " " + s.get("score").getAsInt() : type);
                }
            }
            return steps;
        }
    }

    /** The address of the video the student with this phone or e-mail handed in last for an Mst lesson, or null. */
    public String mstVideoOf(String phoneOrEmail, int lessonId) {
        synchronized (state) {
            JsonObject p = state.mst.get(account(phoneOrEmail).id);
            String video = null;
            for (com.google.gson.JsonElement s : p == null ? new com.google.gson.JsonArray() : p.getAsJsonArray("submits")) {
                JsonObject o = s.getAsJsonObject();
                if (o.get("lessonId").getAsInt() == lessonId && "VIDEO_UPLOAD".equals(o.get("categoryType").getAsString()) && o.has("video")) {
                    video = o.get("video").getAsString();
                }
            }
            return video;
        }
    }

    /** The score and level ("score title") of the last level test the student with this phone or e-mail handed in, or null. */
    public String mstLevelTestOf(String phoneOrEmail) {
        synchronized (state) {
            JsonObject p = state.mst.get(account(phoneOrEmail).id);
            if (p == null || p.getAsJsonArray("tests").size() == 0) {
                return null;
            }
            JsonObject last = p.getAsJsonArray("tests").get(p.getAsJsonArray("tests").size() - 1).getAsJsonObject();
            return last.get("score").getAsInt() + " " + last.getAsJsonObject("result").get("title").getAsString();
        }
    }

    /** The kinds of the entrance oral test questions the student with this phone or e-mail answered, in order ("wrong" after a wrong answer). */
    public List<String> mstOralAnswersOf(String phoneOrEmail) {
        synchronized (state) {
            JsonObject p = state.mst.get(account(phoneOrEmail).id);
            List<String> kinds = new ArrayList<>();
            if (p != null) {
                p.getAsJsonArray("oral").forEach(a -> kinds.add(a.getAsJsonObject().get("questionType").getAsString()
                        + (a.getAsJsonObject().has("correct") && !a.getAsJsonObject().get("correct").getAsBoolean() ? " wrong" : "")));
            }
            return kinds;
        }
    }

    /** The staff put the student with this phone into a class of the Mst classroom: its route then opens the classroom. */
    public void putInClass(String phone) {
        synchronized (state) {
            MstApiHandler.putInClass(state, account(phone).id);
        }
    }

    /** The answers the student with this phone or e-mail gave to a list of enrolment questions: "question=answer,answer" each. */
    public List<String> mstEnterInfoOf(String phoneOrEmail, String listType) {
        synchronized (state) {
            JsonObject p = state.mst.get(account(phoneOrEmail).id);
            List<String> answers = new ArrayList<>();
            if (p != null && p.has("enter") && p.getAsJsonObject("enter").has(listType)) {
                p.getAsJsonObject("enter").getAsJsonArray(listType).forEach(q -> {
                    List<String> codes = new ArrayList<>();
                    q.getAsJsonObject().getAsJsonArray("subList").forEach(a -> codes.add(a.getAsJsonObject().get("code").getAsString()));
                    answers.add(q.getAsJsonObject().get("code").getAsString() + "=" + String.join(",", codes));
                });
            }
            return answers;
        }
    }

    /** The file uploaded under this key, or null. */
    public byte[] uploadOf(String key) {
        synchronized (state) {
            return state.uploads.get(key);
        }
    }

    /** The Talk in course's rounds of a lesson that the student with this phone has passed (as if sent from their result pages). */
    public void passRounds(String phone, int lessonId, String... rounds) {
        synchronized (state) {
            JsonObject results = EasyZoneHandler.results(EasyZoneHandler.record(state, account(phone).id), String.valueOf(lessonId));
            for (String round : rounds) {
                results.add(round, Call.obj("result", new JsonObject(), "recording", new JsonObject(), "passed", true, "time", 0));
            }
        }
    }

    /** Knowledge points of the Talk in course that the student with this phone has marked as favourites. */
    public void favour(String phone, int... knowledgeIds) {
        synchronized (state) {
            JsonArray favourites = EasyZoneHandler.record(state, account(phone).id).getAsJsonArray("favorites");
            for (int id : knowledgeIds) {
                favourites.add(id);
            }
        }
    }

    /** The result the student with this phone sent last for a round of a lesson ({result, recording, passed}), or null. */
    public JsonObject roundResultOf(String phone, int lessonId, String round) {
        synchronized (state) {
            JsonObject results = EasyZoneHandler.results(EasyZoneHandler.record(state, account(phone).id), String.valueOf(lessonId));
            return results.has(round) ? results.getAsJsonObject(round).deepCopy() : null;
        }
    }

    /** The service answers the feedback of the user with this phone or e-mail (what its staff would do). */
    public void answerFeedback(String phoneOrEmail, String text) {
        synchronized (state) {
            FeedbackApiHandler.add(state, account(phoneOrEmail), "1", text, new com.google.gson.JsonArray());
        }
    }

    /** The teacher with this phone starts (or stops) tutoring, as its home screen tells the server over the socket. */
    public void setTeacherOnline(String phone, boolean online) {
        synchronized (state) {
            lines.setOnline(account(phone), online);
        }
    }

    /** The teacher introduces itself by a video too (a small file on the file host), or no longer (false). */
    public void setTeacherVideo(String phone, boolean video) {
        synchronized (state) {
            state.uploads.put("intro/" + phone + ".mp4", new byte[4096]);
            account(phone).teacher.addProperty("videoIntroduce", video ? state.url + "/files/intro/" + phone + ".mp4" : "");
        }
    }

    /** A student who called the teacher elsewhere rates it (1..5 stars) with a comment, as the teacher's pages then list it. */
    public void comment(String teacherPhone, int rating, String content) {
        synchronized (state) {
            Account s = state.newAccount(State.STUDENT, "", "", State.randomToken(), "Lily");
            long now = System.currentTimeMillis();
            state.comments.add(0, Call.obj("id", state.nextId(), "workRecordId", 0, "teacherId", account(teacherPhone).id,
                    "studentId", s.id, "nickName", s.nickname(), "avatarOri", "", "rating", rating, "content", content,
                    "dtComment", now, "dtCommentStr", State.time(now), "type", 1, "parentId", 0));
        }
    }

    /** The teacher of this student's last call grades (A..D) and comments the student, on the teacher's device. */
    public void teacherComments(String studentPhone, String grade, String content) {
        synchronized (state) {
            int id = account(studentPhone).id;
            JsonObject k = state.calls.stream().filter(x -> x.get("studentId").getAsInt() == id).reduce((a, b) -> b).get();
            WorkHandler.teacherComment(k, state.accounts.get(k.get("teacherId").getAsInt()), content, grade);
        }
    }

    /** A student registers with this phone on another device; returns the new account's id. */
    public int newStudent(String phone) {
        synchronized (state) {
            return state.newAccount(State.STUDENT, phone, "", State.randomToken(), "Lily").id;
        }
    }

    /** The phonetics course's next request to this endpoint (the last part of its path) fails as a server error. */
    public void failNextSoundmark(String endpoint) {
        synchronized (state) {
            SoundmarkApiHandler.FAIL_NEXT.add(endpoint);
        }
    }

    /** The service credits the account with this phone or e-mail (a top-up paid elsewhere). */
    public void credit(String phoneOrEmail, double amount) {
        synchronized (state) {
            MoneyHandler.bill(state, account(phoneOrEmail), 1, "充值", amount, null);
        }
    }

    /** The call records of the user with this phone or e-mail, oldest first. */
    public List<JsonObject> callsOf(String phoneOrEmail) {
        synchronized (state) {
            int id = account(phoneOrEmail).id;
            List<JsonObject> calls = new ArrayList<>();
            for (JsonObject k : state.calls) {
                if (k.get("teacherId").getAsInt() == id || k.get("studentId").getAsInt() == id) {
                    calls.add(k.deepCopy());
                }
            }
            return calls;
        }
    }

    /** The student has booked the teacher at this time (a booking as the app makes it, deposit aside). */
    public void bookAppointment(String studentPhone, String teacherPhone, long time) {
        synchronized (state) {
            state.appointments.add(Call.obj("id", state.nextId(), "teacherId", account(teacherPhone).id,
                    "studentId", account(studentPhone).id, "courseId", 0, "time", time, "cancelled", false));
        }
    }

    /** The service books the applied trial class of this student with the teacher, a shipped course and the start time. */
    public void bookTrial(String studentPhone, String teacherPhone, int courseId, long start) {
        synchronized (state) {
            ExperienceClassApiHandler.book(state, account(studentPhone), account(teacherPhone), courseId, start);
        }
    }

    /** The teacher of this student's booked trial class held it and reports the level. */
    public void completeTrial(String studentPhone, int level) {
        synchronized (state) {
            ExperienceClassApiHandler.complete(state, account(studentPhone), level);
        }
    }

    /** The service cancels the trial class of this student (e.g. the teacher can't come). */
    public void cancelTrial(String studentPhone) {
        synchronized (state) {
            ExperienceClassApiHandler.trial(state, account(studentPhone)).addProperty("stateEnum", "NO_APPLY");
        }
    }

    /** The pay orders of the user with this phone or e-mail, oldest first: channel, amount, status. */
    public List<String> ordersOf(String phoneOrEmail) {
        synchronized (state) {
            int id = account(phoneOrEmail).id;
            List<String> orders = new ArrayList<>();
            for (JsonObject o : state.orders) {
                if (o.get("accountId").getAsInt() == id) {
                    orders.add(o.get("channel").getAsString() + " " + o.get("amount").getAsString() + " " + o.get("status").getAsString());
                }
            }
            return orders;
        }
    }

    /** The payments of the open orders of the user with this phone or e-mail reach the service (a test's own call). */
    public void payOrders(String phoneOrEmail) {
        synchronized (state) {
            int id = account(phoneOrEmail).id;
            state.orders.stream().filter(o -> o.get("accountId").getAsInt() == id).forEach(o -> PayApiHandler.paid(state, o));
        }
    }

    /** The classroom's next request to this handler ("audioList", "audioAdd", "sign", "phonogramRehearsal") fails as a server error. */
    public void failNextMst(String handler) {
        synchronized (state) {
            MstApiHandler.FAIL_NEXT.add(handler);
        }
    }

    /** The server fails the next upload-token request with a server error. */
    public void failNextUploadToken() {
        synchronized (state) {
            state.failNextUploadToken = true;
        }
    }

    /** The next request to this path (e.g. "/account/setting/confirmEvaluation") fails as a server error. */
    public void failNext(String path) {
        synchronized (state) {
            router.failNext.add(path);
        }
    }

    /** A student the teacher with this phone taught elsewhere pays it for the lesson: income in its wallet. */
    public void income(String teacherPhone, double amount) {
        synchronized (state) {
            Account s = state.newAccount(State.STUDENT, "", "", State.randomToken(), "Lily");
            MoneyHandler.bill(state, account(teacherPhone), 4, "通话收入", amount, s);
        }
    }

    /** The teacher with this phone sets its free times ("HH:mm") of a weekday (1 Monday .. 7 Sunday), as its app does. */
    public void setFreeTimes(String teacherPhone, int weekday, String... times) {
        synchronized (state) {
            java.util.TreeSet<Integer> slots = new java.util.TreeSet<>();
            for (String time : times) {
                slots.add(AppointmentHandler.slot(time));
            }
            AppointmentHandler.week(state, account(teacherPhone).id).put(weekday, slots);
        }
    }

    /** The free times the teacher with this phone has set for a weekday (1 Monday .. 7 Sunday), "HH:mm" each. */
    public List<String> freeTimesOf(String teacherPhone, int weekday) {
        synchronized (state) {
            List<String> times = new ArrayList<>();
            for (int slot : AppointmentHandler.week(state, account(teacherPhone).id).get(weekday)) {
                times.add(AppointmentHandler.slotTime(slot));
            }
            return times;
        }
    }

    /** The student with this phone books the teacher at that time on another device, paying the deposit, if the service lets it. */
    public void book(String studentPhone, String teacherPhone, long time) {
        synchronized (state) {
            Account teacher = account(teacherPhone);
            String refused = AppointmentHandler.refusal(state, teacher, time);
            if (refused != null) {
                throw new IllegalStateException(refused);
            }
            AppointmentHandler.book(state, account(studentPhone), teacher, time, 0);
        }
    }

    /** The appointments of the user with this phone that are not cancelled, in booking order: "yyyy-MM-dd HH:mm other side's nickname". */
    public List<String> appointmentsOf(String phone) {
        synchronized (state) {
            int id = account(phone).id;
            List<String> list = new ArrayList<>();
            for (JsonObject a : AppointmentHandler.active(state)) {
                boolean asTeacher = a.get("teacherId").getAsInt() == id;
                if (asTeacher || a.get("studentId").getAsInt() == id) {
                    list.add(State.time(a.get("time").getAsLong()).substring(0, 16) + " "
                            + state.accounts.get(a.get(asTeacher ? "studentId" : "teacherId").getAsInt()).nickname());
                }
            }
            return list;
        }
    }

    /** The user with this phone or e-mail sends a request (key, value pairs) from another device, as the other app does: its answer's data. */
    public com.google.gson.JsonElement request(String phoneOrEmail, String path, Object... kv) {
        String token;
        synchronized (state) {
            token = state.newToken(account(phoneOrEmail));
        }
        return Call.json(router.call(path, Call.obj(kv), token));
    }

    private Account account(String phoneOrEmail) {
        Account a = state.find(phoneOrEmail, 0);
        if (a == null) {
            throw new IllegalArgumentException("no account " + phoneOrEmail);
        }
        return a;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + backend.url());
    }
}
