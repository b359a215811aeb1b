// Stand-in for the app's backend server: cn.com.garlevel.common.weike.WeiKeApi and the word book it fills (also read through CommonAPI and StudentAPI).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A word book entry is a system word collected from a micro course (fromType 1) or a text the user added from
 * the translator (fromType 2); newest first.
 */
final class WeiKeApiHandler {
    private WeiKeApiHandler() {
    }

    static void register(Router r) {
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
