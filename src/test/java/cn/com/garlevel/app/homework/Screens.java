package cn.com.garlevel.app.homework;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.row;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.tapItem;
import static cn.com.garlevel.support.AppDriver.waitUntil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.teacher.TeacherMainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/** Steps of the homework screens that both apps' tests take. */
final class Screens {
    /** The class group of the shipped data: Emma (13900000001) teaches it. */
    static final String EM_GROUP = "100001";
    static final int GROUP = 1;
    static final String TEACHER = "13900000001";

    private Screens() {
    }

    /** A homework body as the editors send it: a title and text items. */
    static String homework(String title, String... texts) {
        JsonArray items = new JsonArray();
        for (String text : texts) {
            JsonObject item = new JsonObject();
            item.addProperty("type", 1);
            item.addProperty("content", text);
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("groupId", GROUP);
        body.add("questionList", items);
        return body.toString();
    }

    /** The teacher publishes a homework from the teacher app, at once: its id. */
    static int published(String title, String text) {
        return publish(title, text).get("homeworkId").getAsInt();
    }

    private static JsonObject publish(String title, String text) {
        return backend().request(TEACHER, "/homework/teacher/saveHomework", "homework", homework(title, text), "pubSource", 1,
                "pubTime", "-1").getAsJsonObject();
    }

    /**
     * The teacher publishes a homework from the teacher app on its own device, which posts its card to the group as
     * the editor does (the IM stand-in's call standing for that device): its id.
     */
    static int publishedWithCard(String title, String text) {
        JsonObject saved = publish(title, text);
        EMMessage card = EMMessage.createTxtSendMessage(title, saved.get("emGroupId").getAsString());
        card.setChatType(EMMessage.ChatType.GroupChat);
        card.setAttribute("groupBaseType", 7);
        card.setAttribute("homeworkId", saved.get("homeworkId").getAsInt());
        card.setAttribute("homeworkIcon", "");
        card.setAttribute("homeworkTitle", title);
        card.setAttribute("homeworkIntroduce", text);
        card.setAttribute("homeworkPublishName", backend().profileOf(TEACHER, "nickname"));
        card.setAttribute("homeworkPublishTime", saved.get("createTime").getAsString());
        card.setAttribute("NickName", backend().profileOf(TEACHER, "nickname"));
        card.setAttribute("AvatarOri", "");
        card.setAttribute("uid", Integer.parseInt(backend().profileOf(TEACHER, "id")));
        EMClient.getInstance().chatManager().sendMessageFromDevice(backend().profileOf(TEACHER, "easemobUserId"), card);
        return saved.get("homeworkId").getAsInt();
    }

    /** In the group's chat, the homework card of this title tapped: the homework's details. */
    static FragmentActivity homeworkCard(Activity chat, String title) {
        ListView messages = chat.findViewById(com.im.R.id.list);
        View[] card = new View[1];
        waitUntil(() -> (card[0] = find(messages, title)) != null);
        View bubble = card[0];
        while (bubble.getId() != com.im.R.id.bubble) {
            bubble = (View) bubble.getParent();
        }
        tap(bubble);
        FragmentActivity details = next(chat);
        settle(details);
        return details;
    }

    /** Home's class group entry, the group on top, then the homework item of its chat's input menu: the homework screen. */
    static FragmentActivity groupHomework(TeacherMainActivity main) {
        GridView grid = main.findViewById(R.id.cgv_teacher_selection);
        tapItem(grid, 4);
        FragmentActivity groups = next(main);
        settle(groups);
        tapRow(groups.findViewById(R.id.group_recyclerView), 0);
        FragmentActivity chat = next(groups);
        settle(chat);
        tap(chat, com.im.R.id.btn_more);
        tap(waitForText(chat.getWindow().getDecorView(), "作业"));
        FragmentActivity homework = next(chat);
        settle(homework);
        return homework;
    }

    /** Waits until a view showing this text is on the screen; returns it. */
    static View waitForText(View root, String text) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }
}
