/*
 * Shows seven tag checkboxes whose labels depend on a star rating from 1 to 5. The boxes are used
 * either to pick tags or, through setOnlyShowData, to display tags already chosen. Construction
 * fills a five-entry table of comma-separated tag lists before inflating the layout, because
 * initView ends by calling setData(5), which reads that table. Check changes on any box go to one
 * optional listener. getTags collects the labels of the checked boxes in box order.
 */
package cn.com.garlevel.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import cn.com.garlevel.app.R;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaluationTagLayout extends FrameLayout implements CompoundButton.OnCheckedChangeListener {
    private View mRootView;
    private LayoutInflater mInflater;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    private CheckBox chbTag1;
    private CheckBox chbTag2;
    private CheckBox chbTag3;
    private CheckBox chbTag4;
    private CheckBox chbTag5;
    private CheckBox chbTag6;
    private CheckBox chbTag7;

    /**
     * Index i holds the tags for a rating of i+1 stars, stored as one comma-separated string under
     * the key "tags".
     */
    private List<HashMap<String, String>> data = new ArrayList<>();
    /**
     * The box order follows chbTag1 to chbTag7 and matches the order of the names in each tag
     * string.
     */
    private ArrayList<CheckBox> checkBoxes;

    public EvaluationTagLayout(Context context) {
        super(context);
        init();
    }

    public EvaluationTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EvaluationTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EvaluationTagLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // initData must run first, because initView calls setData, which reads data.
        initData();
        initView();
    }

    private void initView() {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(getContext());
        }
        // This view is used as the root, so the inflated views become children of this
        // FrameLayout.
        mRootView = mInflater.inflate(R.layout.layout_evaluation_tag, this);

        chbTag1 = (CheckBox) mRootView.findViewById(R.id.chbTag1);
        chbTag2 = (CheckBox) mRootView.findViewById(R.id.chbTag2);
        chbTag3 = (CheckBox) mRootView.findViewById(R.id.chbTag3);
        chbTag4 = (CheckBox) mRootView.findViewById(R.id.chbTag4);
        chbTag5 = (CheckBox) mRootView.findViewById(R.id.chbTag5);
        chbTag6 = (CheckBox) mRootView.findViewById(R.id.chbTag6);
        chbTag7 = (CheckBox) mRootView.findViewById(R.id.chbTag7);
        checkBoxes = new ArrayList<>(7);
        addCheck(chbTag1);
        addCheck(chbTag2);
        addCheck(chbTag3);
        addCheck(chbTag4);
        addCheck(chbTag5);
        addCheck(chbTag6);
        addCheck(chbTag7);
        // The layout starts with the five-star tags, all unchecked.
        setData(5);
    }

    private void addCheck(CheckBox chb) {
        chb.setOnCheckedChangeListener(this);
        checkBoxes.add(chb);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Zero is treated as one star, and values below 0 or above 5 fall outside data and throw. For
     * example, setData(3) reads entry 2 and gives the seven boxes its seven names in order.
     * Unchecking a box that was checked fires the forwarded listener. Visibility and clickability
     * are not reset here.
     */
    public void setData(int stars) {
        if (stars == 0) {
            stars = 1;
        }
        HashMap<String, String> s = data.get(stars - 1);
        String tags = s.get("tags");
        String[] split = tags.split(",");
        int size = checkBoxes.size();
        for (int i = 0; i < size; i++) {
            checkBoxes.get(i).setChecked(false);
            checkBoxes.get(i).setText(split[i]);
            checkBoxes.get(i).requestLayout();
        }
    }

    /**
     * Expects a JSON array of strings. The first boxes, up to the array's length, are shown
     * checked, made unclickable and given those labels; the remaining boxes are hidden. Entries
     * past the seventh are ignored. For example, ["a","b"] shows two checked boxes and hides five.
     */
    public void setOnlyShowData(String tagsInterString) {
        JsonArray array = new Gson().fromJson(tagsInterString, JsonArray.class);
        int size = array.size();
        for (int i = 0; i < checkBoxes.size(); i++) {
            CheckBox chb = checkBoxes.get(i);
            if(i<size){
                chb.setChecked(true);
                chb.setClickable(false);
                JsonPrimitive asJsonPrimitive = array.get(i).getAsJsonPrimitive();
                checkBoxes.get(i).setVisibility(VISIBLE);
                checkBoxes.get(i).setText(asJsonPrimitive.getAsString());
            }else {
                chb.setVisibility(GONE);
            }

        }
    }

    /**
     * Labels are read straight from the boxes, so after setOnlyShowData this returns the displayed
     * tags.
     */
    public ArrayList<String> getTags(){
        ArrayList<String> tags = new ArrayList<>();
        addTag(chbTag1,tags);
        addTag(chbTag2,tags);
        addTag(chbTag3,tags);
        addTag(chbTag4,tags);
        addTag(chbTag5,tags);
        addTag(chbTag6,tags);
        addTag(chbTag7,tags);
        return tags;
    }

    private void addTag(CheckBox chb, ArrayList<String> tags) {
        if(chb.isChecked()){
            tags.add(chb.getText().toString());
        }
    }

    private void initData() {
        // The table is cleared first, so it holds exactly five entries with the lowest rating
        // first.
        data.clear();
        insertData("网络设备故障,环境嘈杂,态度不端正,控时不当,内容逻辑混乱,缺乏互动,言辞不当");
        insertData("网络不畅,严重口音,仪表不正,没有纠错,控时不当,背景杂音,内容难度不当");
        insertData("网络一般,控时不当,缺乏引导互动,没有纠错,背景杂音,关闭摄像头,内容混乱");
        insertData("网络良好,难度适中,按时上课,稍有口音,适当引导互动,及时纠错,内容详尽");
        insertData("网络流畅,纠音详细,内容熟练,讲解细致,语音流畅,互动拓展丰富,循循善诱");

    }

    private void insertData(String tags) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tags", tags);
        data.add(map);
    }

    /**
     * Every box reports here and the event is passed on unchanged, including changes made by
     * setData and setOnlyShowData.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
