/*
 * Shows the user's collected words, sentences or patterns (argument "type" 1, 2 or 3) in a
 * swipe-menu list with pull-to-refresh and paging. onCreate reads the type and builds an adapter
 * that binds from the list field. initView wires the load-more scroll listener, the refresh
 * listener and the top-bar title. requestFindWord either replaces the list (refresh) or appends to
 * it (next page), then marks the first item of each calendar day with a date header. Deleting goes
 * from the swipe menu to a confirm dialog, to the server, and then removes the item locally. The
 * top-bar right text toggles whether translations are shown.
 */
package cn.com.garlevel.student.fragments;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.common.utils.dialog.DialogUtil;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.utils.MediaPlayerManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.param.CollectionMicroWordParamBean;
import cn.com.garlevel.student.http.param.FindWordParamBean;
import cn.com.garlevel.student.http.result.FindWordReasultBean;
import cn.com.garlevel.student.presenter.StudentPresenter;
import cn.com.garlevel.student.viewholder.KnowledgeCollectionViewHolder;
import cn.com.garlevel.user.UserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class KnowledgeCollectionFragment extends AppBaseFragment {

    /**
     *  知识集锦
     */

    private CustomRefresh refresh;
    private SwipeMenuRecyclerView recyclerView;
    private LinearLayout layoutTip ;
    private BaseRecyclerViewAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private StudentPresenter presenter = new StudentPresenter();
    private List<FindWordReasultBean> list = new ArrayList<>();
    /**
     * Adapter index of the last visible row. onScrolled updates it, and the scroll-idle check
     * reads it to decide when to load the next page.
     */
    private int lastVisibleItem;
    /**
     * Page number sent to the server. It starts at 1, is reset to 1 on refresh and is incremented
     * before each load-more request.
     */
    private int pageIndex = 1;
    private int pageSize = 30;
    /**
     * Date of the last header assigned. It persists between responses so headers can be worked out
     * across pages, and refresh resets it to "".
     */
    private String time_title = "";
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // getInt returns 0 when "type" is absent. That 0 is sent as the word type, and the
            // title switch treats it as the word title.
            type = bundle.getInt("type");
        }

        adapter = new BaseRecyclerViewAdapter<KnowledgeCollectionViewHolder>() {
            @Override
            public int getItemCount() {
                // The list field is replaced by whatever the server returns on refresh, which may
                // be null, so the count guards against that.
                return list == null ? 0 : list.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.knowledge_collection_item, viewGroup, false);
                return new KnowledgeCollectionViewHolder(inflate);
            }

            @Override
            public void bindData(KnowledgeCollectionViewHolder holder, final int position) {

                holder.menuLayout.setSwipeEnable(true);
                final FindWordReasultBean bean = list.get(position);
                holder.tv_word_name.setText(bean.sourceText);
                holder.tv_word_exp.setText(bean.translate);
                // Only beans given a timeTitle by the header loop in requestFindWord show the date
                // header row.
                if(TextUtils.isEmpty(bean.timeTitle)){
                    holder.tv_title_time.setVisibility(View.GONE);
                }else{
                    holder.tv_title_time.setText(bean.timeTitle);
                    holder.tv_title_time.setVisibility(View.VISIBLE);
                }
                if(isShowParaphrase){
                    holder.tv_word_exp.setVisibility(View.VISIBLE);


                }else{
                    holder.tv_word_exp.setVisibility(View.GONE);
                }

                // Only items with wordType 1 get a pronunciation button. It plays the source text
                // with voice type 1.
                if (bean.wordType == 1) {
                    holder.btn_play_voice.setVisibility(View.VISIBLE);
                    holder.btn_play_voice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            makeSound(bean.sourceText, 1);
                        }
                    });

                } else {
                    holder.btn_play_voice.setVisibility(View.GONE);
                }

                holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the swipe menu before the dialog, so the row is not left open
                        // whether the user confirms or cancels.
                        holder.menuLayout.smoothCloseMenu();
                        deleteConfirm(bean);
                    }
                });

            }

            @Override
            public void onItemClick(int i) {
            }
        };
    }

    public void deleteConfirm(final FindWordReasultBean word) {
        DialogUtil.initCommonDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; any button dismisses the dialog.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        removeWord(word);
                        break;
                }
                dialog.dismiss();
            }
        },getString(R.string.s_confirm_delete), null, getString(R.string.sure), getString(R.string.util_dialog_cancel))
                .show();
    }

    /**
     * Sends the user id and the bean's id to remove it from the collection. The local list changes
     * only after the server responds, and errors just show a failure toast.
     */
    private void removeWord(final FindWordReasultBean word) {
        CollectionMicroWordParamBean paramBean = new CollectionMicroWordParamBean();
        paramBean.accountId = UserManager.getUserId();
        paramBean.wordId = word.id;
        addSubscription(presenter.setUnCollectionMicroWord(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastAlone.showLong(R.string.wk_knowledge_uncollection_fall);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Removes the bean by equals from the current list, then redraws the whole
                        // list.
                        list.remove(word);
                        adapter.notifyDataSetChanged();
                        ToastAlone.showLong(R.string.wk_knowledge_uncollection_success);
                    }
                }));

    }

    @Override
    public void initView(View view) {
        super.initView(view);

        refresh = (CustomRefresh) view.findViewById(R.id.cr_refresh);
        recyclerView = (SwipeMenuRecyclerView) view.findViewById(R.id.smrv_recyclerView);
        layoutTip = (LinearLayout)view.findViewById(R.id.ll_no_data_tip);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped, the last row is visible and
                // no refresh is running. With 30 rows and lastVisibleItem 29, 30 == 29 + 1, so
                // page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        adapter.getItemCount() == lastVisibleItem + 1 && !refresh.isRefreshing()) {
                    requestFindWord(++pageIndex, pageSize, false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        recyclerView.setAdapter(adapter);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and clears time_title, so date headers are worked
                // out again from the first item.
                pageIndex = 1;
                time_title = "";
                requestFindWord(pageIndex, pageSize, true);
            }
        });
        refresh.autoRefresh();

        String title = "";
        // Types 1 and 0, and any other unlisted value, get the word title; 2 gets the sentence
        // title and 3 the pattern title.
        switch (type){
            case 1:
            default:
                title = getString(R.string.s_knowledge_word);
                break;
            case 2:
                title = getString(R.string.s_knowledge_sentence);
                break;
            case 3:
                title = getString(R.string.s_knowledge_pattern);
                break;
        }
        if(!TextUtils.isEmpty(title)){
            setTopBarTitle(title);
        }
    }

    /**
     * Both the refresh and load-more paths use this method. isRefresh decides whether the response
     * replaces or extends the list; errors only stop the refresh spinner.
     */
    private void requestFindWord(final int pageIndex, final int pageSize, final boolean isRefresh) {
        FindWordParamBean bean = new FindWordParamBean();
        bean.uid = UserManager.getUserId();
        bean.pageIndex = pageIndex;
        bean.pageSize = pageSize;
        bean.wordType = type;
        addSubscription(presenter.findWordByAccountId(bean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FindWordReasultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<FindWordReasultBean> values) {
                        // The empty-collection tip is changed only on a refresh, so an empty later
                        // page leaves the current list and tip as they are.
                        if(isRefresh){   /* 没数据显示 暂无生词本 */
                            if(values != null && values.size() > 0 ){
                                layoutTip.setVisibility(View.GONE);
                            }else{
                                layoutTip.setVisibility(View.VISIBLE);
                            }
                        }

                        if(isRefresh){
                            if(list != null && list.size() > 0){
                                list.clear();
                            }
                            // The adapter reads the list field, so pointing it at the server's
                            // list is enough for the rebind to show the new data.
                            list = values;
                        }else if(!isRefresh){
                            list.addAll(values);
                        }

                        // Walks the whole list and sets a header on each bean whose day differs
                        // from the previous one. Days d1, d1, d2 give headers on the first and
                        // third items. A bean's timeTitle is only ever set here, never cleared.
                        if(list != null && list.size() > 0 ){
                            for(FindWordReasultBean bean : list){
                                String dateYMDFromLong = getDateYMDFromLong(bean.dtCreate);
                                if(!time_title.equals(dateYMDFromLong)){
                                    time_title = dateYMDFromLong;
                                    bean.timeTitle = dateYMDFromLong;
                                }
                            }
                        }


                        adapter.notifyDataSetChanged();
                        // Stops any fling still in progress, so the new rows are laid out from a
                        // resting position.
                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                    }
                }));

    }

    /**
     * Formats epoch milliseconds as year-month-day in the device's default time zone. Items from
     * the same local day produce equal strings, which the header loop compares.
     */
    public  String getDateYMDFromLong(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
        return  sdf.format(time);
    }


    /**
     * Builds the dictionary voice request from the raw word and the voice type, and plays it
     * through the shared MediaPlayerManager. Returning false from onError means MediaPlayer also
     * calls the completion listener, which does nothing.
     */
    private void makeSound(String name, int type) {
        String url = "http://dict.youdao.com/dictvoice?audio=" + name + "&type=" + type;
        MediaPlayerManager.getInstance().playSound(url, getActivity(), new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        }, new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
    }


    @Override
    public int getResId() {
        return R.layout.fragment_knowledge_collection;
    }


    /**
     * Starts false, so translations are hidden until the user taps the top-bar right text.
     * bindData reads it on every rebind.
     */
    private boolean isShowParaphrase;

    /**
     * Each tap inverts isShowParaphrase at the end; the branch only chooses the label. From
     * hidden, the label changes to the hide text, and because rebinding happens after the flip,
     * translations appear.
     */
    @Override
    public void onClickTopBarRightTxt() {
        super.onClickTopBarRightTxt();

        if(adapter != null){
            if(isShowParaphrase){
                mTopBar.getRightTitle().setText(getString(R.string.wk_show_paraphrase));
                isShowParaphrase = true;
                adapter.notifyDataSetChanged();
            }else{
                mTopBar.getRightTitle().setText(getString(R.string.wk_hid_paraphrase));
                isShowParaphrase = false;
                adapter.notifyDataSetChanged();
            }

            isShowParaphrase = !isShowParaphrase;
        }
    }
}
