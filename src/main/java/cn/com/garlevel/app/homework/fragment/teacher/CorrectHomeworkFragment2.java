/*
 * Lets a teacher review one student's homework answers and send back a comment made of text and
 * voice items. initView reads the student, homework and display strings from the fragment
 * arguments, wires up the views and then fetches the student's attempts. The response fills up to
 * two attempt sections, each with a read-only answer fragment and the comments already given. The
 * teacher builds new comment rows in llCorrectList, each row tagged with a HomeworkQuestionBean,
 * and submit gathers those tags into a JSON payload. A successful submit also sends a homework
 * card and a message to the student over IM, then closes the activity.
 */
package cn.com.garlevel.app.homework.fragment.teacher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.fragment.OnlyShowHomeworkFragment;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;
import cn.com.garlevel.app.http.bean.HomeworkQuestionBean;
import cn.com.garlevel.app.http.bean.VoicePlayView;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.app.widget.RecordVoiceDialog;
import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.UserManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.im.utils.IMSendMsgUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Fragment whose layout holds two collapsible attempt sections, an add-item bar and the editable
 * comment list. The views and the width cache are fields so that network callbacks and click
 * listeners can still reach them after initView returns.
 */
public class CorrectHomeworkFragment2 extends BaseFragment {

    private static final String TAG = "CorrectHomeworkFragment";
    /**
     * Used to load the attempts; submit builds its own presenter for the comment request.
     */
    private HomeworkPresenter presenter = new HomeworkPresenter();

    /**
     * Filled from the fragment arguments in initView. Besides filling the headers, these strings
     * are sent with the homework card after a successful submit.
     */
    public String avatarOri;
    public String nickName;
    public String homeworkTitle;
    public String homeworkContent;
    public String publishTime;

    public String answerTime;

    /**
     * Views of the first attempt: the header row with its arrow, the collapsible body, and the
     * container that showComment fills with earlier comments.
     */
    private View llFirstHomework;
    private View llFirstShrinkArea;
    private LinearLayout llFirstComment;
    private View rlFirstStudent;
    private ImageView imavPic;
    private TextView tvName;
    private TextView tvCreateTime;
    private ImageView imavArrow;


    /**
     * Views of the second attempt, mirroring the first. The whole section is hidden when the
     * response has no second attempt.
     */
    private ImageView imavPic2;
    private TextView tvName2;
    private TextView tvCreateTime2;
    private View rlSecondStudent;
    private ImageView imavArrow2;
    private View llSecondHomework;
    private View llSecondShrinkArea;
    private LinearLayout llSecondComment;

    private RelativeLayout rlAddItem;
    private View rlAddText;
    private View rlAddVoice;

    /**
     * Holds the comment rows the teacher is composing; submit sends its children in their
     * on-screen order.
     */
    private LinearLayout llCorrectList;

    private RecordVoiceDialog recordVoiceDialog;
    private Button btnSubmit;
    /**
     * Default to 0 when the arguments lack them. Both ids go into the fetch request and into
     * submit.
     */
    private int studentId;
    private int homeworkId;
    /**
     * Set by showAnswer from the response's answerId and sent by submit. It stays 0 until the
     * fetch delivers an answer.
     */
    private int homeworkAnswerId;


    @Override
    public int getResId() {
        return R.layout.fr_correct_homework2;
    }

    @Override
    public void initView(View rootView) {
        // getArguments() must be non-null here. Each missing key falls back to 0 or an empty
        // string.
        studentId = getArguments().getInt("studentId", 0);
        homeworkId = getArguments().getInt("homeworkId", 0);

        avatarOri = getArguments().getString("avatarOri", "");
        nickName = getArguments().getString("nickName", "");
        homeworkTitle = getArguments().getString("homeworkTitle", "");
        homeworkContent = getArguments().getString("homeworkContent", "");
        publishTime = getArguments().getString("publishTime", "");

        answerTime = getArguments().getString("answerTime", "");


        // 第一次
        llFirstHomework = rootView.findViewById(R.id.llFirstHomework);
        llFirstShrinkArea = rootView.findViewById(R.id.llFirstShrinkArea);
        llFirstComment = (LinearLayout) rootView.findViewById(R.id.llFirstComment);
        imavPic = (ImageView) rootView.findViewById(R.id.imavPic);
        tvName = (TextView) rootView.findViewById(R.id.tvName);
        tvCreateTime = (TextView) rootView.findViewById(R.id.tvCreateTime);
        imavArrow = (ImageView) rootView.findViewById(R.id.imavArrow);
        rlFirstStudent = rootView.findViewById(R.id.rlFirstStudent);

        tvName.setText(nickName);
        // Both attempt headers belong to the same student, so the avatar, name and answer time are
        // bound the same way here and again for the second header.
        Glide.with(getActivity()).load(avatarOri + "?imageView2/1/w/150/h/150").into(imavPic);
        tvCreateTime.setText(answerTime);

        // 第二次
        imavPic2 = (ImageView) rootView.findViewById(R.id.imavPic2);
        tvName2 = (TextView) rootView.findViewById(R.id.tvName2);
        tvCreateTime2 = (TextView) rootView.findViewById(R.id.tvCreateTime2);
        imavArrow2 = (ImageView) rootView.findViewById(R.id.imavArrow2);

        llSecondHomework = rootView.findViewById(R.id.llSecondHomework);
        llSecondShrinkArea = rootView.findViewById(R.id.llSecondShrinkArea);
        llSecondComment = (LinearLayout) rootView.findViewById(R.id.llSecondComment);
        rlSecondStudent = rootView.findViewById(R.id.rlSecondStudent);


        tvName2.setText(nickName);
        Glide.with(getActivity()).load(avatarOri + "?imageView2/1/w/150/h/150").into(imavPic2);
        tvCreateTime2.setText(answerTime);

        // 作业项
        rlAddItem = (RelativeLayout) rootView.findViewById(R.id.rlAddItem);

        // The width values are cached in fields and computed only while they are still 0.
        // addTypeWidth is a quarter of the screen width left after 90dp. On a 1080px screen where
        // 90dp is 270px, that gives (1080 - 270) / 4 = 202 after integer division, and the
        // add-item bar becomes 202px plus 20dp tall.
        if (0 == width) {
            width = getWidth(getActivity());
        }
        if (0 == addTypeWidth) {
            addTypeWidth = (width - ScreenUtils.dp2px(getActivity(), 90)) / 4;
            addTypeWidthDP = ScreenUtils.px2dip(getActivity(), addTypeWidth);

        }

        rlAddItem.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, addTypeWidth + ScreenUtils.dp2px(getActivity(), 20)));


        // 添加作业文本
        rlAddText = rootView.findViewById(R.id.rlAddText);

        // 添加作业录音
        rlAddVoice = rootView.findViewById(R.id.rlAddVoice);

        rlAddText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addTextItem();
            }
        });
        rlAddVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addVoiceItem();
            }
        });

        llCorrectList = (LinearLayout) rootView.findViewById(R.id.llCorrectList);

        // One dialog instance is reused for every recording. Its callback uploads only when index
        // is 0; index 1 leaves the list unchanged.
        recordVoiceDialog = new RecordVoiceDialog(getActivity());
        recordVoiceDialog.setRecordVoiceDialogEvent(new RecordVoiceDialog.RecordVoiceDialogEvent() {
            @Override
            public void ok(int index, String voicePath) {
                switch (index) {
                    case 0:
                        uploadVoiceFile(voicePath);
                        break;
                    case 1:
                        break;
                }
            }
        });

        // Submitting reads whatever rows are in llCorrectList at the moment of the tap.
        btnSubmit = (Button) rootView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });


        CustomBar cb_title = (CustomBar) rootView.findViewById(R.id.cb_title);
        cb_title.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // Tapping a header toggles that attempt's body. The collapsed state shows
        // group_task_icon_up and the expanded state group_task_icon_down, which matches the icons
        // set after the fetch.
        rlFirstStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llFirstShrinkArea.getVisibility() == View.VISIBLE) {
                    llFirstShrinkArea.setVisibility(View.GONE);
                    imavArrow.setImageResource(R.mipmap.group_task_icon_up);
                } else {
                    llFirstShrinkArea.setVisibility(View.VISIBLE);
                    imavArrow.setImageResource(R.mipmap.group_task_icon_down);
                }
            }
        });

        rlSecondStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llSecondShrinkArea.getVisibility() == View.VISIBLE) {
                    llSecondShrinkArea.setVisibility(View.GONE);
                    imavArrow2.setImageResource(R.mipmap.group_task_icon_up);
                } else {
                    llSecondShrinkArea.setVisibility(View.VISIBLE);
                    imavArrow2.setImageResource(R.mipmap.group_task_icon_down);
                }
            }
        });

        // Runs last because its callback writes into the section views found above.
        getCorrectHomeworkInfo_V237();
    }

    /**
     * 老师给学生的作业提交评语
     */
    private void submit() {
        showLoading();
        List<HomeworkQuestionBean> questionList = new ArrayList<>();
        // 获取所有作业项
        int childCount = llCorrectList.getChildCount();
        // With no rows, the loading indicator is closed again and a toast is shown, so no request
        // is sent.
        if (childCount == 0) {
            dismissLoading();
            ToastAlone.showLong("\u8bc4\u8bba\u4e0d\u53ef\u4e3a\u7a7a");
            return;
        }
        // Rows are read in on-screen order, so the order of questionList matches what the teacher
        // sees.
        for (int i = 0; i < childCount; i++) {
            View childAt = llCorrectList.getChildAt(i);
            // Every row added by addTextItem or uploadVoiceFile carries its bean as the view tag.
            // Text rows (type 1) take their content from the EditText only now, while voice rows
            // already hold the uploaded URL.
            HomeworkQuestionBean homeworkQuestionBean = (HomeworkQuestionBean) (childAt.getTag());
            // 文本
            if (1 == homeworkQuestionBean.type) {
                EditText etContent = (EditText) childAt.findViewById(R.id.etContent);
                String text = etContent.getText().toString();
                homeworkQuestionBean.content = text;
            }

            questionList.add(homeworkQuestionBean);
        }


        // The payload is one JSON string with an empty title, groupId -1, the current teacher's id
        // and the collected items.
        Map<String, Object> answer2Add = new HashMap<>();
        answer2Add.put("title", "");
        answer2Add.put("teacherId", UserManager.getUserId());
        answer2Add.put("groupId", -1);
        answer2Add.put("questionList", questionList);
        String content = new Gson().toJson(answer2Add);

        // The comment is addressed by homeworkAnswerId, as chosen in showAnswer, together with
        // studentId. Loading is closed on completion and also in onNext.
        new HomeworkPresenter().teacherAddComment2Student(homeworkAnswerId, studentId,
                content).observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        dismissLoading();
                    }
                })
                .subscribe(new LLObserver<Object>() {
                    // Runs once the server accepts the comment. The card is addressed by prefixing
                    // studentId with Constant.ThirdParty.USER_PREW; the second IM message uses the
                    // raw studentId. The activity closes after both are sent.
                    @Override
                    public void onNext(Object commentId) {
                        // 发送作业卡片消息
                        IMSendMsgUtil.getInstance().sendHomeworkCard(getActivity(),
                                Constant.ThirdParty.USER_PREW + studentId, homeworkId,
                                avatarOri, homeworkTitle, homeworkContent, nickName, publishTime, false);

                        IMSendMsgUtil.getInstance().sendHomeworkMsg(studentId, 1);
                        dismissLoading();
                        getActivity().finish();
                    }
                });
    }

    /**
     * Loads this student's attempts for the homework. The response object carries "theFirstTime"
     * and, when the student answered again, "theSecondTime".
     */
    private void getCorrectHomeworkInfo_V237() {
        presenter.getCorrectHomeworkInfo_V237(homeworkId, studentId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        dismissLoading();
                    }
                })
                .subscribe(new LLObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // A null body shows an error toast and leaves both sections unfilled.
                        if (jsonObject == null) {
                            ToastAlone.showLong("\u6570\u636e\u8fd4\u56de\u51fa\u9519");
                            return;
                        }

                        //目前最多两次作业

                        showAnswer(jsonObject, "theFirstTime", R.id.flFirstAnswer);
                        showComment(jsonObject, "theFirstTime", llFirstComment);
                        // When a second attempt exists, the first section starts collapsed so only
                        // the newest attempt is open. Otherwise the first section stays open and
                        // the second is hidden.
                        imavArrow.setImageResource(jsonObject.has("theSecondTime") ? R.mipmap.group_task_icon_up : R.mipmap.group_task_icon_down);
                        llFirstShrinkArea.setVisibility(jsonObject.has("theSecondTime") ? View.GONE : View.VISIBLE);

                        if(jsonObject.has("theSecondTime")){
                            llSecondHomework.setVisibility(View.VISIBLE);
                            showAnswer(jsonObject, "theSecondTime", R.id.flSecondAnswer);
                            showComment(jsonObject, "theSecondTime", llSecondComment);
                            imavArrow2.setImageResource(R.mipmap.group_task_icon_down);
                        }else {
                            llSecondHomework.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Appends one attempt's comments to containerView: for each entry in listComment, a title row
     * and then one row per item in its questionList. Every comment needs questionList, and every
     * item needs "type" and "content". Types other than 1, 2 and 3 add nothing, and a missing
     * worksTimes key or listComment leaves the container untouched.
     */
    private void showComment(JsonObject jsonObject, String worksTimes, ViewGroup containerView) {
        if (!jsonObject.has(worksTimes)) {
            return;
        }


        JsonObject worksTimesObj = jsonObject.get(worksTimes).getAsJsonObject();
        if (worksTimesObj.has("listComment")) {
            JsonArray listComment = worksTimesObj.get("listComment").getAsJsonArray();
            for (JsonElement element : listComment) {
                JsonObject commentObj = element.getAsJsonObject();
                bindCommentTitle(containerView);
                JsonArray questionList = commentObj.get("questionList").getAsJsonArray();
                for (JsonElement questionListElement : questionList) {
                    JsonObject questionObj = questionListElement.getAsJsonObject();
                    int type = questionObj.get("type").getAsInt();
                    String content = questionObj.get("content").getAsString();
                    switch (type) {
                        case 1: // 文字
                            bindTextData(containerView, content);

                            break;
                        case 2: // 图片
                            bindPicData(containerView, content);
                            break;
                        case 3: // 音频
                            bindVoiceData(containerView, content);
                            break;
                        default:
                            break;
                    }
                }

            }
        }

    }

    /**
     * Places a read-only OnlyShowHomeworkFragment in the container with id fl and hands it the
     * attempt's answer.questionList as a JSON string under "showData". The attempt must contain an
     * answer object with both questionList and answerId.
     */
    private void showAnswer(JsonObject jsonObject, String worksTimes, int fl) {
        if (!jsonObject.has(worksTimes)) {
            return;
        }


        JsonObject worksTimesObj = jsonObject.get(worksTimes).getAsJsonObject();
        OnlyShowHomeworkFragment fragmentShowAnswer = new OnlyShowHomeworkFragment() ;
        Bundle bundle = new Bundle();
        JsonElement questionListArray = worksTimesObj.get("answer").getAsJsonObject().get("questionList");
        bundle.putString("showData", questionListArray.toString());
        fragmentShowAnswer.setArguments(bundle);
        getChildFragmentManager().beginTransaction().add(fl, fragmentShowAnswer).commit();

        // The second attempt is shown after the first, so whenever one exists homeworkAnswerId
        // ends up holding its id. The new comment is then attached to the latest answer.
        homeworkAnswerId = worksTimesObj.get("answer").getAsJsonObject().get("answerId").getAsInt();

    }


    private int width = 0;
    private int addTypeWidth = 0;
    private int addTypeWidthDP = 0;

    /**
     * Returns the full width, in pixels, of the default display as reported by its DisplayMetrics.
     */
    private int getWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 添加文本评语项
     */
    private void addTextItem() {
        // Inflated with attachToRoot false so the row gets llCorrectList's layout params. It is
        // added explicitly below, after its tag is set.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_type_text,
                llCorrectList, false);
        // The delete button removes exactly this row, so its bean no longer reaches submit.
        inflate.findViewById(R.id.imavDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llCorrectList.removeView(inflate);

            }
        });
        inflate.setTag(new HomeworkQuestionBean(1));
        llCorrectList.addView(inflate);
    }

    private void addVoiceItem() {
        // The voice row itself is added only after the recording has been uploaded, in
        // uploadVoiceFile.
        recordVoiceDialog.show();
    }

    /**
     * Uploads a finished recording and, on success, appends a playable voice row to llCorrectList.
     */
    private void uploadVoiceFile(String filePath) {
        showLoading();

        // Builds the storage key voice/homework/<userId>/<hash>.mp3. The hash is MD5Util.md32 of
        // the current millisecond time joined with a random non-negative int, so repeated uploads
        // by one teacher get different names.
        StringBuilder key = new StringBuilder();
        key.append("voice")
                .append("/")
                .append("homework")
                .append("/")
                .append(UserManager.getUserId())
                .append("/");

        String calendar = String.valueOf(System.currentTimeMillis());
        int random = new Random().nextInt(Integer.MAX_VALUE);
        String fid = MD5Util.md32(calendar + random);
        key.append(fid)
                .append(".mp3");

        QiniuLoadManager.getInstance().uploadHomeworkFileManager(filePath, key.toString(),
                new QiniuLoadManager.LoadCallback() {
                    @Override
                    public void sendPath(final String imgUrl) {
                        // An empty URL means the upload failed: the loading indicator closes, a
                        // toast appears and no row is added.
                        if (TextUtils.isEmpty(imgUrl)) {
                            dismissLoading();
                            ToastAlone.showLong("\u5f88\u62b1\u6b49\uff01\u5f55\u97f3\u4e0a\u4f20\u5931\u8d25\u3002");
                            return;
                        }
                        dismissLoading();
                        if (!TextUtils.isEmpty(imgUrl)) {
                            YXLog.d(TAG, "voice url:" + imgUrl);
                        }

                        // 添加语音评语项
                        View voiePlayView = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_type_voice,
                                llCorrectList, false);
                        // Type 3 marks a voice item. Its content is the uploaded URL, which submit
                        // sends unchanged because only type 1 rows are re-read.
                        HomeworkQuestionBean homeworkQuestionBean = new HomeworkQuestionBean(3);
                        homeworkQuestionBean.type = 3;
                        homeworkQuestionBean.content = imgUrl;

                        voiePlayView.setTag(homeworkQuestionBean);
                        AppCompatSeekBar seekBar = (AppCompatSeekBar) voiePlayView.findViewById(R.id.seekBar);
                        TextView tvPlayTime = (TextView) voiePlayView.findViewById(R.id.tvPlayTime);
                        TextView tvAllTime = (TextView) voiePlayView.findViewById(R.id.tvAllTime);
                        ImageView imavPlayBtn = (ImageView) voiePlayView.findViewById(R.id.imavPlayBtn);

                        ImageView imavDelete = (ImageView) voiePlayView.findViewById(R.id.imavDelete);
                        imavDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                llCorrectList.removeView(voiePlayView);

                            }
                        });

                        // The seek bar is disabled and made non-clickable, so the teacher cannot
                        // drag it.
                        seekBar.setEnabled(false);
                        seekBar.setClickable(false);


                        // Each tap builds a fresh VoicePlayView from this row's views and hands
                        // it, with the URL, to the shared VoicePlayHelper.
                        imavPlayBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VoicePlayView voicePlayView = new VoicePlayView();
                                voicePlayView.seekBar = seekBar;
                                voicePlayView.tvAllTime = tvAllTime;
                                voicePlayView.tvPlayTime = tvPlayTime;
                                voicePlayView.imavPlayBtn = imavPlayBtn;

                                VoicePlayHelper.getInstance().play(getActivity(), imgUrl,voicePlayView);
                            }
                        });
                        llCorrectList.addView(voiePlayView);
                    }
                });
    }

    /**
     * Adds the heading row placed before each earlier comment. The count and direction icon of the
     * shared layout are hidden, and no click listener is set on this heading.
     */
    private void bindCommentTitle(ViewGroup containerView) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_detail_shrink_title, containerView, false);
        TextView tvWhoHomework = (TextView) inflate.findViewById(R.id.tvWhoHomework);
        tvWhoHomework.setText("\u4f5c\u4e1a\u8bc4\u8bed" );
        inflate.findViewById(R.id.tvHomeworkNum).setVisibility(View.GONE);
        inflate.findViewById(R.id.imavDirection).setVisibility(View.GONE);

        containerView.addView(inflate);
    }

    private void bindTextData(ViewGroup containerView, String content) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_detail_text, containerView, false);
        TextView tvText = (TextView) inflate.findViewById(R.id.tvText);
        tvText.setVisibility(View.VISIBLE);
        tvText.setText(content);
        containerView.addView(inflate);
    }

    /**
     * The thumbnail is loaded with a width-720 query appended. A tap opens the web view activity
     * with the plain URL.
     */
    private void bindPicData(ViewGroup containerView, String content) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_detail_pic, containerView, false);
        ImageView imageViewDetailPic = (ImageView) inflate.findViewById(R.id.imavPic);
        Glide.with(getActivity()).load(content + "?imageView2/2/w/720").into(imageViewDetailPic);


        imageViewDetailPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GarleVelCommonWebViewActivity.startActForPic(getActivity(), "\u56fe\u7247\u8be6\u60c5", content);
            }
        });
        containerView.addView(inflate);
    }

    /**
     * Same playback wiring as the voice rows in uploadVoiceFile, but with no delete handler, since
     * these rows show comments already sent.
     */
    private void bindVoiceData(ViewGroup containerView, String content) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_detail_voice, containerView, false);
        ImageView imageViewDetailVoice = (ImageView) inflate.findViewById(R.id.imavPlayBtn);
        TextView tvPlayTime = (TextView) inflate.findViewById(R.id.tvPlayTime);
        TextView tvAllTime = (TextView) inflate.findViewById(R.id.tvAllTime);
        AppCompatSeekBar seekBar = (AppCompatSeekBar) inflate.findViewById(R.id.seekBar);
        seekBar.setEnabled(false);
        seekBar.setClickable(false);

        imageViewDetailVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoicePlayView voicePlayView = new VoicePlayView();
                voicePlayView.seekBar = seekBar;
                voicePlayView.tvAllTime = tvAllTime;
                voicePlayView.tvPlayTime = tvPlayTime;
                voicePlayView.imavPlayBtn = imageViewDetailVoice;

                VoicePlayHelper.getInstance().play(getActivity(),content,voicePlayView);
            }
        });

        containerView.addView(inflate);
    }


}
