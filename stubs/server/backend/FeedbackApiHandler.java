// Stand-in for the app's backend server: the endpoints of cn.com.garlevel.common.ui.feedback.FeedbackApi (feedback submit, history, unread replies).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's feedback is one conversation of messages: userType "0" from the user, "1" the service's answers.
 * Paths: POST /mst/feedback, POST /mst/feedback/list (newest first), and StudentAPI's unread count /mst/feedback/index.
 */
final class FeedbackApiHandler {
    private FeedbackApiHandler() {
    }

    static void register(Router r) {
        r.post("/mst/feedback", FeedbackApiHandler::submit);
        r.post("/mst/feedback/list", c -> {
            List<JsonObject> all = new ArrayList<>(conversation(c.state, c.user()));
            all.forEach(m -> m.addProperty("read", true));
            java.util.Collections.reverse(all);
            return c.page(all);
        });
        r.post("/mst/feedback/index", c -> Call.obj("count",
                conversation(c.state, c.user()).stream().filter(m -> !m.get("read").getAsBoolean()).count()));
    }

    static List<JsonObject> conversation(State s, Account a) {
        return s.feedback.computeIfAbsent(a.id, id -> new ArrayList<>());
    }

    /** Adds a message to the user's conversation; a user's own messages count as read. */
    static JsonObject add(State s, Account a, String userType, String content, JsonArray images) {
        JsonObject m = Call.obj("userType", userType, "content", content, "images", images,
                "createdTime", System.currentTimeMillis(), "messageId", State.randomToken(),
                "avatar", "0".equals(userType) ? a.get("avatarOri") : "", "read", "0".equals(userType));
        conversation(s, a).add(m);
        return m;
    }

    private static Object submit(Call c) {
        Account a = c.user();
        String content = c.need("content", "请输入反馈内容");
        JsonArray images = c.has("images") ? c.body.getAsJsonArray("images") : new JsonArray();
        JsonObject m = add(c.state, a, "0", content, images);
        m.addProperty("type", c.str("type"));
        if (c.has("messageId")) {
            m.addProperty("messageId", c.str("messageId"));
        }
        return null;
    }
}
