/*
 * Drives a drill-down list of homework-library levels and, when the host allows it, the homework
 * under a leaf level. Each loaded list is cached by depth so back navigation can show the parent
 * again without a new request. Item clicks arrive as EventBus events. They pick the bean and type
 * to load and call request(), which fetches through the presenter, tags and caches the result, and
 * puts it in the adapter. onKeyBack pops one cached depth at a time and returns false at the top
 * level. Delete and update events confirm with the user or fetch from the server before reloading
 * the list or opening the editor.
 */
package cn.com.garlevel.app.homework.fragment.lib;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.activity.HomeworkLibUpdateHomeworkActivity;
import cn.com.garlevel.app.homework.adapter.HomeworkLibLevelListAdapter;
import cn.com.garlevel.app.homework.event.HomeworkLibHomeworkItemDeleteEvent;
import cn.com.garlevel.app.homework.event.HomeworkLibHomeworkItemUpdateEvent;
import cn.com.garlevel.app.homework.event.HomeworkLibHomeworkShowAddHomeworkEvent;
import cn.com.garlevel.app.homework.event.HomeworkLibIndexItemClickEvent;
import cn.com.garlevel.app.http.bean.HomeworkLibLevelBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 作业库多级列表
 */
public class HomeworkLevelListFragment extends AppBaseFragment {

    /**
     * Lists shown at each depth, keyed by the level of the bean whose request produced them; an
     * entry is replaced when that level is requested again and removed when back leaves that
     * depth.
     */
    private ArrayMap<Integer, ArrayList<HomeworkLibLevelBean>> data;
    /**
     * Bean whose request produced the list cached at each depth, keyed by level number.
     */
    private ArrayMap<Integer, HomeworkLibLevelBean> levelRequestBeans;
    private SwipeMenuRecyclerView recyclerView;
    private HomeworkLibLevelListAdapter adapter;
    private HomeworkPresenter presenter = new HomeworkPresenter();
    /**
     * Depth of the list now in the adapter; it is set to the requested bean's level when a
     * response arrives, and onKeyBack decrements it only while it is above 1.
     */
    private int currentLevel;

    /**
     * 是否能请求作业列表
     */
    private boolean isCanRequestHomeworkList = false;

    /**
     * 是否能更新删除
     */
    private boolean isCanUpdateAndDelete = false;
    /**
     * 当前级别
     */
    private HomeworkLibLevelBean currentLevelBean;
    // 0：级别列表，1：作业列表
    private int currentType;
    private HomeworkLibHomeworkUpdateFragment updateFragment;

    /**
     * Read by the hosting page's add button at click time, to learn which level new homework goes
     * under.
     */
    public HomeworkLibLevelBean getCurrentLevelBean() {
        return currentLevelBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so that a repeated onCreate does not register the same subscriber twice; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getResId() {
        return R.layout.fr_homework_level_list;
    }

    @Override
    public void initView(View root) {
        super.initView(root);

        // Both flags stay false when no arguments are given, so such a host gets a list that never
        // requests a homework list (type 1).
        if (getArguments() != null) {
            isCanRequestHomeworkList = getArguments().getBoolean("isCanRequestHomeworkList", false);
            isCanUpdateAndDelete = getArguments().getBoolean("isCanUpdateAndDelete", false);
        }

        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeworkLibLevelListAdapter();
        adapter.setCanUpdateAndDelete(isCanUpdateAndDelete);
        recyclerView.setAdapter(adapter);
        // The caches start empty here; the first request is made from onResume, not from initView.
        data = new ArrayMap<>();
        levelRequestBeans = new ArrayMap<>();

        // Starts at depth 1 with a level list (type 0), so the first onResume loads the level-1
        // list for this bean.
        currentLevel = 1;
        currentLevelBean = new HomeworkLibLevelBean(Integer.MIN_VALUE, Integer.MIN_VALUE, "", 1);
        currentType = 0;
    }

    /**
     * Reloads whatever currentLevelBean and currentType describe, and tells the host whether an
     * add button applies: only while a homework list (type 1) is being loaded.
     */
    private void request() {
        requestLevelData(currentLevelBean, currentType);

        EventBus.getDefault().post(new HomeworkLibHomeworkShowAddHomeworkEvent(currentType == 1));
    }

    /**
     * 请求级别数据
     */
    private void requestLevelData(final HomeworkLibLevelBean bean, final int type) {
        // The loading indicator is dismissed in doOnCompleted, when the request stream completes.
        showLoading();
        presenter.getHomeworkLibLevel(bean)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        dismissLoading();
                    }
                })
                .subscribe(new LLObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject t) {
                        // The response's "list" array is converted into beans, and each bean is
                        // tagged with the requested type, so items from a homework request carry
                        // dataType 1 and items from a level request carry 0.
                        if (t != null && t.isJsonObject()) {//数据解析
                            JsonArray jsonArray = t.get("list").getAsJsonArray();
                            Type listType = new TypeToken<ArrayList<HomeworkLibLevelBean>>() {
                            }.getType();
                            ArrayList<HomeworkLibLevelBean> levelBeans = new Gson().fromJson(jsonArray, listType);

                            //缓存
                            for (HomeworkLibLevelBean levelBean : levelBeans) {
                                levelBean.dataType = type;
                            }
                            // Example: requesting a bean at level 2 stores the new list under key
                            // 2, records that bean under key 2 and sets currentLevel to 2; the
                            // lists cached under other keys are kept for back navigation.
                            if (data.containsKey(bean.level)) {
                                data.remove(bean.level);
                            }
                            data.put(bean.level, levelBeans);
                            levelRequestBeans.put(bean.level, bean);
                            adapter.setData(levelBeans);
                            adapter.notifyDataSetChanged();
                            currentLevel = bean.level;
                        } else {
                            // When the payload is not a JSON object, the adapter, the caches and
                            // currentLevel are left unchanged.
                            ToastAlone.showLong("数据解析异常");
                        }
                    }
                });
    }

    @Override
    protected boolean onKeyBack() {
        // The add button is hidden on every back press, because the list shown next is a level
        // list or the host is leaving.
        EventBus.getDefault().post(new HomeworkLibHomeworkShowAddHomeworkEvent(false));
        // Example: at depth 3, back drops the depth-3 list and bean, restores the bean that loaded
        // depth 2 so that a later onResume reloads that list, shows the cached depth-2 list
        // without a request, and sets currentLevel to 2. At depth 1 it returns false, leaving back
        // handling to the caller.
        if (currentLevel > 1) {
            data.remove(currentLevel);
            levelRequestBeans.remove(currentLevel);
            // If no bean was recorded for the parent depth, currentLevelBean keeps its present
            // value.
            if (levelRequestBeans.get(currentLevel - 1) != null) {
                currentLevelBean = levelRequestBeans.get(currentLevel - 1);
            }
            // A parent list always holds levels, never homework.
            currentType = 0;
            ArrayList<HomeworkLibLevelBean> levelBeans = data.get(currentLevel - 1);
            adapter.setData(levelBeans);
            adapter.notifyDataSetChanged();
            currentLevel--;
            return true;
        }
        return false;
    }

    /**
     * 级别item选中
     */
    public void onEvent(HomeworkLibIndexItemClickEvent event) {
        // An item with lastFlag 0 always opens another level list. Any other item opens its
        // homework list, but only when the host allowed it; otherwise the click is ignored here
        // and left to other subscribers of the same event.
        if (event.bean.lastFlag == 0) {
            currentLevelBean = event.bean;
            currentType = 0;
            request();
        } else if (isCanRequestHomeworkList) {
            currentLevelBean = event.bean;
            currentType = 1;
            request();
        }
    }

    /**
     * Asks for confirmation before deleting; cancelling only closes the dialog. The item's
     * parentId is the id sent for deletion.
     */
    public void onEvent(final HomeworkLibHomeworkItemDeleteEvent event) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(R.string.homework_del_dialog_tip));
        builder.setTitle(getResources().getString(R.string.homework_del_dialog_title));
        builder.setPositiveButton(getResources().getString(R.string.homework_del_dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delete(event.bean.parentId);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.homework_del_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * After a successful delete, the current list is requested again so the removed item
     * disappears. This uses a new presenter instance, not the field.
     */
    private void delete(final int id){
        showLoading();
        new HomeworkPresenter().homeworkLibDelete(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        request();
                    }
                });
    }

    /**
     * Loads the full homework by the item's parentId, then opens the update screen with its title,
     * its question list as raw JSON text and its bank id.
     */
    public void onEvent(HomeworkLibHomeworkItemUpdateEvent event) {
        showLoading();
        new HomeworkPresenter().getHomeworkFromLibById(event.bean.parentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject t) {
                        dismissLoading();
                        if (t == null) return;
                        String stringExtra = "";
                        String homeworkTitle = "";
                        int homeworkBankId = 0;
                        // When content or bank is missing or not an object, or the content has no
                        // title or question list, empty strings and a bank id of 0 are passed on.
                        if (t.isJsonObject() && t.has("homeworkQuestionBankContent") && t.get("homeworkQuestionBankContent").isJsonObject()) {
                            JsonObject content = t.getAsJsonObject("homeworkQuestionBankContent");
                            if (content.has("title") && !content.get("title").isJsonNull()) {
                                homeworkTitle = content.get("title").getAsString();
                            }
                            if (content.has("questionList") && !content.get("questionList").isJsonNull()) {
                                // The question list is kept as serialized JSON text rather than
                                // parsed here.
                                stringExtra = content.get("questionList").toString();
                            }
                        }
                        if (t.isJsonObject() && t.has("homeworkQuestionBank") && t.get("homeworkQuestionBank").isJsonObject()) {
                            homeworkBankId = t.getAsJsonObject("homeworkQuestionBank").get("id").getAsInt();
                        }
                        HomeworkLibUpdateHomeworkActivity.update(getActivity(),stringExtra,homeworkTitle,homeworkBankId);
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the visible list is fetched again after returning from an
        // activity opened here, such as the update screen.
        request();
    }

    @Override
    public void onDestroy() {
        // Unregisters so that events posted after destruction no longer reach this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
