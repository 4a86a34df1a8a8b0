/*
 * Draws one line of text centred vertically: a type label, a range label, a black colon and a
 * ￥-prefixed price, each with its own size and colour. The setters store the strings and measure
 * them with the shared Paint to place each piece right after the one before. onDraw only draws at
 * those stored offsets. textY is set in onSizeChanged, so it stays 0 until the view is sized.
 */
package com.solmetix.customer2.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solmetix.customer.R;

import java.text.DecimalFormat;

public class ProSelectTitle extends View {
    /**
     * Shared by the setters' measuring and by onDraw, so each use sets the text size first;
     * measuring at the wrong size gives wrong offsets.
     */
    private Paint mPaint;

    private String type = "";
    private String range = "";

    private String price = "0.00";
    private final static String PriceTag = "￥";
    private final static String ShowTag = ":";
    /**
     * typeX is not assigned here and stays 0, so the type starts at the left edge.
     */
    private float textY, rangeX, typeX, priceX, showTagX;
    private int width, height;

    /**
     * Used only when no attributes are given; the colon is measured and drawn at typeSize.
     */
    private int typeSize = 28;
    private int rangeSize = 24;
    private int priceSize = 28;
    private int colorType, colorRange, colorPrice;

    /**
     * Static, so one format serves every instance: "#0.00" turns 12.5 into 12.50.
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    public ProSelectTitle(Context context) {
        super(context);
        initUi(null);
    }

    public ProSelectTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi(attrs);
    }

    private void initUi(AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        if (attrs == null) {
            colorPrice = Color.YELLOW;

            colorType = Color.YELLOW;
            colorRange = Color.YELLOW;
        } else {
            // Attributes are read by position: 0, 2 and 4 as the type, range and price sizes (14
            // px default), and 1, 3 and 5 as their colour resource ids.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProSelectTitle);
            typeSize = typedArray.getDimensionPixelSize(0, 14);
            rangeSize = typedArray.getDimensionPixelSize(2, 14);
            priceSize = typedArray.getDimensionPixelSize(4, 14);
            colorPrice = getResources().getColor(typedArray.getResourceId(5, R.color.color_ff7200));
            colorType = getResources().getColor(typedArray.getResourceId(1, com.solmetix.lclib.R.color.color_2c3e50));
            colorRange = getResources().getColor(typedArray.getResourceId(3, R.color.color_8fa0b1));
            typedArray.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        width = w;
        height = h;

        // Integer division: a height of 101 gives 50; each piece's baseline is textY plus the
        // current descent.
        textY = height / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        mPaint.setTextSize(typeSize);
        mPaint.setColor(colorType);
        canvas.drawText(type, typeX, textY + mPaint.descent(), mPaint);
        mPaint.setTextSize(rangeSize);
        mPaint.setColor(colorRange);
        canvas.drawText(range, rangeX, textY + mPaint.descent(), mPaint);
        mPaint.setTextSize(typeSize);
        mPaint.setColor(Color.BLACK);
        canvas.drawText(ShowTag, showTagX, textY + mPaint.descent(), mPaint);
        mPaint.setTextSize(priceSize);
        mPaint.setColor(colorPrice);
        canvas.drawText(PriceTag + price, priceX, textY + mPaint.descent(), mPaint);
    }

    public void setValue(String type, String range, String price) {
        this.type = (null == type) ? "" : type;
        this.range = (null == range) ? "" : range;
        this.price = (null == price) ? "" : price;

        // Offsets chain left to right: with type 80 px wide, range 60 px and colon 6 px, the range
        // starts at 80, the colon at 140 and the price at 156, which includes the fixed 10 px gap.
        mPaint.setTextSize(typeSize);
        rangeX = mPaint.measureText(this.type);

        mPaint.setTextSize(rangeSize);
        showTagX = rangeX + mPaint.measureText(this.range);

        mPaint.setTextSize(typeSize);
        priceX = showTagX + mPaint.measureText(":") + 10;

        // postInvalidate may be called off the UI thread.
        postInvalidate();
    }

    public void setValue(String type, String range, double price) {
        this.type = (null == type) ? "" : type;
        this.range = (null == range) ? "" : range;
        this.price = decimalFormat.format(price);

        mPaint.setTextSize(typeSize);
        rangeX = mPaint.measureText(this.type);

        mPaint.setTextSize(rangeSize);
        showTagX = rangeX + mPaint.measureText(this.range);

        mPaint.setTextSize(typeSize);
        priceX = showTagX + mPaint.measureText(":") + 10;

        postInvalidate();
    }

    /**
     * Keeps type and range but still re-measures every offset from them.
     */
    public void setValue(double price) {
        this.price = decimalFormat.format(price);

        mPaint.setTextSize(typeSize);
        rangeX = mPaint.measureText(type);

        mPaint.setTextSize(rangeSize);
        showTagX = rangeX + mPaint.measureText(range);

        mPaint.setTextSize(typeSize);
        priceX = showTagX + mPaint.measureText(":") + 10;

        postInvalidate();
    }

    /**
     * Stores the string as given, with no formatting.
     */
    public void setValue(String price) {
        this.price = price;

        mPaint.setTextSize(typeSize);
        rangeX = mPaint.measureText(type);

        mPaint.setTextSize(rangeSize);
        showTagX = rangeX + mPaint.measureText(range);

        mPaint.setTextSize(typeSize);
        priceX = showTagX + mPaint.measureText(":") + 10;

        postInvalidate();
    }

    public void initValue(String type, String range) {
        this.type = (null == type) ? "" : type;
        this.range = (null == range) ? "" : range;
        this.price = String.valueOf(this.price);

        mPaint.setTextSize(typeSize);
        rangeX = mPaint.measureText(this.type);

        mPaint.setTextSize(rangeSize);
        showTagX = rangeX + mPaint.measureText(this.range);

        mPaint.setTextSize(typeSize);
        priceX = showTagX + mPaint.measureText(":") + 10;

        postInvalidate();
    }

    /**
     * Affects every instance, but only prices formatted after the call.
     */
    public static void setDecimalFormat(DecimalFormat decimalFormat) {
        ProSelectTitle.decimalFormat = decimalFormat;
    }
}
