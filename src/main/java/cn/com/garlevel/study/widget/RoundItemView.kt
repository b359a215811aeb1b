/*
 * A circular item that inflates a layout into itself with a background image, an icon, a number
 * and a title. Its constructors first read the optional XML attributes pic, status, num and title,
 * then inflate the views and apply those values. The background must be a LevelListDrawable,
 * because its level selects the item's look. setStatus later changes that level and the enabled
 * state together.
 */
package cn.com.garlevel.study.widget

import android.content.Context
import android.graphics.drawable.LevelListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.com.garlevel.study.R

/**
 * 圆形item
 */
class RoundItemView : FrameLayout{
    private var picRes: Int = 0
    private var picStatus: Int = 0
    private var num: Int = 0
    private var title: String = ""
    private lateinit var mInflater: LayoutInflater
    private lateinit var imavPic2:ImageView
    private lateinit var imavIcon:ImageView
    private lateinit var tvNum:TextView
    private lateinit var tvTitle:TextView
    private var imavPicBgDrawable: LevelListDrawable? = null

    constructor(context: Context) : super (context){
        init(null)
    }

    constructor(context: Context,attrs:AttributeSet):super(context,attrs){
        init(attrs)
    }

    constructor(context: Context,attrs:AttributeSet,defStyleAttr: Int):super(context,attrs, defStyleAttr){
        init(attrs)
    }
    /**
     * Attributes must be read before the views are bound and filled, and initView must run before
     * the background lookup, because the lateinit views are unset until then.
     */
    private fun init(attrs: AttributeSet?) {
        initAttrs(attrs)
        initView()
        // The cast throws if the layout gives imavPic2 any background other than a
        // LevelListDrawable.
        imavPicBgDrawable = imavPic2.background as LevelListDrawable
        // The XML status is used directly as the level, while setStatus uses levels 1, 2 and 3;
        // with no status attribute the level is 0.
        imavPicBgDrawable?.level=picStatus
        // A pic of 0 means no icon attribute was given, so the layout's own icon background is
        // left unchanged.
        if (picRes!=0){
            imavIcon.setBackgroundResource(picRes);
        }
        tvNum.text=num.toString()
        tvTitle.text=title
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // A view created in code keeps the defaults: no icon, a number shown as "0" and an empty
        // title.
        if (null==attrs){
            return;
        }
        val typedArray = context.obtainStyledAttributes(attrs, getStyleableResId())
        picRes=typedArray.getResourceId(R.styleable.RoundItemView_pic,0)
        picStatus=typedArray.getInt(R.styleable.RoundItemView_status,0)
        num=typedArray.getInt(R.styleable.RoundItemView_num,0)
        // A missing title attribute leaves the title empty, since getString returns null then.
        title=typedArray.getString(R.styleable.RoundItemView_title) ?: ""
        typedArray.recycle()
    }

    private  fun initView(){
        mInflater = LayoutInflater.from(context);
        //绑定布局
        var inflater: View = mInflater.inflate(getLayoutResId(), this)
        // Because inflate is given this as root, the layout is attached here and the returned view
        // is this item, so each lookup searches the whole item.
        imavPic2=inflater.findViewById(R.id.imavPic2);
        imavIcon=inflater.findViewById(R.id.imavIcon)
        tvNum=inflater.findViewById(R.id.tvNum)
        tvTitle=inflater.findViewById(R.id.tvTitle)
    }

    /**
     * NORMAL and SELECT enable the item with levels 1 and 2, and UNABLE disables it with level 3.
     */
    fun setStatus(status:RoundItemStatusEnum){
        when(status){
            RoundItemStatusEnum.NORMAL -> {
                isEnabled=true
                imavPicBgDrawable?.level=1;
            }
            RoundItemStatusEnum.SELECT ->{
                this.isEnabled=true
                imavPicBgDrawable?.level=2
            }
            RoundItemStatusEnum.UNABLE ->{
                this.isEnabled=false
                imavPicBgDrawable?.level=3
            }
        }
    }
    private fun getStyleableResId(): IntArray {
        return  R.styleable.RoundItemView
    }

    private fun getLayoutResId(): Int {
        return R.layout.yx_study_layout_round_item
    }
}
