package com.kuaishou.ax2c;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * What to inflate ahead of time: layouts, how many copies of each, and whether the copies are
 * built on a context that can be swapped for the real one when a copy is taken.
 */
public final class PreloadParam {
    public final Context context;
    public final List<Integer> layoutIds;
    public final int repeatCount;
    public final boolean useMutableContext;

    PreloadParam(Builder builder) {
        this.context = builder.context;
        this.layoutIds = new ArrayList<>(builder.layoutIds);
        this.repeatCount = builder.repeatCount;
        this.useMutableContext = builder.useMutableContext;
    }

    public static final class Builder {
        private final Context context;
        private final List<Integer> layoutIds = new ArrayList<>();
        private int repeatCount = 1;
        private boolean useMutableContext;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addLayoutId(int layoutId) {
            layoutIds.add(layoutId);
            return this;
        }

        public Builder setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        public Builder setUseMutableContext(boolean useMutableContext) {
            this.useMutableContext = useMutableContext;
            return this;
        }

        public PreloadParam build() {
            return new PreloadParam(this);
        }
    }
}
