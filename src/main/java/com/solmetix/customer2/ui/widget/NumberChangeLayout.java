/*
 * Horizontal quantity stepper built in code. initParams reads sizes, colors and the start value
 * from the NumberChange styleable, then initUI adds a minus button, divider, number text, divider
 * and plus button in that order. A button click parses the shown text, steps it and notifies the
 * optional NumberChangeListener. The text view is the only place the count is kept, and
 * getTextValue and getNumValue read it back from there.
 */
package com.solmetix.customer2.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.utilib.displayUtil.MetricsUtil;

public class NumberChangeLayout extends LinearLayout implements View.OnClickListener {

    private ImageView add;

    private ImageView des;

    private int lineColor;

    private TextView numberView;

    private int numberWidth;

    private int numberHeight;

    private int buttonWidth;

    private int buttonHeight;

    private int numberSize;

    private int numberInit;

    private int numberColor;

    private NumberChangeListener numberChangeListener;

    public NumberChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(attrs);
    }

    private void initUI(AttributeSet attrs) {
        initParams(attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bg_8fa0b1);

        // One LayoutParams instance sizes both the minus and plus buttons from buttonWidth and
        // buttonHeight, so initParams must run first.
        LayoutParams paramsButton = new LayoutParams(buttonWidth, buttonHeight);
        des = new ImageView(getContext());
        des.setPadding(15,10,15,10);
        des.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        des.setImageResource(R.drawable.jian);
        des.setOnClickListener(this);
        addView(des, paramsButton);

        // Each divider is 1 design unit wide via getCurrentXWithDesign and stretches to the
        // layout's height.
        LayoutParams paramsLine = new LayoutParams(MetricsUtil.getCurrentXWithDesign(1), LayoutParams.MATCH_PARENT);
        View line1 = new View(getContext());
        line1.setBackgroundColor(lineColor);
        addView(line1,paramsLine);

        LayoutParams paramsTitle = new LayoutParams(numberWidth,numberHeight);
        numberView =new TextView(getContext());
        numberView.setGravity(Gravity.CENTER);
        numberView.setText(String.valueOf(numberInit));
        // numberSize is already in pixels from getDimensionPixelSize, so it is applied as PX to
        // avoid scaling it a second time.
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize);
        numberView.setTextColor(numberColor);
        addView(numberView,paramsTitle);

        LayoutParams paramsLine2 = new LayoutParams(MetricsUtil.getCurrentXWithDesign(1), LayoutParams.MATCH_PARENT);
        View line2 = new View(getContext());
        line2.setBackgroundColor(lineColor);
        addView(line2,paramsLine2);

        add = new ImageView(getContext());
        add.setImageResource(R.drawable.jia);
        add.setOnClickListener(this);
        add.setPadding(15,10,15,10);
        add.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(add,paramsButton);
    }

    private void initParams(AttributeSet attrs) {
        TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.NumberChange);
        // Attributes are read by position 0 to 7, so these indices must match the order of the
        // generated NumberChange styleable array.
        lineColor = typedArray.getColor(0, Color.GRAY);
        // The integer defaults are design units converted by getCurrentXWithDesign: the number box
        // is 95 by 73 and each button 73 by 73, with heights also using the X conversion.
        numberWidth = MetricsUtil.getCurrentXWithDesign(typedArray.getInteger(1, 95));
        numberHeight = MetricsUtil.getCurrentXWithDesign(typedArray.getInteger(2, 73));
        buttonWidth = MetricsUtil.getCurrentXWithDesign(typedArray.getInteger(3, 73));
        buttonHeight = MetricsUtil.getCurrentXWithDesign(typedArray.getInteger(4, 73));
        // The default text size is 14sp turned into pixels with the display metrics; for example,
        // it is 28 px at a scale factor of 2.
        numberSize = typedArray.getDimensionPixelSize(5, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        numberColor = typedArray.getColor(6, Color.BLACK);
        numberInit = typedArray.getInteger(7, 0);
        typedArray.recycle();
    }

    @Override
    public void onClick(View v) {
        if(des == v){
            String value = numberView.getText().toString();
            int number = Integer.valueOf(value);
            // Decrementing stops at 0: a shown 0 stays 0, but the text is still rewritten and the
            // listener still fires with 0.
            if(number >0){
                number--;
            }
            numberView.setText(String.valueOf(number));
            if(numberChangeListener != null){
                // The listener receives the whole layout rather than the tapped button, plus the
                // new count.
                numberChangeListener.numberChanged(NumberChangeLayout.this,number);
            }
        } else if(add == v){
            String value = numberView.getText().toString();
            int number = Integer.valueOf(value);
            // There is no upper limit, and the int step is unchecked, so past Integer.MAX_VALUE it
            // wraps to a negative number.
            number++;
            numberView.setText(String.valueOf(number));
            if(numberChangeListener != null){
                numberChangeListener.numberChanged(NumberChangeLayout.this,number);
            }
        }
    }

    public NumberChangeListener getNumberChangeListener() {
        return numberChangeListener;
    }

    public void setNumberChangeListener(NumberChangeListener numberChangeListener) {
        this.numberChangeListener = numberChangeListener;
    }

    public interface NumberChangeListener {
        void numberChanged(View view, int number);
    }

    public String getTextValue(){
        return numberView.getText().toString();
    }

    /**
     * Parses the shown text on each call; this class only ever writes integer text there.
     */
    public int getNumValue(){
        return Integer.valueOf(numberView.getText().toString());
    }
}
