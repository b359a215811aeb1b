/*
 * Lets a teacher correct one student's homework answer. initView reads the student, homework and
 * card fields from the arguments, sizes the add-item row and requests the answer info. The
 * response fills the header, embeds a read-only answer fragment, stores the answer id and shows
 * the shared comment list. The teacher builds a reply by appending text rows and uploaded voice
 * rows to llCorrectList, and each row carries a HomeworkQuestionBean in its view tag (type 1 for
 * text, type 3 for voice). submit gathers those tags in row order and posts them as JSON. On
 * success it sends an IM homework card and message to the student and closes the activity.
 */
package cn.com.garlevel.app.homework.fragment.teacher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.adapter.THomeworkCommonAdapter;
import cn.com.garlevel.app.homework.fragment.OnlyShowHomeworkFragment;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;
import cn.com.garlevel.app.http.bean.HomeworkQuestionBean;
import cn.com.garlevel.app.http.bean.VoicePlayView;
import cn.com.garlevel.app.http.result.CorrectHomeworkInfoResultBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.app.widget.RecordVoiceDialog;
import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.UserManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.im.utils.IMSendMsgUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class CorrectHomeworkFragment extends BaseFragment{

    /**
     * Used by getCorrectHomeworkInfo_V2; submit builds its own HomeworkPresenter instead of this
     * one.
     */
    private HomeworkPresenter presenter = new HomeworkPresenter();

    private ImageView imavPic;
    private TextView tvName;
    private TextView tvCreateTime;

    private LinearLayout llCorrectList;

    private RelativeLayout rlAddItem;
    private View rlAddText;
    private View rlAddVoice;
    private Button btnSubmit;
    private View v_comment_space;
    private CommonListView clv_comment;

    private RecordVoiceDialog recordVoiceDialog;

    /**
     * Cached screen width in pixels; 0 means not measured yet, so it is measured once per fragment
     * instance.
     */
    private int width = 0;
    /**
     * Pixel width of one add-type tile, computed once from width; addTypeWidthDP holds the same
     * value in dp.
     */
    private int addTypeWidth = 0;
    private int addTypeWidthDP = 0;
    private boolean isOpen = false;

    private int studentId;
    private int homeworkId;
    /**
     * Answer id sent with the comment; it stays 0 until the info response reaches saveAnswerId.
     */
    private int homeworkAnswerId;

    private THomeworkCommonAdapter mCommonAdapter;

    //下面的几个参数，用于发布作业卡片
    public String avatarOri;
    public String nickName;
    public String homeworkTitle;
    public String homeworkContent;
    public String publishTime;
    public String answerTime;

    private static final String TAG = "CorrectHomeworkFragment";

    @Override
    public int getResId() {
        return R.layout.fr_correct_homework;
    }

    @Override
    public void initView(View rootView) {
        // Assumes arguments were set; missing keys fall back to 0 or an empty string, and 0 ids
        // are passed on to the requests unchanged.
        studentId = getArguments().getInt("studentId", 0);
        homeworkId = getArguments().getInt("homeworkId", 0);
        avatarOri = getArguments().getString("avatarOri", "");
        nickName = getArguments().getString("nickName", "");
        homeworkTitle = getArguments().getString("homeworkTitle", "");
        homeworkContent = getArguments().getString("homeworkContent", "");
        publishTime = getArguments().getString("publishTime", "");
        answerTime = getArguments().getString("answerTime", "");

        imavPic = rootView.findViewById(R.id.imavPic);
        tvName = rootView.findViewById(R.id.tvName);
        tvCreateTime = rootView.findViewById(R.id.tvCreateTime);
        // The header time comes from the answerTime argument, not from the server response.
        tvCreateTime.setText(answerTime);

        rlAddItem = rootView.findViewById(R.id.rlAddItem);
        if(width == 0){
            width = getWidth(getActivity());
        }
        if(addTypeWidth == 0){
            // Subtracts 90dp from the screen width and splits the rest four ways with integer
            // division; e.g. 1080 px at density 3 gives (1080 - 270) / 4 = 202 px per tile.
            addTypeWidth = (width - ScreenUtils.dp2px(getActivity(),90))/ 4;    //屏幕总宽，内边距20,item数量,item间距10。
            addTypeWidthDP = ScreenUtils.px2dip(getActivity(), addTypeWidth);
        }
        // Row height is the tile width plus 20dp, e.g. 202 + 60 = 262 px in the example above.
        rlAddItem.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,addTypeWidth+ScreenUtils.dp2px(getActivity(),20)));
        rlAddText = rootView.findViewById(R.id.rlAddText);
        rlAddVoice = rootView.findViewById(R.id.rlAddVoice);
        rlAddText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTextItem();
            }
        });
        rlAddVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addVoiceItem();
            }
        });

        llCorrectList = rootView.findViewById(R.id.llCorrectList);

        v_comment_space = rootView.findViewById(R.id.v_comment_space);
        clv_comment = rootView.findViewById(R.id.clv_comment);
        mCommonAdapter = new THomeworkCommonAdapter(getActivity());
        clv_comment.setAdapter(mCommonAdapter);

        // Starts the async load; showData runs later on the main thread when the response arrives.
        getCorrectHomeworkInfo_V2();

        recordVoiceDialog = new RecordVoiceDialog(getActivity());
        recordVoiceDialog.setRecordVoiceDialogEvent(new RecordVoiceDialog.RecordVoiceDialogEvent(){
            @Override
            public void ok(int which, String localPath) {
                // Only which == 0 uploads the recording; any other value is ignored.
                switch (which){
                    case 0:
                        uploadVoiceFile(localPath);
                        break;
                    default:
                }
            }
        });

        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        CustomBar cbTitle = rootView.findViewById(R.id.cb_title);
        cbTitle.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    private void submit() {
        // Loading is shown first, so the empty-list early return below must dismiss it itself.
        showLoading();
        List<HomeworkQuestionBean> list = new ArrayList<>();
        int count = llCorrectList.getChildCount();
        if(count == 0){
            dismissLoading();
            ToastAlone.showLong("评论不可为空");
            return;
        }
        for(int i = 0; i < count; i++){
            View view = llCorrectList.getChildAt(i);
            // Relies on every row carrying a HomeworkQuestionBean tag, which addTextItem and
            // uploadVoiceFile both set.
            HomeworkQuestionBean bean = (HomeworkQuestionBean)view.getTag();
            // Text beans are not updated while typing, so their content is read from the EditText
            // here; voice beans already hold the uploaded URL.
            if(bean.type == 1){
                EditText et = view.findViewById(R.id.etContent);
                bean.content = et.getText().toString();
            }
            list.add(bean);
        }
        // Request body: empty title, current teacher id, groupId -1 and the beans in on-screen
        // order, serialized with Gson.
        HashMap<String,Object> map = new HashMap<>();
        map.put("title","");
        map.put("teacherId", UserManager.getUserId());
        map.put("groupId",-1);
        map.put("questionList",list);
        Gson gson = new Gson();
        // Sends homeworkAnswerId as it stands, which is 0 if the info response never arrived or
        // was null.
        new HomeworkPresenter().teacherAddComment2Student(homeworkAnswerId, studentId, gson.toJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        dismissLoading();
                    }
                })
                .subscribe(new LLObserver<Object>() {
                    // On success the loading dialog is dismissed here as well as in doOnCompleted,
                    // before the activity finishes.
                    @Override
                    public void onNext(Object o) {
                        //发布作业卡片
                        IMSendMsgUtil.getInstance().sendHomeworkCard(getActivity(), Constant.ThirdParty.USER_PREW + studentId,
                                homeworkId,
                                avatarOri,
                                homeworkTitle,
                                homeworkContent,
                                nickName,
                                publishTime,
                                false);
                        // Follows the card with a homework message to the student, passing 1 as
                        // the second argument.
                        IMSendMsgUtil.getInstance().sendHomeworkMsg(studentId, 1);
                        dismissLoading();
                        getActivity().finish();
                    }
                });

    }

    private void addVoiceItem() {
        recordVoiceDialog.show();
    }

    /**
     * 添加一项文字
     */
    private void addTextItem() {
        // Inflated with the list as parent but not attached, so it gets the list's layout params;
        // addView below appends it last.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_type_text, llCorrectList, false);
        ImageView imavDelete = (ImageView) view.findViewById(R.id.imavDelete);
        imavDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the row also drops its bean, because submit reads beans only from the
                // rows still present.
                llCorrectList.removeView(view);
            }
        });
        // Content stays empty until submit copies in the EditText text.
        HomeworkQuestionBean questionBean = new HomeworkQuestionBean(1);
        view.setTag(questionBean);
        llCorrectList.addView(view);
    }

    private void getCorrectHomeworkInfo_V2() {
        presenter.getCorrectHomeworkInfo_V2(homeworkId, studentId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        dismissLoading();
                    }
                }).subscribe(new LLObserver<CorrectHomeworkInfoResultBean>() {
            @Override
            public void onNext(CorrectHomeworkInfoResultBean result) {
                // On a null result nothing is shown and homeworkAnswerId stays 0.
                if (result == null) {
                    ToastAlone.showLong("数据返回出错");
                    return;
                }
                showData(result);
            }
        });
    }

    /**
     * Fills the header, embeds the answer, stores the answer id needed by submit, then shows or
     * hides the comment list.
     */
    private void showData(CorrectHomeworkInfoResultBean result) {
        showPicAndName();
        showAnswer(result);
        saveAnswerId(result);
        saveCommonList(result);
    }

    private void saveAnswerId(CorrectHomeworkInfoResultBean result) {
        // Assumes result.answer is present; showAnswer makes the same assumption.
        homeworkAnswerId = result.answer.answerId;
    }

    private void saveCommonList(CorrectHomeworkInfoResultBean result) {
        // A null or empty commonList hides both the spacer and the list.
        if(result.commonList != null && result.commonList.size() > 0){
            v_comment_space.setVisibility(View.VISIBLE);
            clv_comment.setVisibility(View.VISIBLE);
            mCommonAdapter.setDatas(result.commonList);
        }else{
            v_comment_space.setVisibility(View.GONE);
            clv_comment.setVisibility(View.GONE);
        }
    }

    private void showAnswer(CorrectHomeworkInfoResultBean result) {
        OnlyShowHomeworkFragment fragment = new OnlyShowHomeworkFragment();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The answer's question list goes to the child fragment as a JSON string under the
        // "showData" key.
        String showData = gson.toJson(result.answer.questionList);
        bundle.putString("showData", showData);
        fragment.setArguments(bundle);
        // Each call adds a new fragment into rlAnswerInfo; nothing replaces an earlier one.
        getChildFragmentManager().beginTransaction().add(R.id.rlAnswerInfo, fragment).commit();
    }

    private void showPicAndName() {
        tvName.setText(nickName);
        // Appends a Qiniu imageView2 query to request a 150 by 150 thumbnail of the avatar.
        Glide.with(getActivity()).load(avatarOri + "?imageView2/1/w/150/h/150").into(imavPic);
    }

    /**
     * Returns the default display's full width in pixels, read from its DisplayMetrics.
     */
    private int getWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 上传录音文件
     */
    private void uploadVoiceFile(final String path) {
        showLoading();
        //文件名
        String fileName = "voice/homework/" +
                UserManager.getUserId() +
                "/" +
                MD5Util.md32(String.valueOf(System.currentTimeMillis()) + new Random().nextInt(Integer.MAX_VALUE)) +
                ".mp3";
        QiniuLoadManager.getInstance().uploadHomeworkFileManager(path, fileName, new QiniuLoadManager.LoadCallback() {
            @Override
            public void sendPath(String filePath) {
                // An empty returned path means the upload failed: the loading dialog closes and no
                // row is added.
                if (TextUtils.isEmpty(filePath)) {
                    dismissLoading();
                    ToastAlone.showLong("很抱歉！录音上传失败。");
                    return;
                }
                dismissLoading();
                if (!TextUtils.isEmpty(filePath)) {
                    YXLog.d(TAG, "voice url:" + filePath);
                }
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_type_voice, llCorrectList, false);

                // Voice rows use type 3 and keep the uploaded URL, not the local recording path,
                // as content.
                final HomeworkQuestionBean questionBean = new HomeworkQuestionBean(3);
                questionBean.type = 3;
                questionBean.content = filePath;

                view.setTag(questionBean);

                final AppCompatSeekBar seekBar = (AppCompatSeekBar) view.findViewById(R.id.seekBar);
                final TextView tvPlayTime = (TextView) view.findViewById(R.id.tvPlayTime);
                final TextView tvAllTime = (TextView) view.findViewById(R.id.tvAllTime);
                final ImageView imavPlayBtn = (ImageView) view.findViewById(R.id.imavPlayBtn);
                final ImageView imavDelete = (ImageView) view.findViewById(R.id.imavDelete);
                imavDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llCorrectList.removeView(view);
                    }
                });
                // The seek bar is disabled and not clickable, so the user cannot drag it.
                seekBar.setEnabled(false);
                seekBar.setClickable(false);
                imavPlayBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a fresh VoicePlayView that bundles this row's controls
                        // and passes the uploaded URL to VoicePlayHelper.
                        VoicePlayView vp = new VoicePlayView();
                        vp.seekBar = seekBar;
                        vp.tvAllTime = tvAllTime;
                        vp.tvPlayTime = tvPlayTime;
                        vp.imavPlayBtn = imavPlayBtn;
                        VoicePlayHelper.getInstance().play(getActivity(), filePath, vp);
                    }
                });
                // Appended at the end, so submit sends voice and text items in the order they were
                // added.
                llCorrectList.addView(view);
            }
        });
    }

}
