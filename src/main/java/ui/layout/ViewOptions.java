/*
 * Immutable view options copied from a Builder: build passes the builder to the constructor, which
 * copies each field once, so changing the builder afterwards leaves an existing ViewOptions
 * unchanged.
 */
package ui.layout;

import android.view.View;

// View布局选项管理类
public class ViewOptions {

    public final int width;
    public final int height;
    public final boolean clipToBounds;
    public final int paddingStart;

    public final int paddingEnd;

    public final String label;

    public final View anchorView;
    public final boolean animated;

    public ViewOptions(Builder builder) {
        width = builder.width;
        height = builder.height;
        clipToBounds = builder.clipToBounds;
        paddingStart = builder.paddingStart;
        paddingEnd = builder.paddingEnd;
        animated = builder.animated;
        label = builder.label;
        anchorView = builder.anchorView;

    }

    public static class Builder {
        public int width;
        public int height;
        public boolean clipToBounds;
        public int paddingStart;
        public int paddingEnd;
        public String label;
        public View anchorView;
        /**
         * Starts true; the other fields start at Java defaults of 0, false or null.
         */
        public boolean animated = true;

        /**
         * Each setter returns the builder so calls can be chained.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setClipToBounds(boolean clip) {
            this.clipToBounds = clip;
            return this;
        }

        public Builder setPaddingStart(int padding) {
            this.paddingStart = padding;
            return this;
        }

        // 设置是否使用动画
        public Builder setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current state, so one builder can
         * produce several ViewOptions.
         */
        public ViewOptions build() {
            return new ViewOptions(this);
        }
    }
}
