/*
 * Holds the colors, sizes and paddings that SelectTagView reads, in one object shared through a
 * static field. instance() creates it on the first call and returns that same object afterwards.
 * The builder collects values, and build() copies all of them onto that object. Tags read the
 * theme when constructed, resized and recolored, so a change reaches an existing tag only at those
 * points.
 */
package com.solmetix.utilib.widget.TagLayout;

public class TagTheme {
    /**
     * Single shared instance, null until instance() first runs.
     */
    private static TagTheme tagTheme = null;
    /**
     * Colors are ARGB ints passed straight to Paint.setColor or setTextColor; a field left at 0 is
     * fully transparent.
     */
    private int checkedTextColor;

    private int checkedBorderColor;

    private int backgroundColor;

    private int borderColor;

    private int textColor;

    /**
     * Replaces the state's background color while a tag is pressed, leaving the border and text
     * colors alone.
     */
    private int pressedBackgroundColor;

    private int checkedBackgroundColor;

    /**
     * Only the checked marker paint uses this color.
     */
    private int checkedMarkerColor;

    /**
     * The three unSelect colors apply to tags whose state is 2, and those tags are also not
     * clickable.
     */
    private int unSelectBorderColor;

    private int unSelectBackgroundColor;

    private int unSelectTextColor;

    /**
     * In pixels: SelectTagView applies it with COMPLEX_UNIT_PX, so no dp scaling happens.
     */
    private float textSize;

    /**
     * Paddings in pixels, set on each tag at construction and again at each size change.
     */
    private int horizontalPadding;

    private int verticalPadding;

    /**
     * Side length of each corner's bounding box. The drawn arc radius is half of it, so 20 gives
     * corners rounded by 10 px.
     */
    private int radius;
    //边框大小
    private int borderStrokeWidth;

    /**
     * Creates the instance lazily with every field at 0, so tags built before any theme is set
     * have no padding, zero text size and transparent colors.
     */
    public static TagTheme instance() {
        if (tagTheme == null) {
            tagTheme = new TagTheme();
        }
        return tagTheme;
    }

    /**
     * Private, so instance() is the only way to get a theme.
     */
    private TagTheme() {

    }

    /**
     * Each setter changes one field and leaves the rest as they are, unlike TagThemeBuilder.build,
     * which rewrites all of them.
     */
    public int getUnSelectBorderColor() {
        return unSelectBorderColor;
    }

    public void setUnSelectBorderColor(int unSelectBorderColor) {
        this.unSelectBorderColor = unSelectBorderColor;
    }

    public int getUnSelectBackgroundColor() {
        return unSelectBackgroundColor;
    }

    public void setUnSelectBackgroundColor(int unSelectBackgroundColor) {
        this.unSelectBackgroundColor = unSelectBackgroundColor;
    }

    public int getUnSelectTextColor() {
        return unSelectTextColor;
    }

    public void setUnSelectTextColor(int unSelectTextColor) {
        this.unSelectTextColor = unSelectTextColor;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }

    public int getBorderStrokeWidth() {
        return borderStrokeWidth;
    }

    public void setBorderStrokeWidth(int borderStrokeWidth) {
        this.borderStrokeWidth = borderStrokeWidth;
    }

    public int getCheckedMarkerColor() {
        return checkedMarkerColor;
    }

    public void setCheckedMarkerColor(int checkedMarkerColor) {
        this.checkedMarkerColor = checkedMarkerColor;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getCheckedBorderColor() {
        return checkedBorderColor;
    }

    public void setCheckedBorderColor(int checkedBorderColor) {
        this.checkedBorderColor = checkedBorderColor;
    }

    public int getCheckedBackgroundColor() {
        return checkedBackgroundColor;
    }

    public void setCheckedBackgroundColor(int checkedBackgroundColor) {
        this.checkedBackgroundColor = checkedBackgroundColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public int getCheckedTextColor() {
        return checkedTextColor;
    }

    public void setCheckedTextColor(int checkedTextColor) {
        this.checkedTextColor = checkedTextColor;
    }


    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getPressedBackgroundColor() {
        return pressedBackgroundColor;
    }

    public void setPressedBackgroundColor(int pressedBackgroundColor) {
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    /**
     * Collects theme values in its own fields, which all start at 0, and touches the shared theme
     * only in build.
     */
    public static class TagThemeBuilder {
        private int checkedTextColor;
        private int checkedBorderColor;
        private int borderColor;
        private int backgroundColor;
        private int textColor;
        private int checkedBackgroundColor;
        private int checkedMarkerColor;
        private float textSize;
        private int horizontalPadding;
        private int verticalPadding;
        private int borderStrokeWidth;
        private int pressedBackgroundColor;
        private int radius;
        private int unSelectTextColor;
        private int unSelectBorderColor;
        private int unSelectBackgroundColor;

        public TagThemeBuilder() {
        }

        public TagThemeBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public TagThemeBuilder setBorderStrokeWidth(int borderStrokeWidth) {
            this.borderStrokeWidth = borderStrokeWidth;
            return this;
        }


        public TagThemeBuilder setCheckedMarkerColor(int checkedMarkerColor) {
            this.checkedMarkerColor = checkedMarkerColor;
            return this;
        }


        public TagThemeBuilder setHorizontalPadding(int horizontalPadding) {
            this.horizontalPadding = horizontalPadding;
            return this;
        }


        public TagThemeBuilder setVerticalPadding(int verticalPadding) {
            this.verticalPadding = verticalPadding;
            return this;
        }


        public TagThemeBuilder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }


        public TagThemeBuilder setCheckedBorderColor(int checkedBorderColor) {
            this.checkedBorderColor = checkedBorderColor;
            return this;
        }


        public TagThemeBuilder setCheckedBackgroundColor(int checkedBackgroundColor) {
            this.checkedBackgroundColor = checkedBackgroundColor;
            return this;
        }


        public TagThemeBuilder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }


        public TagThemeBuilder setCheckedTextColor(int checkedTextColor) {
            this.checkedTextColor = checkedTextColor;
            return this;
        }

        public TagThemeBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public TagThemeBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TagThemeBuilder setPressedBackgroundColor(int pressedBackgroundColor) {
            this.pressedBackgroundColor = pressedBackgroundColor;
            return this;
        }

        public TagThemeBuilder setUnSelectBorderColor(int unSelectBorderColor) {
            this.unSelectBorderColor = unSelectBorderColor;
            return this;
        }

        public TagThemeBuilder setUnSelectBackgroundColor(int unSelectBackgroundColor) {
            this.unSelectBackgroundColor = unSelectBackgroundColor;
            return this;
        }

        public TagThemeBuilder setUnSelectTextColor(int unSelectTextColor) {
            this.unSelectTextColor = unSelectTextColor;
            return this;
        }
        /**
         * Writes all sixteen values onto the shared instance, including any never set on this
         * builder. A builder given only setRadius(20) leaves radius at 20 but resets all colors,
         * paddings, stroke width and text size to 0. It returns the singleton rather than a new
         * theme, so the last build wins.
         */
        public TagTheme build() {
            TagTheme theme = TagTheme.instance();
            theme.setBackgroundColor(this.backgroundColor);
            theme.setBorderColor(this.borderColor);
            theme.setBorderStrokeWidth(this.borderStrokeWidth);
            theme.setCheckedBackgroundColor(this.checkedBackgroundColor);
            theme.setCheckedBorderColor(this.checkedBorderColor);
            theme.setCheckedMarkerColor(this.checkedMarkerColor);
            theme.setCheckedTextColor(this.checkedTextColor);
            theme.setHorizontalPadding(this.horizontalPadding);
            theme.setPressedBackgroundColor(this.pressedBackgroundColor);
            theme.setTextColor(this.textColor);
            theme.setTextSize(this.textSize);
            theme.setVerticalPadding(this.verticalPadding);
            theme.setRadius(this.radius);
            theme.setUnSelectBackgroundColor(this.unSelectBackgroundColor);
            theme.setUnSelectBorderColor(this.unSelectBorderColor);
            theme.setUnSelectTextColor(this.unSelectTextColor);
            return theme;
        }
    }

}
