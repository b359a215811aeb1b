/*
 * Requests list pages from CommonDataRepository, flattens each page's messages into typed rows and
 * hands them to a multi-type adapter. One loading flag keeps pull-to-refresh and the scroll
 * trigger from requesting overlapping pages. lastPage holds the most recent successful page's
 * paging state, which decides both whether more can be loaded and whether rows replace or append.
 */
package cn.com.garlevel.common.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.R;
import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.data.PadData;
import cn.com.garlevel.common.databinding.LlPublicActFeedbackHistoryBinding;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ui.feedback.bean.Message;
import cn.com.garlevel.common.ui.feedback.bean.ShowItem;
import cn.com.garlevel.common.ui.http.CommonDataRepository;
import cn.com.garlevel.common.utils.ToastAlone;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's feedback and the service's answers, newest first, a page at a time: pulling down
 * reloads the first page, scrolling to the end loads the next one.
 */
public class FeedbackHistoryActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackHistoryActivity.class));
    }

    private LlPublicActFeedbackHistoryBinding vb;
    private final HistoryAdapter adapter = new HistoryAdapter();
    /**
     * Null until the first successful response, which keeps the scroll listener from paging before
     * then; an error leaves it unchanged.
     */
    private PadData<Message> lastPage;
    /**
     * Set from a request until its response; a load asked for meanwhile is dropped, not queued.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = LlPublicActFeedbackHistoryBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.customBar.setTitle("反馈记录");
        ViewExt.click(vb.customBar.getLeftImage(), v -> finish());
        // The button writes a new feedback in place of this screen.
        ViewExt.click(vb.btnSubmit, v -> {
            FeedbackActivity.start(this);
            finish();
        });
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.setAdapter(adapter);
        vb.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) false means the list is at its bottom; this fires on
                // every scroll event there, and the loading flag absorbs the repeats.
                if (!recyclerView.canScrollVertically(1) && lastPage != null && !lastPage.isLastPage()) {
                    load(lastPage.getNextPage());
                }
            }
        });
        // A pull reloads page 1, whose rows then replace all rows shown.
        vb.refreshLayout.setOnRefreshListener(() -> load(1));
        load(1);
    }

    private void load(int page) {
        if (loading) {
            return;
        }
        loading = true;
        // Each call observes a fresh LiveData with the activity as owner.
        CommonDataRepository.getInstance().requestMstFeedbackList(page).observe(this, data -> {
            // Cleared on error too, so a failed page can be asked for again by scrolling or
            // pulling.
            loading = false;
            vb.refreshLayout.setRefreshing(false);
            // On error lastPage keeps the earlier page, so the next scroll requests the same next
            // page again.
            if (data.getDataType() == ArchReturnDataType.ERROR) {
                ToastAlone.showShort(data.getFriendErrorMsg());
                return;
            }
            lastPage = data.getData();
            List<ShowItem> items = toItems(lastPage.getList());
            // Replace or append is chosen by the page itself: page 1 replaces the rows, page 2 is
            // added after the current last row.
            if (lastPage.isFirstPage()) {
                adapter.setNewData(items);
            } else {
                adapter.addData(adapter.getData().size(), items);
            }
        });
    }

    /**
     * A user's message is its text followed by its pictures; an answer is its text.
     */
    private static List<ShowItem> toItems(List<Message> messages) {
        // One message may become several rows: a user message with two images gives three (text,
        // image, image), an answer gives one.
        List<ShowItem> items = new ArrayList<>();
        for (Message m : messages) {
            // The constant is the receiver, so a null userType is treated as a user message.
            if (Message.ADMIN.equals(m.userType)) {
                items.add(ShowItem.genAdminContent(m.content, m.createdTime));
                continue;
            }
            items.add(ShowItem.genUserContent(m.content, m.avatar, m.createdTime));
            // A null image list adds only the text row.
            if (m.images != null) {
                for (String image : m.images) {
                    items.add(ShowItem.genUserImage(image));
                }
            }
        }
        return items;
    }

    /**
     * Maps each ShowItem type to its own layout; convert then fills only the views that layout
     * has.
     */
    private static final class HistoryAdapter extends BaseMultiItemQuickAdapter<ShowItem, BaseViewHolder> {
        HistoryAdapter() {
            super(new ArrayList<>());
            addItemType(ShowItem.ADMIN_CONTENT, R.layout.ll_public_item_feedback_history_admin_content);
            addItemType(ShowItem.USER_CONTENT, R.layout.ll_public_item_feedback_history_user_content);
            addItemType(ShowItem.USER_IMAGE, R.layout.ll_public_item_feedback_history_user_image);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShowItem item) {
            // Image rows carry the picture address in their text field.
            if (item.getItemType() == ShowItem.USER_IMAGE) {
                ((SimpleDraweeView) helper.getView(R.id.sdvUserImage)).setImageURI(item.getText());
                return;
            }
            // Both text types share tvText and tvCreateTime, so they are bound before the type
            // check.
            helper.setText(R.id.tvText, item.getText()).setText(R.id.tvCreateTime, item.getCreateTime());
            // The avatar drawee, sdvAdminAvatar, is set only for user text rows.
            if (item.getItemType() == ShowItem.USER_CONTENT) {
                ((SimpleDraweeView) helper.getView(R.id.sdvAdminAvatar)).setImageURI(item.getAvatar());
            }
        }
    }
}
