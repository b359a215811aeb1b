/*
 * Lets the user browse the homework library and pick one homework to reuse. A child level list is
 * hosted with homework loading enabled but editing disabled. When a homework item click arrives
 * over EventBus, the full homework is fetched by its parentId. Its title and question list go to
 * the edit-homework screen along with the group id from this fragment's arguments, and this page
 * then finishes. Back presses go to the child so it can step up one level.
 */
package cn.com.garlevel.app.homework.fragment.lib;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.activity.EditHomeworkActivity;
import cn.com.garlevel.app.homework.event.HomeworkLibHomeworkItemClickEvent;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.http.LLObserver;

import com.google.gson.JsonObject;

import de.greenrobot.event.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 从作业库选择作业的页面
 */
public class HomeworkSelectFromLibFragment extends AppBaseFragment {

    private HomeworkLevelListFragment homeworkLevelListFragment;
    private int mGroupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getResId() {
        return R.layout.fr_homework_select_from_lib;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // Defaults to 0 when the argument is missing; it is read once here and reused for every
        // picked homework.
        mGroupId = getArguments().getInt("groupId", 0);

        homeworkLevelListFragment = new HomeworkLevelListFragment();
        Bundle bundle = new Bundle();
        // Only homework loading is enabled; the child's update-and-delete flag stays false.
        bundle.putBoolean("isCanRequestHomeworkList", true);
        homeworkLevelListFragment.setArguments(bundle);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.add(R.id.flContent, homeworkLevelListFragment).commit();
    }

    /**
     * 作业item选中事件获取到作业详情
     */
    public void onEvent(HomeworkLibHomeworkItemClickEvent event) {
        // No loading indicator is shown for this fetch.
        new HomeworkPresenter().getHomeworkFromLibById(event.bean.parentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject t) {
                        if (t == null) return;
                        // A missing content object, title or question list leaves an empty string;
                        // the question list is kept as JSON text.
                        String stringExtra = "";
                        String homeworkTitle = "";
                        if (t.isJsonObject() && t.has("homeworkQuestionBankContent") && t.get("homeworkQuestionBankContent").isJsonObject()) {
                            JsonObject content = t.getAsJsonObject("homeworkQuestionBankContent");
                            if (content.has("title") && !content.get("title").isJsonNull()) {
                                homeworkTitle = content.get("title").getAsString();
                            }
                            if (content.has("questionList") && !content.get("questionList").isJsonNull()) {
                                stringExtra = content.get("questionList").toString();
                            }
                        }
                        // This page finishes right after starting the editor, so leaving the
                        // editor does not return to the picker.
                        EditHomeworkActivity.start(getActivity(), "发布作业", mGroupId, false, homeworkTitle, stringExtra, true,0,0, 2);
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected boolean onKeyBack() {
        // Returns true when the child stepped up a level, false at its top level.
        return homeworkLevelListFragment.onKeyBack();
    }
}
