// Stand-in for the app's backend server: com.im.http.IMAPI (users, class groups, system and appointment messages, reminders, complaints, chat backup from the IM service's archive).
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Shipped class groups need no approval: applying joins. System messages are written by the stand-in on events
 * (welcome on registration); appointment messages when an appointment is booked or cancelled. The group list of
 * homework (/homework/teacher/homeworkGroupList) is answered by {@link HomeworkHandler}.
 */
final class ImApiHandler {
    private ImApiHandler() {
    }

    static void register(Router r) {
        r.post("/account/home/getTypeById", c -> {
            Account a = account(c, c.num("uid"));
            return Call.obj("type", a.type, "onlineStatus", a.profile.get("onlineStatus"));
        });
        r.post("/account/home/getUserById", c -> {
            Account a = account(c, c.num("id"));
            JsonObject p = a.profile.deepCopy();
            p.addProperty("balance", 0);
            long sec = c.state.calls.stream().filter(k -> k.get("studentId").getAsInt() == a.id || k.get("teacherId").getAsInt() == a.id)
                    .mapToLong(k -> k.get("durationSec").getAsLong()).sum();
            return Call.obj("durationSec", sec, "loginaccount", p);
        });
        r.post("/account/home/getAvatarOriById", c -> {
            Account a = account(c, c.num("uid"));
            return Call.obj("avatarOri", a.get("avatarOri"), "nickname", a.nickname());
        });
        r.post("/message/unreaded", c -> Call.obj("result", mine(c, c.state.systemMessages).stream()
                .filter(m -> m.get("readed").getAsInt() == 0).count()));
        r.post("/message/messagereaded", c -> {
            mine(c, c.state.systemMessages).forEach(m -> m.addProperty("readed", 1));
            return null;
        });
        r.post("/message/system/list", c -> Call.obj("systemMessageList", c.rowsPage(mine(c, c.state.systemMessages))));
        r.post("/message/appointment/unread", c -> {
            List<JsonObject> unread = mine(c, c.state.appointmentMessages).stream().filter(m -> m.get("hasRead").getAsInt() == 0)
                    .collect(Collectors.toList());
            return Call.obj("count", unread.size(), "brief", unread.isEmpty() ? "" : unread.get(0).get("content").getAsString(),
                    "briefTime", unread.isEmpty() ? 0 : unread.get(0).get("dtCreate").getAsLong());
        });
        r.post("/message/appointment/setRead", c -> {
            mine(c, c.state.appointmentMessages).forEach(m -> m.addProperty("hasRead", 1));
            return null;
        });
        r.post("/message/appointment/list", c -> Call.obj("appointmentMessageList", c.rowsPage(mine(c, c.state.appointmentMessages))));
        r.post("/homework/student/remindHasRead", c -> {
            int me = c.user().id;
            c.state.reminds.stream().filter(k -> k.get("studentId").getAsInt() == me).forEach(k -> k.addProperty("read", true));
            return null;
        });
        r.post("/chatGroup/search", c -> {
            String no = c.str("groupNo"), name = c.str("groupName").toLowerCase();
            // the app sends what was typed as both: a group matches by its number or by a part of its name
            List<JsonObject> rows = c.state.groups.stream().filter(g -> g.get("chatGroupId").getAsString().equals(no)
                    || !name.isEmpty() && g.get("groupName").getAsString().toLowerCase().contains(name)).map(g -> detail(c.state, g))
                    .collect(Collectors.toList());
            return Call.obj("chatGroupPage", c.rowsPage(rows));
        });
        r.post("/chatGroup/applyGroupStatus", c -> {
            boolean member = isMember(groupByEm(c), c.user().id);
            return Call.obj("status", member ? 2 : 0, "buttonText", member ? "进入群聊" : "申请加入");
        });
        r.post("/chatGroup/applyAddGroup", c -> {
            JsonObject g = groupByEm(c);
            if (isMember(g, c.user().id)) {
                throw Call.refuse("你已在该群中");
            }
            g.getAsJsonArray("members").add(c.user().id);
            return null;
        });
        r.post("/chatGroup/deleteFromChatGroup", c -> {
            JsonObject g = groupByEm(c);
            int who = c.num("accountId") == 0 ? c.user().id : c.num("accountId");
            int owner = g.getAsJsonArray("members").get(0).getAsInt();
            if (who == owner || who != c.user().id && c.user().id != owner) {
                throw Call.refuse("没有权限");
            }
            if (!g.getAsJsonArray("members").remove(new JsonPrimitive(who))) {
                throw Call.refuse("不在该群中");
            }
            return null;
        });
        r.post("/chatGroup/getGroupBaseInfo", c -> Call.obj("chatGroupNo", groupByEm(c).get("chatGroupId").getAsString()));
        r.post("/chatGroup/getGroupLogo", c -> Call.obj("logo", groupByEm(c).get("groupLogo")));
        r.post("/chatGroup/getGroupDetail", c -> Call.obj("chatGroup", detail(c.state, group(c, c.str("groupId")))));
        r.post("/chatGroup/getMembersBaseInfo", c -> {
            JsonObject g = group(c, c.str("groupId"));
            List<JsonObject> rows = new java.util.ArrayList<>();
            g.getAsJsonArray("members").forEach(m -> {
                Account a = c.state.accounts.get(m.getAsInt());
                if (a != null) {
                    boolean owner = rows.isEmpty();
                    rows.add(Call.obj("id", rows.size() + 1, "accountId", a.id, "chatGroupId", g.get("chatGroupId"), "admin", owner ? 1 : 0,
                            "owner", owner ? 1 : 0, "memberNickName", a.nickname(), "memberAvatar", a.get("avatarOri"),
                            "memberUserType", a.type, "memberLevel", 0, "disturb", 0, "groupTypeId", 1, "consoleAccountId", 0,
                            "dtCreate", a.profile.get("dtCreate"), "dtCreateStr", a.get("dtCreateStr"), "inviterId", null));
                }
            });
            return Call.obj("chatGroupMemberPage", c.rowsPage(rows));
        });
        r.post("/homework/teacher/intoGroup", c -> {
            JsonObject g = groupByEm(c);
            int me = c.num("accountId") == 0 ? c.user().id : c.num("accountId");
            return Call.obj("groupId", g.get("chatGroupId"), "isAdmin", g.getAsJsonArray("members").get(0).getAsInt() == me ? 1 : 0,
                    "isHomeworkGroup", 1);
        });
        // the IM service's view of a class group (asked by the IM SDK stand-in): members by IM user name, the owner first
        r.get("/easemob/chatgroups/{id}", c -> {
            JsonObject g = c.state.groups.stream().filter(x -> x.get("emGroupId").getAsString().equals(c.vars.get("id"))).findFirst()
                    .orElseThrow(() -> Call.refuse("群组不存在"));
            com.google.gson.JsonArray members = new com.google.gson.JsonArray();
            g.getAsJsonArray("members").forEach(m -> members.add(c.state.accounts.get(m.getAsInt()).get("easemobUserId")));
            return Call.obj("groupId", g.get("emGroupId"), "groupName", g.get("groupName"), "description", g.get("description"),
                    "members", members);
        });
        // the IM service's archive: a message it carried (sent by the IM SDK stand-in)
        r.post("/easemob/chatmessages", c -> {
            c.state.imArchive.add(c.body.deepCopy());
            return null;
        });
        // the chat backup: the one-to-one conversations of the caller in the IM service's archive, the latest first
        r.post("/account/imbackup/userList", c -> {
            String me = c.user().get("easemobUserId");
            java.util.Map<String, List<JsonObject>> byUser = new java.util.LinkedHashMap<>();
            for (int i = c.state.imArchive.size() - 1; i >= 0; i--) {
                JsonObject m = c.state.imArchive.get(i);
                String other = other(m, me);
                if (other != null) {
                    byUser.computeIfAbsent(other, k -> new java.util.ArrayList<>()).add(m);
                }
            }
            com.google.gson.JsonArray users = new com.google.gson.JsonArray();
            byUser.forEach((im, messages) -> {
                Account a = byIm(c.state, im);
                if (a != null) {
                    users.add(Call.obj("otherUserId", a.id, "msgTotalNum", messages.size(), "otherUsername", a.nickname(),
                            "otherUserAvatarUrl", a.get("avatarOri")));
                }
            });
            return Call.obj("userList", users);
        });
        // one conversation of the backup, the latest first, a page as the caller asks
        r.post("/account/imbackup/msgList", c -> {
            Account me = c.user();
            Account other = account(c, c.num("otherUserId"));
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (int i = c.state.imArchive.size() - 1; i >= 0; i--) {
                JsonObject m = c.state.imArchive.get(i);
                if (other.get("easemobUserId").equals(other(m, me.get("easemobUserId")))) {
                    boolean mine = m.get("from").getAsString().equals(me.get("easemobUserId"));
                    rows.add(Call.obj("fromAccountId", mine ? me.id : other.id, "toAccountId", mine ? other.id : me.id,
                            "messageTimestamp", m.get("timestamp"), "messageType", m.get("type"), "content", m.get("content"),
                            "size", null));
                }
            }
            return c.page(rows);
        });
        r.post("/mst/complaint/submit", c -> {
            c.need("content", "请输入投诉内容");
            JsonObject complaint = c.body.deepCopy();
            complaint.addProperty("accountId", c.user().id);
            c.state.complaints.add(complaint);
            return null;
        });
    }

    private static Account account(Call c, int id) {
        c.user();
        Account a = c.state.accounts.get(id);
        if (a == null) {
            throw Call.refuse("用户不存在");
        }
        return a;
    }

    /** The other side of an archived one-to-one message of this IM user, or null. */
    private static String other(JsonObject m, String me) {
        if (!"Chat".equals(m.get("chatType").getAsString())) {
            return null;
        }
        String from = m.get("from").getAsString(), to = m.get("to").getAsString();
        return from.equals(me) ? to : to.equals(me) ? from : null;
    }

    private static Account byIm(State s, String im) {
        return s.accounts.values().stream().filter(a -> a.get("easemobUserId").equals(im)).findFirst().orElse(null);
    }

    /** The caller's messages, newest first. */
    private static List<JsonObject> mine(Call c, List<JsonObject> messages) {
        int me = c.user().id;
        return messages.stream().filter(m -> m.get("accountId").getAsInt() == me).collect(Collectors.toList());
    }

    /** A notice with a page: the app shows title and detail, and opens the page (/h5/notice/{id} here) on a tap. */
    static void systemMessage(State s, Account to, String content) {
        long now = System.currentTimeMillis();
        int id = s.nextId();
        String link = s.url + "/h5/notice/" + id;
        s.systemMessages.add(0, Call.obj("id", id, "accountId", to.id, "type", 1, "accountType", to.type,
                "content", content + "^^" + link + "^" + content, "readed", 0, "pushStatus", 1, "pushRecordId", 0, "dtCreate", now,
                "dtCreateStr", State.time(now), "style", 2, "richContent", Call.obj("title", content, "imgUrl", "", "url", link,
                        "detail", content)));
    }

    static void appointmentMessage(State s, Account to, JsonObject appointment, String title, String content) {
        long now = System.currentTimeMillis();
        s.appointmentMessages.add(0, Call.obj("id", s.nextId(), "accountId", to.id, "accountType", to.type, "type", 1,
                "title", title, "content", content, "hasRead", 0, "studentId", appointment.get("studentId"),
                "teacherId", appointment.get("teacherId"), "dtCreate", now, "dtCreateStr", State.time(now)));
    }

    private static boolean isMember(JsonObject g, int id) {
        return g.getAsJsonArray("members").contains(new JsonPrimitive(id));
    }

    /** The group by its id here or, as the chat screens send it, by its IM group id. */
    private static JsonObject group(Call c, String id) {
        c.user();
        return c.state.groups.stream().filter(g -> g.get("chatGroupId").getAsString().equals(id) || g.get("emGroupId").getAsString().equals(id))
                .findFirst().orElseThrow(() -> Call.refuse("群组不存在"));
    }

    private static JsonObject groupByEm(Call c) {
        c.user();
        String em = c.has("emGroupId") ? c.str("emGroupId") : c.str("groupId");
        return c.state.groups.stream().filter(g -> g.get("emGroupId").getAsString().equals(em)).findFirst()
                .orElseThrow(() -> Call.refuse("群组不存在"));
    }

    private static JsonObject detail(State s, JsonObject g) {
        Account owner = s.accounts.get(g.getAsJsonArray("members").get(0).getAsInt());
        return Call.obj("id", g.get("chatGroupId"), "groupNo", g.get("chatGroupId"), "emGroupId", Long.parseLong(g.get("emGroupId").getAsString()),
                "groupName", g.get("groupName"), "groupDesc", g.get("description"), "logo", g.get("groupLogo"), "creator", owner.id,
                "ownerId", owner.id, "ownerName", owner.nickname(), "memberCount", g.getAsJsonArray("members").size(), "maxNum", 200,
                "groupTypeId", 1, "level", 1, "requireVerify", 0, "open", 1, "valid", 1, "nonMemberPermission", 0, "label", null,
                "dtCreate", owner.profile.get("dtCreate"), "dtCreateStr", owner.get("dtCreateStr"));
    }
}
