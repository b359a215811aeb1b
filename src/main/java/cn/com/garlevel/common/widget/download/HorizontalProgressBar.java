/*
 * Draws a capsule-shaped horizontal bar: a light track made of two half-discs joined by a
 * rectangle, and a filled part covering the fraction mProgress (0 to 1) of the width. setProgress
 * stores the fraction and invalidates. onDraw then picks one of three cases by how far the fill
 * reaches: inside the left cap, across the middle, or into the right cap. In the cap cases the
 * edge is cut along a vertical chord computed with trigonometry. Height defaults to 12 dp when the
 * parent does not fix it, and width takes the size the parent offers.
 */
package cn.com.garlevel.common.widget.download;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * @description： 简洁水平进度条
 */
public class HorizontalProgressBar extends View {
    private static final String TAG = "HorizontalProgressBar";
    /**
     * The field is static, so every instance overwrites it in init with 12 dp at the current
     * density; measureHeight reads it.
     */
    private static int MIN_HEIGHT;
    private float mProgress=0;
    private Paint bgPaint,progressPaint;
    public void setProgress(float progress){
        mProgress=progress;
        invalidate();
    }

    public HorizontalProgressBar(Context context) {
        super(context);
        init();
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        MIN_HEIGHT=dp2px(getContext(),12);
        bgPaint =new Paint (Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#DFEDFF"));
        progressPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.parseColor("#007BFF"));
    }

    /**
     * These bounds and paths are reused across onDraw calls, so drawing allocates nothing. The two
     * draw helpers rely on the rectangles having been set earlier in the same onDraw.
     */
    RectF leftRectF=new RectF();
    RectF rightRectF=new RectF();
    Path leftProgressPath=new Path();
    Path rightProgressPath=new Path();
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float progress=mProgress;
        int width=getWidth();
        int height=getHeight();

        //定义左半边矩形的坐标范围
        leftRectF.set(0,0,height,height);//左边
        canvas.drawArc(leftRectF,90,180,true,bgPaint);//左半圆

        rightRectF.set(width-height,0,width,height);
        canvas.drawArc(rightRectF,270,180,true,bgPaint);//右半圆

        int offsHeight=height/2;
        canvas.drawRect(offsHeight,0,width-offsHeight,height,bgPaint);//绘制剩余的一块矩形区域

        //开始绘制进度条 0~1的动画 1=width

        float widthOffset=getHeight()/2f/getWidth();

        // widthOffset is the cap radius as a fraction of the width. For a 200×12 px bar it is
        // 6/200 = 0.03, so fill below 0.03 stays inside the left cap and fill above 0.97 reaches
        // the right cap.
        if (progress<widthOffset) {
            drawLeftProgress(canvas,progress,width,height);
        } else {
            // Past the left cap, the whole left half-disc is filled. The middle rectangle is then
            // filled either up to the progress x or in full.
            canvas.drawArc(leftRectF,90,180,true,progressPaint);
            if (progress>1-widthOffset) {
                //右进度条 特殊处理
                canvas.drawRect(offsHeight,0,width-offsHeight,height,progressPaint);//绘制剩余的一块矩形区域
                // The whole right cap is filled first. drawRightProgress then repaints the segment
                // beyond the progress x in the track colour, so this order matters.
                canvas.drawArc(rightRectF,270,180,true,progressPaint);
                drawRightProgress(canvas,progress,width,height);
            }else {
                canvas.drawRect(offsHeight,0,width*progress,height,progressPaint);//绘制剩余的一块矩形区域
            }
        }
    }

    /**
     * offs is how far the progress x lies right of the right cap's centre at width - r. With the
     * half chord ps, the law-of-cosines term reduces to offs/r, so degreeOffs is the angle from
     * the horizontal to the chord end. Example with width 200, height 12 and progress 0.99: offs =
     * 6 - 2 = 4, the angle is acos(4/6) ≈ 48.2°, and the arc from 311.8° sweeping 96.4° is
     * repainted as track.
     */
    private void drawRightProgress( Canvas canvas,float progress,int width,int height) {
        //三角函数 左进行单方向旋转，右边进行双方向旋转
        float r=height/2;
        float offs=r-(width-progress*width);
        float ps=(float)Math.sqrt(Math.pow(r,2)-Math.pow(offs,2));
        double radToP2KB=Math.acos((Math.pow(offs,2)+Math.pow(r,2)-Math.pow(ps,2))/(2f*offs*r));//小b角弧度的Cos
        float degreeOffs=(float)Math.toDegrees((float)radToP2KB);
        rightProgressPath.reset();
        rightProgressPath.addArc(rightRectF,360-degreeOffs,degreeOffs*2);
        canvas.drawPath(rightProgressPath,bgPaint);
    }

    /**
     * Mirrors drawRightProgress for the left cap; here offs is the distance from the progress x to
     * the left cap's centre at r. Example with width 200, height 12 and progress 0.01: x = 2, offs
     * = 4, the angle is ≈ 48.2°, and the arc runs from 131.8° sweeping 96.4°. At progress 0 the
     * angle is 0 and nothing is painted.
     */
    private void drawLeftProgress(Canvas canvas,float progress,int width,int height) {
        //三角函数 左进行单方向旋转，右边进行双方向旋转

        float r= height/2;
        float offs=r-width*progress;
        float ps=(float)Math.sqrt(Math.pow(r,2)-Math.pow(offs,2));
        double radToP2KB=Math.acos((Math.pow(offs,2)+Math.pow(r,2)-Math.pow(ps,2))/(2f*offs*r));//小b角弧度的Cos
        float degreeOffs=(float)Math.toDegrees((float)radToP2KB);
        leftProgressPath.reset();
        leftProgressPath.addArc(leftRectF,180-degreeOffs,degreeOffs*2);
        // Filling the open arc closes it with the vertical chord, so only the circular segment
        // left of the progress x is painted.
        canvas.drawPath(leftProgressPath,progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode=MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize=MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode=MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize=MeasureSpec.getSize(heightMeasureSpec);
        int w=measureWidth(widthSpecMode,widthSpecSize);
        int h=measureHeight(heightSpecMode,heightSpecSize);
        setMeasuredDimension(w,h);
    }
    /**
     * Width takes the offered size in every mode, so wrap_content fills the parent's bound.
     */
    private int measureWidth(int widthSpecMode, int widthSpecSize) {

        return widthSpecSize;
    }

    private int measureHeight(int heightSpecMode, int heightSpecSize) {
        switch (heightSpecMode){
            case MeasureSpec.AT_MOST: {
                // A wrap_content height is MIN_HEIGHT, or the bound when that is smaller; a bound of
                // 0 also gives MIN_HEIGHT.
                if (heightSpecSize==0 || heightSpecSize>MIN_HEIGHT) {
                    heightSpecSize=MIN_HEIGHT;
                }
            }
            break;
            case MeasureSpec.UNSPECIFIED: {
                heightSpecSize=MIN_HEIGHT;
            }
            break;
            // An exact height, such as a fixed dp value, is used unchanged.
            case MeasureSpec.EXACTLY: {

            }
            break;
            default:{
                heightSpecSize=0;//默认为0
            }
        }
        return heightSpecSize;
    }
    //单位转换 dp2px sp2px
    protected static int dp2px(Context context, int dpVal){
        // The px result is truncated to int: 12 dp is 18 px at density 1.5, and 31.5 becomes 31 at
        // density 2.625.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpVal,context.getResources().getDisplayMetrics());
    }
    protected static int sp2px(Context context, int spVal){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,spVal,context.getResources().getDisplayMetrics());
    }

    private int __mh(int heightSpecMode, int heightSpecSize) {
        return 0;
    }
}
