/*
 * Lists the signed-in teacher's chat groups in a pull-to-refresh list and opens a group chat when
 * a row is tapped. initView builds an adapter over the list field, attaches it, registers the
 * refresh listener and calls autoRefresh on the refresh widget. Each refresh calls
 * getTeacherGroupList, whose result replaces the list contents and notifies the adapter. Both the
 * success path and the error path stop the refresh indicator.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.result.TeacherGroupResultBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;

import com.im.adapter.viewholder.SeachGroupViewHolder;
import com.im.utils.IMGroupUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 老师的群列表
 */

public class TeacherGroupFragment extends AppBaseFragment {

    /**
     * Read by the adapter on every bind and click, so changes happen only in onNext on the main
     * thread, followed by a notify call.
     */
    private List<TeacherGroupResultBean.ChatGroupListBean> list = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private BaseRecyclerViewAdapter adapter;
    private CustomRefresh group_refresh;
    private RecyclerView group_recyclerView;
    private HomeworkPresenter presenter = new HomeworkPresenter();

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_group;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        adapter = new BaseRecyclerViewAdapter<SeachGroupViewHolder>() {

            @Override
            public int getItemCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                int resId = R.layout.im_search_group_item;
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(resId, viewGroup, false);
                return new SeachGroupViewHolder(v);
            }

            @Override
            public void bindData(SeachGroupViewHolder holder, int position) {
                TeacherGroupResultBean.ChatGroupListBean bean = list.get(position);
                holder.tv_group_name.setText(bean.groupName);
                // IMGroupUtil picks the group icon from the group name rather than from the group
                // id.
                IMGroupUtil.getInstance().setGroupIcon(getContext(), bean.groupName, holder.civ_avatar);
            }

            @Override
            public void onItemClick(int position) {
                // The chat screen is opened by its component route name. The group's emGroupId
                // travels under the userId key, together with chatType 2 and the group name.
                TeacherGroupResultBean.ChatGroupListBean bean = list.get(position);
                HashMap<String, Object> params = new HashMap<>();
                params.put("userId", bean.emGroupId);
                params.put("chatType", 2);
                params.put("groupName",bean.groupName);
                ComponentManager.getInstance().startActivity(getActivity(), "im_ChatActivity", params);
            }
        };

        group_refresh = (CustomRefresh) view.findViewById(R.id.group_refresh);
        group_recyclerView = (RecyclerView) view.findViewById(R.id.group_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        group_recyclerView.setLayoutManager(linearLayoutManager);
        group_recyclerView.setAdapter(adapter);

        // Pull-to-refresh goes through getTeacherGroupList, so there is a single loading path.
        group_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTeacherGroupList();
            }
        });
        group_refresh.autoRefresh();
    }

    private void getTeacherGroupList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("teacherId", UserManager.getUserId());
        // The request is filtered by the current user id, sent as teacherId. observeOn moves the
        // callbacks to the main thread because they touch views. The subscription is registered
        // through the base fragment's addSubscription.
        addSubscription(presenter.getTeacherGroupList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherGroupResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the old rows stay. stopScroll halts any fling, and
                        // setRefreshing(false) hides the indicator so the user can pull again.
                        group_recyclerView.stopScroll();
                        group_refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(TeacherGroupResultBean bean) {
                        // A null result or a null group list keeps the rows already shown.
                        // Otherwise the list is replaced rather than appended to, so repeated
                        // refreshes never duplicate rows.
                        if (bean != null && bean.chatGroupList != null) {
                            list.clear();
                            list.addAll(bean.chatGroupList);
                            adapter.notifyDataSetChanged();
                        }
                        group_recyclerView.stopScroll();
                        group_refresh.setRefreshing(false);
                    }
                }));
    }
}
