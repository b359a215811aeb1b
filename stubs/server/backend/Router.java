// Stand-in for the app's backend server: routes each request to its endpoint and wraps the answer in the app's envelope.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every answer is HTTP 200 with {"code":0,"msg":"","data":...}; a refused request (or one whose parameters
 * can't be read) has a non-zero code and the reason in msg. A path segment {name} binds a path variable, a
 * last segment * matches any rest.
 */
final class Router implements HttpHandler {
    interface Endpoint {
        Object call(Call c);
    }

    /** An endpoint answering HTML instead of the JSON envelope. */
    static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    /** An endpoint answering a file instead of the JSON envelope. */
    static final class Bytes {
        final String type;
        final byte[] data;
        /** Whether a request for a part of it gets that part (see sendBytes). */
        final boolean ranged;

        Bytes(String type, byte[] data) {
            this(type, data, false);
        }

        Bytes(String type, byte[] data, boolean ranged) {
            this.type = type;
            this.data = data;
            this.ranged = ranged;
        }
    }

    private final State state;
    private final List<Object[]> routes = new ArrayList<>();
    /** The paths whose next request fails as a server error: {@link Backend#failNext}. */
    final Set<String> failNext = new HashSet<>();

    Router(State state) {
        this.state = state;
    }

    void post(String path, Endpoint endpoint) {
        routes.add(new Object[]{"POST", path.split("/"), endpoint});
    }

    void get(String path, Endpoint endpoint) {
        routes.add(new Object[]{"GET", path.split("/"), endpoint});
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> vars = new HashMap<>();
        Endpoint endpoint = find(ex.getRequestMethod(), path.split("/"), vars);
        if (endpoint == null) {
            System.err.println("backend stand-in: no endpoint " + ex.getRequestMethod() + " " + path);
            send(ex, 404, "text/plain", "no endpoint " + path);
            return;
        }
        JsonObject answer = new JsonObject();
        Object data;
        try {
            JsonObject body = body(ex);
            synchronized (state) {
                if (failNext.remove(path)) {
                    throw new Call.Refused(500, "服务器错误");
                }
                data = endpoint.call(new Call(state, body, vars, ex.getRequestHeaders().getFirst("token")));
            }
            if (data instanceof Html) {
                send(ex, 200, "text/html; charset=utf-8", ((Html) data).text);
                return;
            }
            if (data instanceof Bytes) {
                sendBytes(ex, (Bytes) data);
                return;
            }
            answer.addProperty("code", 0);
            answer.addProperty("msg", "");
            answer.add("data", data == null ? new JsonObject() : Call.json(data));
        } catch (Call.Refused r) {
            answer.addProperty("code", r.code);
            answer.addProperty("msg", r.getMessage());
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException | JsonParseException e) {
            // a parameter that can't be read as what the endpoint wants: refused, as the server refuses a bad request
            answer.addProperty("code", 1);
            answer.addProperty("msg", "参数错误");
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("code", 500);
            answer.addProperty("msg", "服务器错误");
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString());
    }

    /** Runs the POST endpoint of this path for the holder of the token, as a request would; a refusal is thrown. */
    Object call(String path, JsonObject body, String token) {
        Map<String, String> vars = new HashMap<>();
        Endpoint endpoint = find("POST", path.split("/"), vars);
        synchronized (state) {
            return endpoint.call(new Call(state, body, vars, token));
        }
    }

    private Endpoint find(String method, String[] path, Map<String, String> vars) {
        for (Object[] route : routes) {
            String[] pattern = (String[]) route[1];
            if (!method.equals(route[0]) || !matches(pattern, path, vars)) {
                vars.clear();
                continue;
            }
            return (Endpoint) route[2];
        }
        return null;
    }

    private static boolean matches(String[] pattern, String[] path, Map<String, String> vars) {
        for (int i = 0; i < pattern.length; i++) {
            if ("*".equals(pattern[i]) && i == pattern.length - 1) {
                vars.put("*", String.join("/", java.util.Arrays.copyOfRange(path, i, path.length)));
                return path.length > i;
            }
            if (i >= path.length) {
                return false;
            }
            if (pattern[i].startsWith("{")) {
                vars.put(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
            } else if (!pattern[i].equals(path[i])) {
                return false;
            }
        }
        return pattern.length == path.length;
    }

    /** The JSON body (a bare list under "list"), with the query parameters added as strings. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
        JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        if (parsed != null && parsed.isJsonArray()) {
            body.add("list", parsed); // a body that is a bare list
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                body.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return body;
    }

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d{1,9})-(\\d{0,9})");

    /**
     * A file's bytes; a ranged one as a file host answers it: a request for a part (Range: bytes=first-[last], as a
     * downloader asks first for bytes=0-0 to learn the length) gets that part (206) with the whole length in Content-Range.
     */
    private static void sendBytes(HttpExchange ex, Bytes file) throws IOException {
        byte[] bytes = file.data;
        if (file.ranged) {
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            Matcher range = RANGE.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
            int first = range.matches() ? Integer.parseInt(range.group(1)) : bytes.length;
            int last = first < bytes.length && !range.group(2).isEmpty() ? Math.min(Integer.parseInt(range.group(2)), bytes.length - 1) : bytes.length - 1;
            if (first <= last) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + bytes.length);
                send(ex, 206, file.type, java.util.Arrays.copyOfRange(bytes, first, last + 1));
                return;
            }
        }
        send(ex, 200, file.type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
