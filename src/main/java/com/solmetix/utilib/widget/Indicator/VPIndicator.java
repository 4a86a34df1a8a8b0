/*
 * Lays out tab views and paints a sliding bar in a thin strip added below them. The child count is
 * taken once after inflation, and onMeasure turns it into a width per tab slot. scroll places the
 * bar from a tab index plus a swipe fraction, then redraws. The bar's color comes from a styled
 * attribute, and its width comes from the measured width of a fixed string.
 */
package com.solmetix.utilib.widget.Indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.solmetix.utilib.R;
import com.solmetix.utilib.utils.StringUtil;

public class VPIndicator extends LinearLayout {

    private Paint mPaint;
    /**
     * Bar thickness in pixels, and also the extra height that onMeasure adds below the children.
     */
    private int mHeight =5;
    private int mWidth;
    private int mTop;
    private int mLeft;
    private int mChildCount;
    private int mColor;
    private Context mContext;
    private String [] text;
    public VPIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Setting a background also lets this view group run onDraw, which it otherwise skips.
        this.setBackgroundColor(Color.WHITE);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.viewPager_Indicator);
        mColor=typedArray.getColor(R.styleable.viewPager_Indicator_indicator_color,0xff);
        typedArray.recycle();
        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setAntiAlias(true);
    }
    public void setText(String[] text){
        this.text=text;
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Counted only here, so children added in code after inflation do not change the slot
        // width.
        mChildCount = getChildCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mTop = getMeasuredHeight();
        int width = getMeasuredWidth();
        // The view grows by mHeight (5 px) below its children and the bar fills that strip.
        // Measured 100 px tall gives height 105 and a bar from y 100 to 105. With width 1080 and 4
        // children, each tab slot is 270 px. With no children, the slot width is 0.
        int height = mTop + mHeight;
        //让宽度等于父控件内部宽度的1/childCount
        mWidth = mChildCount > 0 ? width / mChildCount : 0;
        //更新当前布局维度
        setMeasuredDimension(width, height);
    }

    //控制指示器滑动的方法
    public void scroll(int root, float offset) {
        //第i个Tab+滑动比例i*mWidth
        mLeft =(int) ((  root + offset) *mWidth);
        // With root 1, offset 0.5 and 270 px slots, mLeft becomes 405, halfway between the second
        // and third slot starts.
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setTextSize(StringUtil.dip2px(mContext,15));
        // The bar is as wide as this string at 15 dp, not as wide as a slot.
        int w2=(int) mPaint.measureText("全部订单");
        Log.e("lbxx","mLeft +w="+(mLeft +w2)+",,,mLeft + mWidth=="+(mLeft +mWidth));
        Rect rect = new Rect(mLeft, mTop, mLeft +w2, mTop+ mHeight);
        canvas.drawRect(rect, mPaint);
        super.onDraw(canvas);
    }

}
