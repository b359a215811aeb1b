/*
 * Builds a study statistics card from custom XML attributes: a title, content text,
 * comma-separated bar labels and bar values, a tip number, a percentage and a background type. The
 * constructor reads these attributes, inflates the card layout and fills the title and content,
 * coloring the title by background type. It then normalizes the labels and values to exactly three
 * entries each, using defaults, and hands them to the StudyDataProgressBar. setLeftText renders
 * the percentage inside a fixed sentence with the number highlighted, and setData lets code
 * replace the percentage and bar data later.
 */
package cn.com.garlevel.soundmark.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.garlevel.soundmark.R;

public class StudyDataLayout extends FrameLayout {

    private LayoutInflater mInflater;
    private TextView tvTitle, tvData, tvContent;
    private StudyDataProgressBar dataProgressBar;

    private String dataTitle, dataContent, dataBarText, dataBarNum;
    /**
     * Without an AttributeSet these keep the Java default of 0, so dateBgType is 0 in that case
     * but 1 when attributes exist and omit it.
     */
    private int dataTipNum, dataLeft, dateBgType;


    public StudyDataLayout(Context context) {
        super(context);
        init(null);
    }

    public StudyDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StudyDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StudyDataLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }


    /**
     * Order matters: attribute fields are read first, views are found next, and only then are
     * texts and bar data pushed into those views.
     */
    private void init(AttributeSet attrs) {
        initAttrs(attrs);
        initView();
        tvTitle.setText(dataTitle);
        tvContent.setText(dataContent);
        // Type 0 keeps the layout's own title color, types 1 and 2 each set a fixed color, and any
        // other value also leaves it unchanged.
        switch (dateBgType) {
            case 0:
                break;
            case 1:
                tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                tvTitle.setTextColor(Color.parseColor("#000000"));
                break;
        }


        // Labels always become three entries, and missing ones default to "1", "2" and "3" by
        // position; e.g. "A" gives [A, 2, 3] and "A,B,C,D" keeps only [A, B, C].
        String[] barText;
        if (TextUtils.isEmpty(dataBarText)) {
            barText = new String[3];
            barText[0] = "1";
            barText[1] = "2";
            barText[2] = "3";
        } else {
            // String.split drops trailing empty strings, so a value such as ",," yields length 0
            // and falls back to the defaults.
            String[] split = dataBarText.split(",");
            if (split.length > 2) {
                barText = new String[3];
                for (int i = 0, length = split.length; i < length; i++) {
                    if (i < 3) {
                        barText[i] = split[i];
                    }
                }
            } else {
                switch (split.length) {

                    case 0:
                        barText = new String[3];
                        barText[0] = "1";
                        barText[1] = "2";
                        barText[2] = "3";
                        break;
                    case 1:
                        barText = new String[3];
                        barText[0] = split[0];
                        barText[1] = "2";
                        barText[2] = "3";
                        break;
                    case 2:
                        barText = new String[3];
                        barText[0] = split[0];
                        barText[1] = split[1];
                        barText[2] = "3";
                        break;
                    default:
                        barText = new String[3];
                        barText[0] = "1";
                        barText[1] = "2";
                        barText[2] = "3";
                }
            }
        }
        // Values follow the same scheme with defaults 30, 70 and 100; e.g. "50" gives [50, 70,
        // 100]. Integer.parseInt does not trim, so "30, 70" or any non-numeric entry throws
        // NumberFormatException from the constructor.
        int[] barNum;
        if (TextUtils.isEmpty(dataBarNum)) {
            barNum = new int[3];
            barNum[0] = 30;
            barNum[1] = 70;
            barNum[2] = 100;
        } else {
            String[] split = dataBarNum.split(",");
            if (split.length > 2) {
                barNum = new int[3];
                for (int i = 0, length = split.length; i < length; i++) {
                    if (i < 3) {
                        barNum[i] = Integer.parseInt(split[i]);
                    }
                }
            } else {
                switch (split.length) {
                    case 0:
                        barNum = new int[3];
                        barNum[0] = 30;
                        barNum[1] = 70;
                        barNum[2] = 100;
                        break;
                    case 1:
                        barNum = new int[3];
                        barNum[0] = Integer.parseInt(split[0]);
                        barNum[1] = 70;
                        barNum[2] = 100;
                        break;
                    case 2:
                        barNum = new int[3];
                        barNum[0] = Integer.parseInt(split[0]);
                        barNum[1] = Integer.parseInt(split[1]);
                        barNum[2] = 100;
                        break;
                    default:
                        barNum = new int[3];
                        barNum[0] = 30;
                        barNum[1] = 70;
                        barNum[2] = 100;
                }
            }
        }


        // Passes the normalized arrays with the tip number and background type; setLeftText then
        // shows dataLeft, which is 0 when the attribute is not given.
        dataProgressBar.setData(barText, barNum, dataTipNum, dateBgType);
        setLeftText();

    }


    /**
     * Unlike the constructor, this hands the arrays to the bar as given, without padding or
     * defaults; only the percentage text is rebuilt, while the title and content stay as set from
     * the attributes.
     */
    public void setData(int left, String[] barText, int[] barNum, int dataTipNum, int dateBgType) {
        this.dataLeft = left;
        setLeftText();
        dataProgressBar.setData(barText, barNum, dataTipNum, dateBgType);
    }

    /**
     * Builds e.g. "超过了 85% 学习者": indexOf finds "85%" at index 4 with length 3, so the range [4, 7)
     * gets a second color span and 1.2x size on top of the gray span covering the whole text. The
     * prefix holds no digits, so indexOf lands on the number itself.
     */
    private void setLeftText() {
        String left = "超过了 " + dataLeft + "% 学习者";
        int redColorStart = left.indexOf((dataLeft + "%"));
        int redColorLength = (dataLeft + "%").length();
        SpannableString spannableString = new SpannableString(left);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, left.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0D60FF"))
                , redColorStart, redColorStart + redColorLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.2f)
                , redColorStart, redColorStart + redColorLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvData.setText(spannableString);
    }


    /**
     * 得到自定义属性
     *
     * @param attrs
     */
    private void initAttrs(AttributeSet attrs) {
        // Without attributes the strings stay null, so setText later shows empty title and content
        // and the bar arrays take their defaults.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StudyDataLayout);
        dataTitle = typedArray.getString(R.styleable.StudyDataLayout_dataTitle);
        dataContent = typedArray.getString(R.styleable.StudyDataLayout_dataContent);
        dataBarText = typedArray.getString(R.styleable.StudyDataLayout_dataBarText);
        dataBarNum = typedArray.getString(R.styleable.StudyDataLayout_dataBarNum);
        dataTipNum = typedArray.getInteger(R.styleable.StudyDataLayout_dataTipNum, 0);
        dataLeft = typedArray.getInteger(R.styleable.StudyDataLayout_dataLeft, 0);
        dateBgType = typedArray.getInteger(R.styleable.StudyDataLayout_dateBgType, 1);
        // recycle returns the TypedArray for reuse, so it must come after the last read.
        typedArray.recycle();

    }

    /**
     * 初始化
     */
    private void initView() {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(getContext());
        }
        // Inflated with this as root, so the card content becomes children of this FrameLayout and
        // the lookups below search it.
        View rootView = mInflater.inflate(R.layout.soundmark_layout_study_data_item, this);
        tvTitle = rootView.findViewById(R.id.tvTitle1);
        tvData = rootView.findViewById(R.id.tvData);
        tvContent = rootView.findViewById(R.id.tvContent);
        dataProgressBar = rootView.findViewById(R.id.dataProgressBar);

    }

}
