package com.solmetix.customer.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image with a slanted tag band across its top-left corner that shows a short label. The band's
 * width is set in dp through setTagWidth; a width of 0 draws no tag.
 */
public class BevelTagImageView extends ImageView {

    private static final int TAG_COLOR = 0xffff7200;
    /** Distance in dp from the corner to the band's inner edge, along each side. */
    private static final int TAG_OFFSET = 24;

    private String tagText;
    private int tagWidth;

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();

    public BevelTagImageView(Context context) {
        super(context);
        init();
    }

    public BevelTagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        bandPaint.setColor(TAG_COLOR);
        bandPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
        invalidate();
    }

    /**
     * Band width in dp.
     */
    public void setTagWidth(int tagWidth) {
        this.tagWidth = tagWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tagWidth <= 0 || TextUtils.isEmpty(tagText)) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float inner = TAG_OFFSET * density;
        // The band's edges run at 45 degrees, so its width measured along a side is width * sqrt(2).
        float outer = inner + tagWidth * density * (float) Math.sqrt(2);
        band.reset();
        band.moveTo(inner, 0);
        band.lineTo(outer, 0);
        band.lineTo(0, outer);
        band.lineTo(0, inner);
        band.close();
        canvas.drawPath(band, bandPaint);

        textPaint.setTextSize(tagWidth * density * 0.6f);
        float middle = (inner + outer) / 2;
        canvas.save();
        // Text runs along the band's centre line, from bottom-left to top-right.
        canvas.rotate(-45, middle / 2, middle / 2);
        float baseline = middle / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(tagText, middle / 2, baseline, textPaint);
        canvas.restore();
    }
}
