/*
 * Runs the chat screen on top of the Easemob chat fragment and acts as its own listener, so the
 * base class calls back here for avatar, card, bubble and menu events. setUpView configures the
 * title bar for group or single chat before the base setup runs. Avatar and card taps ask
 * IMPresenter for the user's type and open teacher details or a private chat. Long-press opens a
 * static dialog whose actions translate, copy or delete a message. Translations are fetched over
 * HTTP, parsed by parseData, and cached per message id in TranslateUtils until onDestroy clears
 * them.
 */
package com.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.data.EnumData;
import cn.com.garlevel.common.data.ImageDate;
import cn.com.garlevel.common.db.translation.TranslationWord;
import cn.com.garlevel.common.event.ChatBackCallEvent;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.dialog.DialogUtil;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.user.UserManager;

import com.chat.dialog.ActionItem;
import com.chat.dialog.DlgContentView;
import com.easemob.easeui.ui.EaseChatFragment;
import com.easemob.easeui.utils.TranslateUtils;
import com.easemob.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.im.R;
import com.im.activity.GroupDetailsActivity;
import com.im.http.IMPresenter;
import com.im.http.param.UserTypeParamBean;
import com.im.http.result.UserTypeResultBean;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/*
 * @explain 聊天界面显示与交互
 * 可通过EaseChatFragmentListener实现回调
 * 1.跳转 教师详情或群聊的聊天（老师与学生，或学生与学生）
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentListener {
    /**
     * Sent with the picture picker in onExtendMenuItemClick and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_PICTURE = 11000;
    private static final String SOURCE_VIDEO = "video";
    /**
     * Static, so it is shared by every instance; onMessageBubbleLongClick assigns it before
     * showing, and the menu's doClick dismisses whichever dialog it holds.
     */
    private static Dialog workDialog;
    /**
     * Holds the user-type lookups started by avatar and card taps.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Public static flag set in setUpView from the "source" argument; it stays set for the process
     * until another chat screen sets it again.
     */
    public static boolean is_video;//入口来源是否为视频

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.em_fragment_chat, container, false);
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setUpView() {
        // In group chats toChatUsername is the group id, as the server lookup below and
        // onClickTopBarRightBtn use it.
        if (chatType == CHAT_TYPE_GROUP) {//群组
            cb_title.getRightImage().setImageDrawable(getResources().getDrawable(R.mipmap.wk_news_group));
            cb_title.getRightImage().setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(toChatGroupName)) {
                // The group lookup is a blocking server call, so it runs on a plain thread and
                // only the title update goes back to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        EMGroup emGroup;
                        try {
                            emGroup = EMClient.getInstance().groupManager().getGroupFromServer(toChatUsername);
                            toChatGroupName = emGroup.getGroupName();
                            // The fragment may have been detached while the request ran; without
                            // this check getActivity() would be null here.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        cb_title.getTitle().setText(toChatGroupName);
                                    }
                                });
                            }

                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            } else {
                cb_title.getTitle().setText(toChatGroupName);
            }
        } else {
            cb_title.getRightTitle().setText("更多");
            // Passes toChatUsername as ChatInfoActivity's chat user id and toChatNickname as its
            // user name, matching the order of that start method's parameters.
            ViewExt.click(cb_title.getRightTitle(), view -> ChatInfoActivity.start(requireActivity(),
                    toChatUsername, toChatNickname));
            cb_title.getTitle().setText(toChatNickname);
        }

        // The back arrow is shown unless the caller passes canBack = false.
        if (!getArguments().getBoolean("canBack", true)
        ) {
            cb_title.getLeftImage().setVisibility(View.GONE);
        }
        cb_title.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The default of -1 just closes the screen; any other canBackType also posts
                // ChatBackCallEvent to EventBus before closing.
                if (-1 == getArguments().getInt("canBackType", -1)) {
                    getActivity().finish();
                } else {
                    EventBus.getDefault().post(new ChatBackCallEvent());
                    getActivity().finish();
                }

            }
        });
        // Registers this fragment as the base class's listener so the callbacks below are used.
        setChatFragmentListener(this);

        String keySource = getArguments().getString("source", "");
        is_video = SOURCE_VIDEO.equals(keySource);


        if (is_video) {
            inputMenu.setGoneVoiceBtn(); //语音
        }


        // Called last, after the title bar, listener and input menu have been configured.
        super.setUpView();

    }


    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's selection comes from the ImageDate singleton, not from the returned Intent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_PICTURE) {
                ArrayList<String> result = ImageDate.getInstance().getSelectedImgs();
                if (StrUtil.listNotNull(result)) {
                    // Only the first selected path is sent, since the picker is opened with
                    // select_size 1.
                    sendImageMessage(result.get(0));
                    // Clearing the shared list stops a later result from resending the same image.
                    ImageDate.getInstance().getSelectedImgs().clear();
                }
            }
        }
    }


    /*
     * @explain 设置消息发送状态回调
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
        //消息是否发送成功回调
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                YXLog.d(EaseChatFragment.class.getSimpleName(), "onSuccess() called");
            }

            @Override
            public void onError(int code, String error) {
                // Failures are logged with the extra true flag and also shown to the user as a
                // long toast with the SDK's error text.
                YXLog.d(EaseChatFragment.class.getSimpleName(),
                        "onError() called with: code = [" + code + "], error = [" + error + "]",
                        true);
                ToastAlone.showLong(error);
            }

            @Override
            public void onProgress(int progress, String status) {
                YXLog.d(EaseChatFragment.class.getSimpleName(),
                        "onProgress() called with: progress = [" + progress + "], status " + "= [" + status + "]");
            }
        });
    }

    /*
     * 消息头像点击：老师跳转老师详情，群聊中的其他用户跳转单聊
     * @param message
     */
    @Override
    public void onAvatarClick(EMMessage message) {
        // Avatar taps do nothing outside the student app.
        if (UserManager.isStudentApp()) {
            int type = message.getIntAttribute("groupBaseType", -1);

            String userId;
            // For messages with groupBaseType 1 or 2 the target is the studentAccountId attribute;
            // a missing attribute yields "-1".
            if (type == 1 || type == 2) {
                userId = String.valueOf(message.getIntAttribute("studentAccountId", -1));
            } else {
                userId = message.getUserName();
                // Other senders must carry the USER_PREW prefix; the id is the part after the
                // first underscore, so a name ending in "_1024" gives 1024. A non-numeric
                // remainder makes parseInt throw.
                if (!userId.startsWith(Constant.ThirdParty.USER_PREW)) return;
                if (userId.contains("_")) {
                    userId = userId.substring(userId.indexOf("_") + 1);
                }
            }

            int id = Integer.parseInt(userId);
            // Tapping one's own avatar is ignored.
            if (id == UserManager.getUserId()) {
                return;
            }

            UserTypeParamBean bean = new UserTypeParamBean();
            bean.uid = id;
            Subscription subJump =
                    IMPresenter.getInstance().getUserType(bean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UserTypeResultBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        // Lookup failures are silent; nothing opens.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(UserTypeResultBean result) {
                            // Result type 1 opens teacher details with this user as student_id;
                            // any other type opens a private chat only when the tap came from a
                            // group chat.
                            if (result.type == 1) {//老师 跳转老师详情
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("teacher_details_type", 0);
                                params.put("teacher_id", id);
                                params.put("student_id", UserManager.getUserId());
                                ComponentManager.getInstance()
                                        .startActivity(getActivity(),
                                                "app_TeacherDetailsActivity",
                                                params);
                            } else {
                                if (chatType == CHAT_TYPE_GROUP) {//群组
                                    //群聊中点击头像跳转单聊
                                    String nickName;//获取聊天消息的用户昵称
                                    if (type == 1 || type == 2) {
                                        // The nickname attribute depends on the same groupBaseType
                                        // split used to pick the id.
                                        nickName = message.getStringAttribute("studentNickName", "");
                                    } else {
                                        nickName = message.getStringAttribute("NickName", "");
                                    }

                                    HashMap<String, Object> params = new HashMap<>();
                                    // Rebuilds the chat user name as the prefix plus the numeric
                                    // id, the reverse of the parsing above.
                                    params.put("userId", Constant.ThirdParty.USER_PREW + id);
                                    params.put("nickName",
                                            TextUtils.isEmpty(nickName) ? message.getFrom() : nickName);
                                    ComponentManager.getInstance().startActivity(getActivity(), "im_ChatActivity",
                                            params);
                                }
                            }
                        }
                    });

            subscriptions.add(subJump);
        }
    }

    /*
     * 卡片头像点击，是老师则跳转老师详情界面
     * @param cardUserId
     */
    @Override
    public void onCardAvatarClick(String cardUserId) {
        // Unlike onAvatarClick, the prefix check runs before the student-app check, and only
        // teachers lead anywhere.
        if (!cardUserId.startsWith(Constant.ThirdParty.USER_PREW)) return;
        if (UserManager.isStudentApp()) {
            if (cardUserId.contains("_")) {
                // Same id parsing as onAvatarClick: keep what follows the first underscore, then
                // parseInt.
                cardUserId = cardUserId.substring(cardUserId.indexOf("_") + 1);
            }
            int id = Integer.parseInt(cardUserId);
            if (id == UserManager.getUserId()) {
                return;
            }

            UserTypeParamBean bean = new UserTypeParamBean();
            bean.uid = id;
            Subscription subJump =
                    IMPresenter.getInstance().getUserType(bean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UserTypeResultBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(UserTypeResultBean result) {
                            // Non-teacher results are ignored, so tapping a student's card opens
                            // nothing.
                            if (result.type==1) {//老师 跳转老师详情

                                HashMap<String, Object> params = new HashMap<>();
                                params.put("teacher_details_type", 0);
                                params.put("teacher_id", id);
                                params.put("student_id", UserManager.getUserId());
                                ComponentManager.getInstance().startActivity(getActivity(), "app_TeacherDetailsActivity", params);
                            }
                        }
                    });

            subscriptions.add(subJump);
        }
    }

    /*
     * 作业卡片点击，跳转作业界面
     * @param message
     */
    @Override
    public void onCardHomeworkClick(EMMessage message) {
        HashMap<String, Object> params = new HashMap<>();
        // Each homework field comes from a message attribute, defaulting to 0 or an empty string
        // when absent.
        params.put("homework_id", message.getIntAttribute("homeworkId", 0));
        params.put("homework_icon", message.getStringAttribute("homeworkIcon", ""));
        params.put("homework_title", message.getStringAttribute("homeworkTitle", ""));
        params.put("homework_content", message.getStringAttribute("homeworkIntroduce", ""));
        params.put("homework_publish_name", message.getStringAttribute("homeworkPublishName", ""));
        params.put("homework_publish_time", message.getStringAttribute("homeworkPublishTime", ""));
        // homework_type is 3 when the current user is admin of the entered group or sent the card
        // (uid matches), otherwise 2.
        if ((mIntoGroup != null && mIntoGroup.isAdmin == 1) || message.getIntAttribute("uid", 0) == UserManager.getUserId())
            params.put("homework_type", 3);
        else params.put("homework_type", 2);

        ComponentManager.getInstance().startActivity(getActivity(), "app_HomeworkMainActivity", params);
    }


    /*
     * @explain 消息气泡长按回调。可用于长按弹框
     * @param message
     */
    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        // 创建并且自定义点击事件
        ActionItem item1 = new ActionItem(111, "翻译", null);
        ActionItem item2 = new ActionItem(112, "隐藏翻译", null);
        ActionItem item3 = new ActionItem(113, "复制消息", null);
        ActionItem item4 = new ActionItem(114, "删除", null);

        // The action ids map to the four items above: 111 translate, 112 hide translation, 113
        // copy, 114 delete.
        DlgContentView mHospitalContentView = new DlgContentView(getActivity()) {
            @Override
            public void doClick(int actionid) {
                switch (actionid) {
                    case 111:
                        // A cached translation is just shown again; only uncached messages trigger
                        // a network request.
                        if (TranslateUtils.getInstace().hasTranslate(message.getMsgId())) {
                            TranslateUtils.getInstace().setShow(message.getMsgId());
                            messageList.refresh();
                        } else translateMsg(message);
                        workDialog.dismiss();
                        break;
                    case 112:
                        TranslateUtils.getInstace().removeShow(message.getMsgId());
                        messageList.refresh();
                        workDialog.dismiss();
                        break;
                    case 113:
                        // Copy and delete work on the base class's contextMenuMessage rather than
                        // on the message parameter.
                        clipboard.setText(((EMTextMessageBody) contextMenuMessage.getBody()).getMessage());
                        workDialog.dismiss();
                        break;
                    case 114:
                        conversation.removeMessage(contextMenuMessage.getMsgId());
                        messageList.refresh();
                        workDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };

        List<ActionItem> listInfo = new ArrayList<>();
        // Passed empty, so only listInfo supplies dialog entries.
        ArrayList<ActionItem> listMed = new ArrayList<>();


        // Copy and translate are offered only for plain text messages not flagged as a video call,
        // voice call or big expression; delete is added for every message.
        if (message.getType() == EMMessage.Type.TXT && !message.getBooleanAttribute("is_video_call", false) && !message.getBooleanAttribute("is_voice_call", false) && !message.getBooleanAttribute("em_is_big_expression", false)) {
            if (message.getIntAttribute("groupBaseType", -1) < 0) {//未设置groupBaseType的消息才可翻译
                // Shows "hide translation" when a translation is currently displayed for this
                // message, otherwise "translate".
                if (TranslateUtils.getInstace().showTranslate(message.getMsgId())) {
                    listInfo.add(item2);//隐藏翻译
                } else listInfo.add(item1);//翻译
            }
            listInfo.add(item3);//复制文本
        }

        listInfo.add(item4);//删除

        mHospitalContentView.initWorkOpInfo(listInfo, listMed);

        // Assigned before show(), so the static field holds this dialog by the time doClick can
        // run and dismiss it.
        workDialog = DialogUtil.initWorkOpDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, mHospitalContentView, "操作");

        workDialog.show();
    }


    /*
     * @explain  扩展菜单被点击
     * @param itemId
     * @param view
     */
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        boolean result = true;
        switch (itemId) {
            // Item 1 opens the picture picker limited to one image; the result returns through
            // onActivityResult.
            case 1://图片
                HashMap<String, Object> params = new HashMap<>();
                params.put("select_type", EnumData.AttachType.PICTURE.value());
                params.put("select_size", 1);
                ComponentManager.getInstance()
                        .startActivityForResult(this, "app_ImageListActivity", params, Integer.MIN_VALUE,
                                ChatFragment.REQUEST_CODE_SELECT_PICTURE);
                break;
            default:
                // Returning false reports any other item as not handled here.
                result = false;
                break;
        }

        return result;
    }

    @Override
    public void onClickTopBarRightBtn() {
        // Calls the base class's right-text handler, then opens group details with toChatUsername
        // as group_id.
        super.onClickTopBarRightTxt();
        Intent intent = new Intent(getActivity(), GroupDetailsActivity.class);
        intent.putExtra("group_id", toChatUsername);
        startActivity(intent);
    }

    private void translateMsg(EMMessage message) {
        String word;
        try {
            // The message text is URL-encoded as UTF-8 before being appended to the query string;
            // the cast assumes a text body, which the long-press menu ensures.
            word = URLEncoder.encode(((EMTextMessageBody) message.getBody()).getMessage(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        final String qurl = "https://fanyi.youdao.com/openapi.do?keyfrom=YOUR_KEYFROM&key=YOUR_API_KEY&type=data" + "&doctype=json&version=1.1&q=" + word;
        final OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().url(qurl).build();
        Subscription subscription =
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        Call call = okHttpClient.newCall(request);
                        String status = null;
                        try {
                            Response response = call.execute();
                            status = response.body().string();
                            subscriber.onNext(status);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // IO failures reach onError, which shows the generic "translation
                            // failed" toast.
                            subscriber.onError(e);
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络或者一些解析异常的错误
                        ToastAlone.showShort("翻译出错，请稍后再试");
                    }

                    @Override
                    public void onNext(String trans) {
                        // A parsed result is cached under the message id in TranslateUtils and the
                        // list is refreshed so the row shows it.
                        TranslationWord translationWord = parseData(trans);
                        if (!(translationWord == null)) {
                            TranslateUtils.getInstace().showTranslate(message.getMsgId(),
                                    translationWord.translation);
                            messageList.refresh();
                        } else ToastAlone.showShort("翻译出错，请稍后再试");
                    }
                });

        // Adds the request to a new local CompositeSubscription rather than to the field.
        CompositeSubscription subscriptions = new CompositeSubscription();
        subscriptions.add(subscription);
    }

    /**
     * Builds a TranslationWord from the JSON reply. Error codes 20, 30, 40 and 50 each show their
     * own toast and leave the fields unset; any other code fills word, translation, phonetics and
     * explains. It returns the object in every case, including when the body parses to null.
     */
    private TranslationWord parseData(String statusText) {
        TranslationWord translationWord = new TranslationWord();
        Gson gson = new Gson();
        JsonObject info = gson.fromJson(statusText, JsonObject.class);
        if (info != null) {
            JsonElement _type = info.get("errorCode");
            // errorCode is read without a has() check, so a reply lacking it would throw here.
            String error_code = _type.getAsString();
            if (error_code.equals("20")) {
                ToastAlone.showShort("要翻译的文本过长");
            } else if (error_code.equals("30")) {
                ToastAlone.showShort("无法进行有效的翻译");
            } else if (error_code.equals("40")) {
                ToastAlone.showShort("不支持的语言类型");
            } else if (error_code.equals("50")) {
                ToastAlone.showShort("无效的key");
            } else {
                JsonElement _word = info.get("query");
                String word = _word.getAsString();
                translationWord.word = word;
                word = word + "\n";

                String trans = "";
                if (info.has("translation")) {
                    JsonElement _trans = info.get("translation");
                    // translation is a JSON array; its text form is cleaned by replaceOth, so
                    // ["a","b"] becomes "a\nb".
                    trans = _trans.toString();
                    trans = replaceOth(trans);
                }
                translationWord.translation = trans;

                if (info.has("basic")) {
                    JsonObject basic = info.getAsJsonObject("basic");
                    String phonetic = "";
                    // Each phonetic is optional; phonetic concatenates the UK form with 英 and the
                    // US form with 美 in that order.
                    if (basic.has("uk-phonetic")) {
                        String ukphone = basic.get("uk-phonetic").getAsString();
                        translationWord.kPhonetic = ukphone;
                        phonetic = phonetic + "英" + ukphone;
                        word = word + "\n" + ("英" + ukphone);
                    }
                    if (basic.has("us-phonetic")) {
                        String usphone = basic.get("us-phonetic").getAsString();
                        translationWord.sPhonetic = usphone;
                        phonetic = phonetic + "美" + usphone;
                        word = word + "  " + ("美" + usphone);
                    }
                    translationWord.phonetic = phonetic;
                    word = word + "" + trans + "";
                    if (basic.has("explains")) {
                        // explains is cleaned the same way as translation, one entry per line.
                        String explains = basic.get("explains").toString();
                        explains = replaceOth(explains);
                        translationWord.explains = explains;
                        word = word + explains;
                    }
                }
            }
        }
        return translationWord;
    }

    /**
     * Strips a JSON array's text form into lines: trims, drops brackets and quotes, and turns
     * commas into newlines. ["你好","hi"] becomes "你好\nhi"; commas inside an entry also become line
     * breaks. Empty or null input gives "".
     */
    private String replaceOth(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        str = str.trim();
        str = str.replace("[", "");
        str = str.replace("]", "");
        str = str.replace("\"", "");
        str = str.replace(",", "\n");
        return str;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Returning null adds no custom chat row types from here.
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cached translations are dropped with the screen, so reopening a chat starts with none
        // shown.
        TranslateUtils.getInstace().clearTranslate();
    }


    //此处无需处理
    @Override
    public void onEnterToChatDetails() {

    }

    //这个点击不需要处理
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        // Returning false reports the bubble click as not consumed.
        return false;
    }

}
