// Stand-in for the app's socket server (port 14000): JSON text lines to and from the app's talk socket, on the backend stand-in's state.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Each line the app sends is {"token":"userId,token","action":...,"msgId"?,"data":{...}}; a line with a
 * token the server did not issue is answered {"status":401}, any other with {"status":200,"action":...,"msgId"...}.
 * Actions: CONNECT (who is at this connection), CHANGE_ONLINE_STATUS (a teacher goes ONLINE or off line),
 * CALL_TEACHER (a student waits for an off-line teacher), TEACHER_OFFLINE (the student stops waiting). When a
 * teacher goes online, each student waiting for it is sent {"type":3,"teacherId":...,"studentId":...}.
 */
final class LineServer {
    static final int PORT = 14000;

    private final State state;
    private ServerSocket server;
    /** The connection each user last sent from, and the students waiting for each teacher. */
    private final Map<Integer, PrintWriter> connections = new HashMap<>();
    private final Map<Integer, Set<Integer>> waiting = new HashMap<>();

    private LineServer(State state) {
        this.state = state;
    }

    /** Listens on 127.0.0.1:14000; when another program holds the port it warns and serves no connection. */
    static LineServer start(State state) {
        LineServer s = new LineServer(state);
        try {
            s.server = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            System.err.println("socket stand-in: port " + PORT + " is taken: " + e);
            return s;
        }
        Thread accept = new Thread(s::accept, "socket stand-in");
        accept.setDaemon(true);
        accept.start();
        return s;
    }

    void stop() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
            // closing
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "socket stand-in connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(s.getOutputStream(), true, StandardCharsets.UTF_8)) {
            String line;
            while ((line = in.readLine()) != null) {
                JsonObject answer;
                synchronized (state) {
                    answer = answer(line, out);
                }
                if (answer != null) {
                    send(out, answer);
                }
            }
        } catch (IOException e) {
            // the app closed the connection
        }
    }

    /** The answer to one line, null for lines that are not requests (heartbeat answers). */
    private JsonObject answer(String line, PrintWriter out) {
        JsonObject m;
        try {
            m = JsonParser.parseString(line).getAsJsonObject();
        } catch (RuntimeException notJson) {
            return null;
        }
        Account a = caller(m);
        if (a == null) {
            return Call.obj("status", 401);
        }
        connections.put(a.id, out);
        JsonObject data = m.has("data") && m.get("data").isJsonObject() ? m.getAsJsonObject("data") : new JsonObject();
        String action = m.has("action") ? m.get("action").getAsString() : "";
        switch (action) {
            case "CHANGE_ONLINE_STATUS":
                if (a.isTeacher()) {
                    setOnline(a, data.has("event") && "ONLINE".equals(data.get("event").getAsString()) && a.approved());
                }
                break;
            case "CALL_TEACHER":
                Account t = state.accounts.get(data.has("teacherId") ? data.get("teacherId").getAsInt() : 0);
                if (t != null && t.isTeacher()) {
                    waiting.computeIfAbsent(t.id, id -> new LinkedHashSet<>()).add(a.id);
                    if (t.teacher.get("onlineStatus").getAsInt() == 1) {
                        callable(t);
                    }
                }
                break;
            case "TEACHER_OFFLINE":
                waiting.values().forEach(students -> students.remove(a.id));
                break;
            default:
        }
        JsonObject answer = Call.obj("status", 200, "action", action);
        if (m.has("msgId")) {
            answer.add("msgId", m.get("msgId"));
        }
        if (a.isTeacher()) {
            answer.add("onlineStatus", a.teacher.get("onlineStatus"));
        }
        return answer;
    }

    /** The user of the token "userId,token", if the server issued that token to that user. */
    private Account caller(JsonObject m) {
        String[] token = m.has("token") ? m.get("token").getAsString().split(",", 2) : new String[0];
        if (token.length != 2) {
            return null;
        }
        Integer id = state.tokens.get(token[1]);
        return id != null && String.valueOf(id).equals(token[0]) ? state.accounts.get(id) : null;
    }

    /** The teacher goes online (tells the students waiting for it) or off line. Call with the state locked. */
    void setOnline(Account t, boolean online) {
        t.teacher.addProperty("onlineStatus", online ? 1 : 0);
        t.profile.addProperty("onlineStatus", online ? 1 : 0);
        if (online) {
            callable(t);
        }
    }

    private void callable(Account t) {
        Set<Integer> students = waiting.remove(t.id);
        if (students != null) {
            for (int s : students) {
                PrintWriter out = connections.get(s);
                if (out != null) {
                    send(out, Call.obj("type", 3, "teacherId", t.id, "studentId", s));
                }
            }
        }
    }

    private static void send(PrintWriter out, JsonObject message) {
        synchronized (out) {
            out.println(message);
        }
    }
}
