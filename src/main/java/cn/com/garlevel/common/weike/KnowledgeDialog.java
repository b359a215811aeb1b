/*
 * A dialog that shows one micro-course item: a title from its wordType, the source text and its
 * translation, with a word's bracketed phonetic split into its own view. In the student app a
 * collect button sends the item to the collection endpoint. On success the dialog closes, a toast
 * confirms and a KnowledgeClickCollectionEvent carrying the item id is posted on EventBus. On
 * failure only a toast is shown.
 */
package cn.com.garlevel.common.weike;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.event.KnowledgeClickCollectionEvent;
import cn.com.garlevel.common.utils.ToastAlone;

import de.greenrobot.event.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class KnowledgeDialog extends Dialog implements View.OnClickListener {
    private TextView txt_title, txt_sentence, txt_word, txt_word_soundmark, txt_translate;
    private ImageButton btn_close_dialog;
    private WeikeItemBean mWeikeItemBean;
    private Button btn_collect;

    private CollectionMicroWordPresenter cmPresenter = new CollectionMicroWordPresenter();
    /**
     * Holds the collect request subscription.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private boolean mIsStudentApp;
    private int mUserId;


    /**
     * The item and its translate must be non-null, because onCreate reads both without checks.
     * userId becomes accountId in the collect request.
     */
    public KnowledgeDialog(Context context, WeikeItemBean weikeItemBean, boolean isStudentApp, int userId) {
        super(context);
        mWeikeItemBean = weikeItemBean;
        mIsStudentApp = isStudentApp;
        mUserId = userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wk_knowledge_dialog);
        txt_title = findViewById(R.id.txt_title);
        txt_sentence = findViewById(R.id.txt_sentence);
        txt_word = findViewById(R.id.txt_word);
        txt_word_soundmark = findViewById(R.id.txt_word_soundmark);
        txt_translate = findViewById(R.id.txt_translate);
        btn_collect = findViewById(R.id.btn_collect);
        btn_close_dialog = findViewById(R.id.btn_close_dialog);
        btn_collect.setOnClickListener(this);
        btn_close_dialog.setOnClickListener(this);

        // Unknown types fall back to the word title.
        switch (mWeikeItemBean.wordType) {
            case 1: // 单词
                txt_title.setText(getContext().getString(R.string.wk_knowledge_type_word));
                break;
            case 2: // 句子
                txt_title.setText(getContext().getString(R.string.wk_knowledge_type_sentence));
                break;
            case 3: // 句型
                txt_title.setText(getContext().getString(R.string.wk_knowledge_type_s_pattern));
                break;
            default:
                txt_title.setText(getContext().getString(R.string.wk_knowledge_type_word));
                break;
        }


        //学生可以收藏
        btn_collect.setVisibility(mIsStudentApp ? View.VISIBLE : View.GONE);

        String soundmark = "";
        String tText = "";
        // Only word items (type 1) use the word and phonetic views; other types show their text in
        // the sentence view.
        if (mWeikeItemBean.wordType == 1) {
            txt_sentence.setVisibility(View.GONE);
            txt_word.setVisibility(View.VISIBLE);
            txt_word.setText(mWeikeItemBean.sourceText);

            String kb1 = "[";
            String kb2 = "]";
            // The phonetic runs from the first '[' to the first ']', inclusive, and the text after
            // ']' is the translation. For example, "[aepl] n. apple" gives "[aepl]" and " n.
            // apple". Without both brackets, the full translate text is shown and the phonetic
            // view is hidden.
            boolean isContainsSoundmark = mWeikeItemBean.translate.contains(kb1) && mWeikeItemBean.translate.contains(kb2);

            if (isContainsSoundmark) {
                txt_word_soundmark.setVisibility(View.VISIBLE);
                int h1 = mWeikeItemBean.translate.indexOf(kb1);
                int h2 = mWeikeItemBean.translate.indexOf(kb2);
                soundmark = mWeikeItemBean.translate.substring(h1, h2 + 1);
                tText = mWeikeItemBean.translate.substring(h2 + 1);

            } else {
                txt_word_soundmark.setVisibility(View.GONE);
                tText = mWeikeItemBean.translate;
            }
            txt_word_soundmark.setText(soundmark);
            txt_translate.setText(tText);
        } else {
            txt_sentence.setVisibility(View.VISIBLE);
            txt_word.setVisibility(View.GONE);
            txt_word_soundmark.setVisibility(View.GONE);
            txt_sentence.setText(mWeikeItemBean.sourceText);
            txt_translate.setText(mWeikeItemBean.translate);
        }


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close_dialog) {
            dismiss();
        } else if (v.getId() == R.id.btn_collect) {
            // Each tap sends a new collect request for the same item.
            if (null != mWeikeItemBean) {
                requestCollectionMicroWord(mWeikeItemBean);
            }
        }
    }

    private void requestCollectionMicroWord(final WeikeItemBean word) {
        CollectionMicroWordParamBean paramBean = new CollectionMicroWordParamBean();
        paramBean.accountId = mUserId;
        paramBean.wordId = word.id;
        subscriptions.add(
                cmPresenter.setCollectionMicroWord(paramBean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastAlone.showLong(R.string.wk_knowledge_collection_fall);
                            }

                            @Override
                            public void onNext(Object o) {
                                // The posted event carries the same id that was sent as wordId.
                                dismiss();
                                ToastAlone.showLong(R.string.wk_knowledge_collection_success);
                                KnowledgeClickCollectionEvent event = new KnowledgeClickCollectionEvent();
                                event.id = mWeikeItemBean.id;
                                EventBus.getDefault().post(event);
                            }
                        }));
    }
}
