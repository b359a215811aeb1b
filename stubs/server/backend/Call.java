// Stand-in for the app's backend server: one request as an endpoint sees it, with helpers to read it and build answers.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class Call {
    static final Gson GSON = new Gson();

    /** A refused request: answered with this code and the message the app shows. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final State state;
    final JsonObject body;
    final Map<String, String> vars;
    private final String token;

    Call(State state, JsonObject body, Map<String, String> vars, String token) {
        this.state = state;
        this.body = body;
        this.vars = vars;
        this.token = token;
    }

    static Refused refuse(String msg) {
        return new Refused(1, msg);
    }

    /** The caller by its token header, else by the uid or accountId it sends; refused when there is none. */
    Account user() {
        Account a = token == null ? null : state.accounts.get(state.tokens.get(token));
        if (a == null && token == null) {
            a = state.accounts.get(has("uid") ? num("uid") : num("accountId"));
        }
        if (a == null) {
            throw new Refused(410, "登录已失效，请重新登录");
        }
        return a;
    }

    String token() {
        return token;
    }

    boolean has(String key) {
        return body.has(key) && !body.get(key).isJsonNull();
    }

    String str(String key) {
        return has(key) ? body.get(key).getAsString().trim() : "";
    }

    int num(String key) {
        String s = str(key);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    double dbl(String key) {
        String s = str(key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    /** A required text parameter. */
    String need(String key, String msg) {
        String s = str(key);
        if (s.isEmpty()) {
            throw refuse(msg);
        }
        return s;
    }

    /** The user type sent: 1 teacher, 2 student, 0 when not said. */
    int userType() {
        String t = str("type");
        return t.contains("teacher") ? State.TEACHER : t.contains("student") ? State.STUDENT
                : t.equals("1") || t.equals("1.0") ? State.TEACHER : t.equals("2") || t.equals("2.0") ? State.STUDENT : 0;
    }

    /** One page of a list, by the page number (from 1) and size the caller sends, in the server's page object. */
    JsonObject page(List<? extends JsonElement> all) {
        int pageNum = Math.max(1, num(has("pageNum") ? "pageNum" : has("pageIndex") ? "pageIndex" : has("pageNo") ? "pageNo" : "page"));
        int pageSize = has("pageSize") && num("pageSize") > 0 ? num("pageSize") : 20;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(list::add);
        int pages = (all.size() + pageSize - 1) / pageSize;
        return obj("list", list, "pageNum", pageNum, "pageSize", pageSize, "size", list.size(), "total", all.size(),
                "pages", pages, "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages, "hasNextPage", pageNum < pages,
                "nextPage", pageNum < pages ? pageNum + 1 : 0);
    }

    /** One page in the older page object: rows, with the paginator and the query echoed. */
    JsonObject rowsPage(List<? extends JsonElement> all) {
        JsonObject p = page(all);
        int pageNum = p.get("pageNum").getAsInt();
        int pages = p.get("pages").getAsInt();
        JsonObject paginator = obj("pageSize", p.get("pageSize"), "currPage", pageNum, "totalItems", all.size(), "limit", 5,
                "firstPage", pageNum == 1, "lastPage", pageNum >= pages, "prePage", Math.max(1, pageNum - 1),
                "nextPage", Math.min(Math.max(1, pages), pageNum + 1), "isHasPrePage", pageNum > 1, "isHasNextPage", pageNum < pages,
                "totalPages", pages, "slider", new JsonArray());
        return obj("rowCount", all.size(), "pageSize", p.get("pageSize"), "rowsPerPage", p.get("pageSize"), "curPageNum", pageNum,
                "queryParameters", body.toString(), "paginator", paginator, "rows", p.get("list"));
    }

    static JsonElement json(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }
}
