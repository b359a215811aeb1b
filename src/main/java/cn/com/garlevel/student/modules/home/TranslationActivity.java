/*
 * Looks up and displays a translation for the word or phrase typed into the search box, and lets
 * the user collect, copy or hear it. searchDo checks the input, then tries the local word-book
 * database; on a miss, getData fetches JSON from a remote dictionary endpoint on an IO thread, and
 * parseData turns the reply into a TranslationWord on the main thread. setTransView renders
 * whichever word was found. The fields currentData and bLocaled carry the shown word and whether
 * it is already in the word book between searches, clicks and addWord. addWord posts the word to
 * the server and then saves it locally.
 */
package cn.com.garlevel.student.modules.home;

import android.content.Context;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garlevel.app.presenter.WordCollectionPresenter;
import cn.com.garlevel.common.db.translation.TranslationWord;
import cn.com.garlevel.common.db.translation.TranslationWordsDB;
import cn.com.garlevel.common.highlight.HighLight;
import cn.com.garlevel.common.sharedperference.StatedPerference;
import cn.com.garlevel.common.utils.CopyUtil;
import cn.com.garlevel.common.utils.KeyboardUtil;
import cn.com.garlevel.common.utils.MediaPlayerManager;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.ClearEditText;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.modules.home.assist.TranslationAdapter;
import cn.com.garlevel.talk.TranslationWeb;

import com.chat.ChatFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ll.activity.BaseActivity;
import com.ll.utils.L;
import com.ll.utils.ViewUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Click handling arrives through onClick, which bindClickListenerOnViews in initView wires to the
 * listed view ids and to the bar's left image.
 */
public class TranslationActivity extends BaseActivity {

    private ClearEditText etWord;
    private CommonListView cListView;

    private ImageView iv_add;
    private ImageView translation_play1, translation_play2;
    private LinearLayout layout_sentence, layout_translation;
    private RelativeLayout layout_pronunciation;
    private TextView tv_aPronunciation, tv_ePronunciation, tv_noSearch;

    private CustomBar bar;

    private List<TranslationWeb> tWebs;
    private TranslationAdapter adapter;
    /**
     * Word currently on screen; it is set from the intent extra, a local hit or a parsed reply,
     * and read by the collect and copy buttons.
     */
    private TranslationWord currentData;

    private TranslationActivity ctx;
    /**
     * True when currentData came from the local word book or was just collected; it picks the
     * collect icon and blocks a second addWord.
     */
    private boolean bLocaled = false;

    /**
     * Letters and whitespace only; because of the `*` an empty string also matches.
     */
    private Pattern letter = Pattern.compile("[a-zA-Z\\s]*");
    private Pattern cLanguage = Pattern.compile("[\u4e00-\u9fa5\\S]*");
    private Matcher m1, m2;

    private HighLight mHightLight;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_translation);
        ctx = this;
        initView();

    }

    /**
     * Chains three guide overlays, one anchored on iv_add and two on iv_copy, with margins given
     * in dp and converted to pixels; the click callback does nothing. setTransView calls this
     * once, gated by a stored preference flag.
     */
    private void showTipMask() {
        mHightLight = new HighLight(TranslationActivity.this)
                .addHighLight(R.id.iv_add, R.layout.newbie_guide3, new HighLight.OnPosCallback() {
                    @Override
                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        marginInfo.rightMargin = dip2px(TranslationActivity.this,35);
                        marginInfo.topMargin = dip2px(TranslationActivity.this,120);
                    }
                })
                .addHighLight(R.id.iv_copy, R.layout.newbie_guide4, new HighLight.OnPosCallback() {
                    @Override
                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        marginInfo.leftMargin = dip2px(TranslationActivity.this,20);
                        marginInfo.topMargin = dip2px(TranslationActivity.this,260);
                    }
                }).addHighLight(R.id.iv_copy, R.layout.newbie_guide5, new HighLight.OnPosCallback() {
                    @Override
                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        marginInfo.bottomMargin = dip2px(TranslationActivity.this,90);
                    }
                })
                .setClickCallback(new HighLight.OnClickCallback() {
                    @Override
                    public void onClick() {

                    }
                });
        mHightLight.show();
    }

    /**
     * Converts dp to whole pixels, rounding to nearest, e.g. 35 dp at density 1.5 gives 52.5 + 0.5
     * = 53.0, cast to 53.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void initView() {
        bar = (CustomBar) findViewById(R.id.cb_title);
        etWord = (ClearEditText) findViewById(R.id.et_word);
        layout_sentence = (LinearLayout) findViewById(R.id.layout_sentence);
        layout_pronunciation = (RelativeLayout) findViewById(R.id.layout_pronunciation);
        layout_translation = (LinearLayout) findViewById(R.id.layout_translation);
        tv_noSearch = (TextView) findViewById(R.id.tv_noSearch);
        cListView = (CommonListView) findViewById(R.id.cListView);
        translation_play1 = (ImageView) findViewById(R.id.translation_play1);
        translation_play2 = (ImageView) findViewById(R.id.translation_play2);
        // Both pronunciation buttons are hidden whenever the static ChatFragment.is_video flag is
        // set.
        if (ChatFragment.is_video) {
            translation_play1.setVisibility(View.GONE);
            translation_play2.setVisibility(View.GONE);
        }
        etWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other editor action returns
                // false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    searchDo();
                    return true;
                }
                return false;
            }
        });


        iv_add = (ImageView) findViewById(R.id.iv_add);
        tv_aPronunciation = (TextView) findViewById(R.id.tv_aPronunciation);
        tv_ePronunciation = (TextView) findViewById(R.id.tv_ePronunciation);

        ViewUtils.bindClickListenerOnViews(this, this, new int[]{R.id.tv_word, R.id.tv_phonetic, R.id.iv_add, R.id.iv_copy,R.id.translation_play1, R.id.translation_play2, R.id.translation_search});
        ViewUtils.bindClickListenerOnViews(this, bar.getLeftImage());

        // A "wordParam" extra holds a TranslationWord as JSON; it is shown as already collected
        // and then searched again, and that search replaces currentData.
        if (getIntent().getExtras() != null) {
            String temp = getIntent().getExtras().getString("wordParam");
            if (StrUtil.notEmptyOrNull(temp)) {
                currentData = new Gson().fromJson(temp, TranslationWord.class);
                iv_add.setImageResource(R.drawable.translation_collection_solid);
            }
        }
        if (currentData != null) {
            etWord.setText(currentData.word);
            searchDo();
        }

    }

    /**
     * Set by searchDo for multi-word input so that setTransView keeps the collect button hidden
     * even when the translation is a single token.
     */
    private boolean isHideCollection = false;

    /**
     * Input is accepted if it is only letters and spaces, or if setChinese finds no single-byte
     * characters. Mixed input such as "ab1" is rejected with a toast.
     */
    private void searchDo() {
        String temp = etWord.getText().toString();
        m1 = letter.matcher(temp);
        m2 = cLanguage.matcher(temp);
        if (m1.matches() || setChinese(temp)) {
            String tem = temp.trim();
            // More than one space-separated token counts as a phrase, e.g. "good morning" splits
            // into 2 and hides the collect button.
            String[] strs = tem.split(" ");
            if (strs.length >= 2) {
                iv_add.setVisibility(View.GONE);
                isHideCollection = true;
            } else {
                isHideCollection = false;
                iv_add.setVisibility(View.VISIBLE);
            }
            // Empty input passes the letter pattern but stops here, so nothing is looked up.
            if (StrUtil.notEmptyOrNull(temp)) {
                // The lookup uses the untrimmed text; a local hit marks the word as collected and
                // skips the network.
                TranslationWord word = TranslationWordsDB.getInstance().getTranslationWord(temp);
                if (word != null) {
                    bLocaled = true;
                    currentData = word;
                    setTransView(word);
                } else {
                    bLocaled = false;
                    getData(etWord.getText().toString());
                }
            }
        } else {
            ToastAlone.showShort("输入不符合规范");
        }
    }

    /**
     * 不含单字节字符及英文字母时返回 true
     *
     * @return true 全部为多字节字符  false 含有单字节字符或英文字母
     */
    public static boolean setChinese(String value) {
        char[] values = value.toCharArray();
        boolean bo2 = true;
        int letter = 0;
        while (letter < values.length) {
            String valuesTemp = values[letter] + "";
            if (valuesTemp.trim().getBytes().length == 1
                    || valuesTemp.trim().matches("[a-zA-Z]")) {
                bo2 = false;
                break;
            }
            letter++;
        }
        return bo2;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if ((v.getId() == R.id.iv_add)) {
            // Clicks before any word has loaded are ignored; a word already in the word book only
            // produces a toast.
            if (currentData != null) {
                if (bLocaled) {
                    ToastAlone.showShort("\"单词本\"中已存在该单词");
                } else {
                    addWord(currentData);
                }
            }
        } else if (v.getId() == R.id.iv_copy) {
            if (currentData != null) {
                // Copies the cleaned translation text, not the explanations.
                CopyUtil.copyText(this, currentData.translation);
            }
        } else if (v.getId() == R.id.translation_play1) {
            // Type 1 or 2 is passed as the audio type query parameter, and the raw input text is
            // appended as the audio word.
            makeSound(etWord.getText().toString(), 1);
        } else if (v.getId() == R.id.translation_play2) {
            makeSound(etWord.getText().toString(), 2);
        } else if( v.getId() == R.id.translation_search) {
            searchDo();
            KeyboardUtil.hideTheKeyboard(this,etWord);
        } else if (v == bar.getLeftImage()) {
            finish();
        }

    }

    private void makeSound(final String word, int type) {
        // The word is concatenated into the URL as typed; the completion and error listeners do
        // nothing.
        String url = "http://dict.youdao.com/dictvoice?audio=" + word + "&type=" + type;
        MediaPlayerManager.getInstance().playSound(url, this, new MediaPlayer.OnCompletionListener() {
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

    /**
     * Sends the word with its explanations as "translate". Only onNext changes state: it marks the
     * word as collected, switches the icon and saves it to the local database, so later searches
     * for it hit the local path. Errors are silently ignored.
     */
    private void addWord(final TranslationWord word) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sourceText", word.word);
        params.put("translate", word.explains);

        addSubscription(presenter.addWord(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        bLocaled = true;
                        setDbd(bLocaled);
                        ToastAlone.showShort("收藏成功，请在“单词本”中查看");
                        TranslationWordsDB.getInstance().saveTranslationWords(word);
                    }
                }));
    }

    private WordCollectionPresenter presenter = new WordCollectionPresenter();

    /**
     * The word is URL-encoded as UTF-8 before being appended as the q parameter; if the encoding
     * is unsupported, the request is never sent.
     */
    private void getData(String word) {
        String encode = null;
        try {
            encode = URLEncoder.encode(word, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        String url_post = "http://fanyi.youdao.com/openapi.do?keyfrom=YOUR_KEYFROM&key=YOUR_API_KEY&type=data&doctype=json&version=1.1&q=" + encode;

        final OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().url(url_post).build();

        // The blocking OkHttp call runs on the IO scheduler; the body string is delivered on the
        // main thread, where parseData also updates the list adapter.
        addSubscription(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // IOException is forwarded to onError, which hides the content area and shows
                    // an error toast.
                    Response response = okHttpClient.newCall(request).execute();
                    subscriber.onNext(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ViewUtils.hideViews(ctx, R.id.sc_content);
                ToastAlone.showShort("翻译出错，请稍后再试");
            }

            @Override
            public void onNext(String response) {
                // parseData always returns a TranslationWord, so an API error code reaches
                // setTransView as a word with empty fields.
                TranslationWord word = parseData(response);
                if (word != null) {
                    currentData = word;
                    setTransView(currentData);
                } else {
                    ViewUtils.hideViews(ctx, R.id.sc_content);
                    ToastAlone.showShort("翻译出错，请稍后再试");
                }
            }
        }));
    }

    /**
     * Rebuilds each result section from data: icon state, word, translation, pronunciations,
     * explanations and web phrases. After the first render it shows the guide overlay once.
     */
    private void setTransView(TranslationWord data) {
        if (data == null) {
            return;
        }
        // Re-applies the collect icon for the current bLocaled, overriding the solid icon that
        // initView set for a passed-in word.
        setDbd(bLocaled);
        ViewUtils.showViews(ctx, R.id.sc_content);

        if (StrUtil.notEmptyOrNull(data.word)) {
            ViewUtils.setTextView(ctx, R.id.tv_word, data.word);
        }
        String translation = data.translation;
        if (StrUtil.notEmptyOrNull(translation)) {
            String tem = translation.trim();
            // A translation with two or more space-separated tokens hides the collect button;
            // otherwise the button follows isHideCollection from the last search.
            String[] strs = tem.split(" ");
            if (strs.length >= 2) {
                iv_add.setVisibility(View.GONE);
            } else {
                if (isHideCollection) {
                    iv_add.setVisibility(View.GONE);
                } else {
                    iv_add.setVisibility(View.VISIBLE);
                }
            }
            layout_translation.setVisibility(View.VISIBLE);
            // The translation text is written into the tv_phonetic view.
            ViewUtils.setTextView(ctx, R.id.tv_phonetic, translation);
        } else {
            iv_add.setVisibility(View.GONE);
            layout_translation.setVisibility(View.GONE);
        }
        String kPhonetic = data.kPhonetic;
        String sPhonetic = data.sPhonetic;
        // The pronunciation row appears only when both phonetics are present; one alone is not
        // shown.
        if (!StrUtil.isEmptyOrNull(kPhonetic) && !StrUtil.isEmptyOrNull(sPhonetic)) {
            layout_pronunciation.setVisibility(View.VISIBLE);
            tv_aPronunciation.setText("美 [" + data.kPhonetic + "]");
            tv_ePronunciation.setText("英 [" + data.sPhonetic + "]");
        } else {
            layout_pronunciation.setVisibility(View.GONE);
        }
        String explains = data.explains;
        if (StrUtil.isEmptyOrNull(explains)) {
            // With no explanations, content still shows if the translation differs from the
            // trimmed input. Otherwise the "no result" layout is shown, e.g. when the service
            // echoes the query back unchanged.
            if (StrUtil.notEmptyOrNull(translation) && !translation.equals(etWord.getText().toString().trim())) {
                ViewUtils.showViews(ctx, R.id.sc_content);
                ViewUtils.hideViews(ctx, R.id.layout_no);
            } else {
                ViewUtils.hideViews(ctx, R.id.sc_content);
                ViewUtils.showViews(ctx, R.id.layout_no);
            }
            if (StrUtil.notEmptyOrNull(data.word)) {
                tv_noSearch.setText(data.word);
            }

        } else {
            ViewUtils.hideViews(ctx, R.id.layout_no);
            ViewUtils.showViews(ctx, R.id.sc_content);
            ViewUtils.setTextView(ctx, R.id.tv_explains, explains);
        }

        String web = data.web;
        if (StrUtil.isEmptyOrNull(web)) {
            layout_sentence.setVisibility(View.GONE);
        } else {
            layout_sentence.setVisibility(View.VISIBLE);
            ViewUtils.setTextView(ctx, R.id.tv_web, web);

        }
        // The "newbie_guide3" preference defaults to 0; it is set to 1 after the first showing, so
        // the overlay appears once per install.
        int newbie_guide = StatedPerference.getInstance(getApplicationContext()).get("newbie_guide3", Integer.class, 0);
        if (newbie_guide == 0) {
            showTipMask();
            StatedPerference.getInstance(getApplicationContext()).put("newbie_guide3", 1);
        }
    }

    /**
     * Solid icon means the word is in the word book, outline means it is not.
     */
    private void setDbd(boolean isLocal) {
        if (isLocal) {
            iv_add.setImageResource(R.drawable.translation_collection_solid);
        } else {
            iv_add.setImageResource(R.drawable.translation_collection_line);
        }
    }

    /**
     * Reads the reply as a Gson JsonObject. Error codes 20, 30, 40 and 50 show a toast and return
     * an empty TranslationWord. Otherwise it fills word, translation, phonetics, explains and web.
     * A null parse result returns the empty object.
     */
    private TranslationWord parseData(String response) {
        TranslationWord data = new TranslationWord();
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(response, JsonObject.class);

        if (jsonObject != null) {
            String errorCode = jsonObject.get("errorCode").getAsString();
            if (errorCode.equals("20")) {
                L.toastShort("要翻译的文本过长");
                return data;
            } else if (errorCode.equals("30")) {
                L.toastShort("无法进行有效的翻译");
                return data;
            } else if (errorCode.equals("40")) {
                L.toastShort("不支持的语言类型");
                return data;
            } else if (errorCode.equals("50")) {
                L.toastShort("无效的key");
                return data;
            }
            String word = jsonObject.get("query").getAsString();
            data.word = word;
            String message = word + "\n";
            String translation = "";
            if (jsonObject.has("translation")) {
                translation = jsonObject.get("translation").toString();
                translation = TranslationActivity.this.replaceOth(translation);
            }

            // The translation arrives as a JSON array and is flattened by replaceOth, e.g.
            // ["hi","hello"] becomes "hi" and "hello" on separate lines.
            data.translation = translation;
            if (jsonObject.has("basic")) {
                JsonObject oBasic = jsonObject.getAsJsonObject("basic");
                String uk_phonetic = "";
                String us_phonetic = "";
                if (oBasic.has("uk-phonetic")) {
                    uk_phonetic = oBasic.get("uk-phonetic").getAsString();
                    data.kPhonetic = uk_phonetic;
                    message += ("\n英"+ uk_phonetic);
                    uk_phonetic = "英"+uk_phonetic;
                }
                if (oBasic.has("us-phonetic")) {
                    us_phonetic = oBasic.get("us-phonetic").getAsString();
                    data.sPhonetic = us_phonetic;
                    message += ("  美"+ us_phonetic);
                    us_phonetic = "美"+us_phonetic;
                }

                // phonetic joins both labelled values with no separator, and is empty if neither
                // is present.
                data.phonetic = uk_phonetic+us_phonetic;

                message += (translation);
                message += "\n\n" + "释义";

                if (oBasic.has("explains")) {
                    String explains = oBasic.get("explains").toString();
                    explains = TranslationActivity.this.replaceOth(explains);
                    message += ("\n" + explains);
                    data.explains = explains;
                }
            } else {
                message += translation;
            }

            if (jsonObject.has("web")) {
                JsonElement iWeb = jsonObject.get("web");
                if (iWeb != null) {
                    Type type = new TypeToken<List<TranslationWeb>>() {
                    }.getType();
                    // The web entries are bound to the list view here as TranslationWeb objects,
                    // which is a UI side effect of parsing.
                    tWebs = new Gson().fromJson(iWeb, type);
                    adapter = new TranslationAdapter(this, tWebs);
                    cListView.setAdapter(adapter);
                }
            }
            String websString = "";

            // A second pass over the same web array builds the text form: each entry adds "key:",
            // then its values comma-joined, then a blank line.
            if (jsonObject.has("web")) {
                JsonElement iWeb = jsonObject.get("web");

                Type type = new TypeToken<List<JsonObject>>() {
                }.getType();
                List<JsonObject> oWebs = gson.fromJson(iWeb, type);
                message += "\n\n\n\n短句：";

                for (JsonObject oWeb : oWebs) {
                    String key = "";
                    if (oWeb.has("key")) {
                        key = oWeb.get("key").getAsString();
                        message += ("\n" + key + ":");
                        websString += (key + ":");
                    }

                    if (oWeb.has("value")) {
                        String value = oWeb.get("value").toString();
                        value = TranslationActivity.this.showSentences(value);
                        message += ("\n" + value);
                        websString += ("\n" + value);
                        websString += ("\n\n");
                    }
                }
                data.web = websString;
            }
        }

        return data;
    }

    /**
     * 将例句数组以逗号拼接显示
     */
    private String showSentences(String value) {
        if (StrUtil.isEmptyOrNull(value)) {
            return "";
        }

        String result = "";
        JSONArray array;
        try {
            array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                result += array.get(i) + ",";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result = result.substring(0, result.length() - 1);
        return result;
    }

    /**
     * Turns a JSON array string into lines: it trims, removes brackets and double quotes, and
     * turns every comma, including one inside an item, into a newline. Null or empty input returns
     * "".
     */
    private String replaceOth(String translation) {
        if (StrUtil.isEmptyOrNull(translation)) {
            return "";
        }
        translation = translation.trim();
        translation = translation.replace("[", "");
        translation = translation.replace("]", "");
        translation = translation.replace("\"", "");
        translation = translation.replace(",", "\n");
        return translation;
    }
}
