/*
 * Draws a tag as a TextView with a rounded filled background and a stroked border, whose colors
 * follow a select state and whose sizes and colors all come from the shared TagTheme. The state
 * itself lives in an attached TagViewInterface. setSelectState writes it there, invalidatePaint
 * picks the matching paints and text color, and invalidate redraws. onSizeChanged rebuilds the
 * corner boxes, fill rectangles and border path from the new size, and onDraw paints them beneath
 * the text. The theme has to be set before a tag is built and sized, because padding, text size
 * and stroke width are read at those points.
 */
package com.solmetix.utilib.widget.TagLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public class SelectTagView extends TextView {
    /**
     * Select state values. setTagViewInterface makes a tag clickable only for values below 2, so
     * canSelect and selected tags are clickable and unSelect tags are not.
     */
    public static final int canSelect=0;
    public static final int selected=1;
    public static final int unSelect=2;
    private static final int CHECKED_MARKER_STROKE_WIDTH = 4;
    private static final int CHECKED_MARKER_OFFSET = 3;

    private Paint mBorderPaint;
    private Paint mBackgroundPaint;
    private Paint mCheckedMarkerPaint;

    /**
     * Each corner box is radius by radius, so its arc has radius radius / 2. This is why
     * onSizeChanged offsets the straight edges by half the theme radius.
     */
    private RectF mLeftTopCornerRectF;
    private RectF mLeftBottomCornerRectF;
    private RectF mRightTopCornerRectF;
    private RectF mRightBottomCornerRectF;
    /**
     * Two overlapping rectangles form a plus shape that fills what the four corner slices leave
     * uncovered.
     */
    private RectF mHorizontalBlankFillRectF;
    private RectF mVerticalBlankFillRectF;

    private Rect mOutRect;
    private RectF mCheckedMarkerBound;
    private Path mBorderPath;
    private TagViewInterface tagViewInterface;
    private PathEffect mPathEffect;
    private boolean isPressed=false;
    @Override
    protected boolean getDefaultEditable() {
        return true;
    }

    /**
     * Without an interface, getSelectState reports canSelect, so the tag uses the normal theme
     * colors and setSelectState has no effect.
     */
    public SelectTagView(Context context) {
        super(context);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCheckedMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLeftTopCornerRectF = new RectF();
        mLeftBottomCornerRectF = new RectF();
        mRightTopCornerRectF = new RectF();
        mRightBottomCornerRectF = new RectF();
        mHorizontalBlankFillRectF = new RectF();
        mVerticalBlankFillRectF = new RectF();
        mCheckedMarkerBound = new RectF();
        mOutRect = new Rect();
        mBorderPath = new Path();
        mPathEffect = new DashPathEffect(new float[]{10, 5}, 0);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(TagTheme.instance().getBorderStrokeWidth());
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mCheckedMarkerPaint.setStyle(Paint.Style.FILL);
        mCheckedMarkerPaint.setStrokeWidth(CHECKED_MARKER_STROKE_WIDTH);
        mCheckedMarkerPaint.setColor(TagTheme.instance().getCheckedMarkerColor());
        setPadding(TagTheme.instance().getHorizontalPadding(), TagTheme.instance().getVerticalPadding(), TagTheme.instance().getHorizontalPadding(), TagTheme.instance().getVerticalPadding());
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, TagTheme.instance().getTextSize());
        // Runs last, after all paints exist, because it sets their colors.
        invalidatePaint();
    }
    public SelectTagView(Context context,TagViewInterface tagViewInterface) {
        super(context);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCheckedMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLeftTopCornerRectF = new RectF();
        mLeftBottomCornerRectF = new RectF();
        mRightTopCornerRectF = new RectF();
        mRightBottomCornerRectF = new RectF();
        mHorizontalBlankFillRectF = new RectF();
        mVerticalBlankFillRectF = new RectF();
        mCheckedMarkerBound = new RectF();
        mOutRect = new Rect();
        mBorderPath = new Path();
        mPathEffect = new DashPathEffect(new float[]{10, 5}, 0);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(TagTheme.instance().getBorderStrokeWidth());
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mCheckedMarkerPaint.setStyle(Paint.Style.FILL);
        mCheckedMarkerPaint.setStrokeWidth(CHECKED_MARKER_STROKE_WIDTH);
        mCheckedMarkerPaint.setColor(TagTheme.instance().getCheckedMarkerColor());
        setPadding(TagTheme.instance().getHorizontalPadding(), TagTheme.instance().getVerticalPadding(), TagTheme.instance().getHorizontalPadding(), TagTheme.instance().getVerticalPadding());
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, TagTheme.instance().getTextSize());
        // Attached before invalidatePaint so the first colors match the interface's state, and so
        // the text and clickability are taken from it.
        setTagViewInterface(tagViewInterface);
        invalidatePaint();
    }


    /**
     * Chooses border, background and text colors for the current state; a value outside the three
     * constants keeps the previous colors. The dash effect is cleared first, so the border is
     * drawn solid. setSelectState follows this with invalidate so the background and border
     * repaint.
     */
    public void invalidatePaint() {
        mBorderPaint.setPathEffect(null);
        if (getSelectState() == selected) {
            mBorderPaint.setColor(TagTheme.instance().getCheckedBorderColor());
            mBackgroundPaint.setColor(TagTheme.instance().getCheckedBackgroundColor());
            setTextColor(TagTheme.instance().getCheckedTextColor());
        }else if (getSelectState() == canSelect){
            mBorderPaint.setColor(TagTheme.instance().getBorderColor());
            mBackgroundPaint.setColor(TagTheme.instance().getBackgroundColor());
            setTextColor(TagTheme.instance().getTextColor());
        }else if (getSelectState() == unSelect){
            mBorderPaint.setColor(TagTheme.instance().getUnSelectBorderColor());
            mBackgroundPaint.setColor(TagTheme.instance().getUnSelectBackgroundColor());
            setTextColor(TagTheme.instance().getUnSelectTextColor());
        }
        // A pressed tag swaps only the background color; the border and text keep their state
        // colors.
        if (isPressed){
            mBackgroundPaint.setColor(TagTheme.instance().getPressedBackgroundColor());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Angles run clockwise from three o'clock, so these quarter slices sit in the top-left,
        // bottom-left, top-right and bottom-right boxes. With useCenter true each slice is a
        // filled wedge, and the two rectangles fill the plus-shaped rest.
        canvas.drawArc(mLeftTopCornerRectF, -180, 90, true, mBackgroundPaint);
        canvas.drawArc(mLeftBottomCornerRectF, -270, 90, true, mBackgroundPaint);
        canvas.drawArc(mRightTopCornerRectF, -90, 90, true, mBackgroundPaint);
        canvas.drawArc(mRightBottomCornerRectF, 0, 90, true, mBackgroundPaint);
        canvas.drawRect(mHorizontalBlankFillRectF, mBackgroundPaint);
        canvas.drawRect(mVerticalBlankFillRectF, mBackgroundPaint);

        // The border goes over the fill, and super.onDraw draws the text last so it stays on top.
        canvas.drawPath(mBorderPath, mBorderPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shape is inset by the stroke width on every side so the stroke is not clipped. With
        // w 100, h 40 and stroke 2, this gives left 2, top 2, right 98 and bottom 38.
        int left = TagTheme.instance().getBorderStrokeWidth();
        int top = TagTheme.instance().getBorderStrokeWidth();
        int right = left + w - TagTheme.instance().getBorderStrokeWidth() * 2;
        int bottom = top + h - TagTheme.instance().getBorderStrokeWidth() * 2;
        int radius = TagTheme.instance().getRadius();

        mLeftTopCornerRectF.set(left, top, left + radius, top + radius);
        mLeftBottomCornerRectF.set(left, bottom - radius, left + radius, bottom);
        mRightTopCornerRectF.set(right - radius, top, right, top + radius);
        mRightBottomCornerRectF.set(right - radius, bottom - radius, right, bottom);

        // Reset first because the path is rebuilt on every size change; without it, old outlines
        // would pile up.
        mBorderPath.reset();
        mBorderPath.addArc(mLeftTopCornerRectF, -180, 90);
        mBorderPath.addArc(mLeftBottomCornerRectF, -270, 90);
        mBorderPath.addArc(mRightTopCornerRectF, -90, 90);
        mBorderPath.addArc(mRightBottomCornerRectF, 0, 90);

        // Half the theme radius is the arc radius. With radius 20, each straight edge starts and
        // ends 10 px in from the corners, where the arcs end.
        int tempRadius = (int) (radius / 2f);
        mBorderPath.moveTo(left + tempRadius, top);
        mBorderPath.lineTo(right - tempRadius, top);
        mBorderPath.moveTo(left + tempRadius, bottom);
        mBorderPath.lineTo(right - tempRadius, bottom);
        mBorderPath.moveTo(left, top + tempRadius);
        mBorderPath.lineTo(left, bottom - tempRadius);
        mBorderPath.moveTo(right, top + tempRadius);
        mBorderPath.lineTo(right, bottom - tempRadius);
        mHorizontalBlankFillRectF.set(left, top + tempRadius, right, bottom - tempRadius);
        mVerticalBlankFillRectF.set(left + tempRadius, top, right - tempRadius, bottom);

        // Padding is read from the theme again, so a theme padding change takes effect on the next
        // size change.
        setPadding(TagTheme.instance().getHorizontalPadding(), TagTheme.instance().getVerticalPadding(), TagTheme.instance().getHorizontalPadding(), TagTheme.instance().getVerticalPadding());
    }

    /**
     * selected becomes canSelect and canSelect becomes selected; any other value is set to
     * unSelect. Like setSelectState, this does nothing without an attached interface.
     */
    private void responseClick(){
        if (getSelectState()==selected){
            this.setSelectState(canSelect);
        }else if (getSelectState()==canSelect){
            this.setSelectState(selected);
        }else {
            this.setSelectState(unSelect);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the TextView input connection so a soft-keyboard backspace arrives as key events.
        return new ZanyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class ZanyInputConnection extends InputConnectionWrapper {

        public ZanyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            boolean isDeleted = false;
            // A one-character backward delete becomes a DEL key press and release, so key
            // listeners see it. isDeleted is true only if both sends succeed, and the release is
            // not sent if the press fails. Other deletes pass through unchanged.
            if (beforeLength == 1 && afterLength == 0) {
                isDeleted = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else {
                isDeleted = super.deleteSurroundingText(beforeLength, afterLength);
            }
            return isDeleted;
        }
    }

    public TagViewInterface getTagViewInterface() {
        return tagViewInterface;
    }

    /**
     * A null interface is stored but leaves clickability and text as they were. This does not
     * recolor the tag; outside the constructor, the colors change only on the next
     * invalidatePaint.
     */
    public void setTagViewInterface(TagViewInterface tagViewInterface) {
        this.tagViewInterface = tagViewInterface;
        if (tagViewInterface!=null){
            setClickable(tagViewInterface.getSelectState()<2);
            setText(tagViewInterface.getTag());
        }
    }

    public int getSelectState(){
        // Falls back to canSelect when no interface is attached.
        return tagViewInterface!=null?tagViewInterface.getSelectState():canSelect;
    }

    /**
     * The call is ignored when no interface is attached, since the view holds no state of its own.
     */
    public void setSelectState(int selectState) {
        if (tagViewInterface!=null){
            tagViewInterface.setSelectState(selectState);
            invalidatePaint();
            invalidate();
        }
    }

    public interface TagViewInterface extends SelectTagView.TagProtectInterface{
        void setSelectState(int selectState);
    }
    /**
     * Read-only tag data: the label shown as text, and the state that decides colors and
     * clickability.
     */
    public interface TagProtectInterface{
        String getTag();
        int getSelectState();
        String getId();
    }
}
