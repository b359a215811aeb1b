// Stand-in for the online dictionary that TranslationActivity asks (GET /openapi.do, reached through a proxy set to this server).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

/**
 * Looks the query up in the shipped words, English to Chinese or Chinese to English, and answers in the dictionary's
 * own format (errorCode, query, translation, basic.explains); an unknown text is echoed as its own translation, as the
 * dictionary does, and a text over 200 characters is refused with errorCode 20.
 */
final class DictionaryHandler {
    private DictionaryHandler() {
    }

    static void register(Router r) {
        r.get("/openapi.do", c -> {
            String q = c.str("q");
            JsonObject answer = Call.obj("errorCode", q.length() > 200 ? 20 : 0, "query", q);
            JsonArray translation = new JsonArray();
            translation.add(q);
            for (JsonElement e : c.state.array("words")) {
                String en = e.getAsJsonObject().get("sourceText").getAsString();
                String zh = e.getAsJsonObject().get("translate").getAsString();
                if (en.equalsIgnoreCase(q) || zh.contains(q)) {
                    translation.set(0, new JsonPrimitive(en.equalsIgnoreCase(q) ? zh : en));
                    JsonArray explains = new JsonArray();
                    explains.add(translation.get(0));
                    answer.add("basic", Call.obj("explains", explains));
                    break;
                }
            }
            answer.add("translation", translation);
            return new Router.Bytes("application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
    }
}
