/*
 * Models a wish-list progress bar as a row of segments separated by a fixed gap, and works out in
 * pixels how far the filled part reaches. Each ProgressSegment holds its own width and a value out
 * of max. getProgressWidth walks the segments list in order, finds the last segment with nonzero
 * progress, and sums the widths and gaps before it plus the filled fraction of that segment.
 */
package com.kwai.live.sydabex.wish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.misc2.ResourceUtils;

public final class LiveSydabexWishListProgressBar extends LinearLayout {

    public final Context context;
    public final int segmentGap;
    public final List<ProgressBar> progressBars;
    public final List<ProgressSegment> segments;

    /**
     * Callback pair for binding a segment to the ProgressBar that shows it and for signalling
     * completion; nothing in this class calls it.
     */
    public static interface ProgressListener {
        public void onBindProgress(ProgressSegment segment, ProgressBar progressBar);

        public void onComplete();
    }

    public final class ProgressSegment {
        public int offset;
        public int width;
        public int value;
        public int max;
        public LiveSydabexWishListProgressBar owner;

        public final int getMax() {
            return max;
        }

        public final int getWidth() {
            return width;
        }

        public final int getValue() {
            return value;
        }
    }

    public LiveSydabexWishListProgressBar(Context mContext, AttributeSet attr) {
        super(mContext, attr);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(attr, "attr");
        context = mContext;
        segments = new ArrayList<>();
        progressBars = new ArrayList<>();
        // The 4dp gap is converted to pixels once here, so every later width sum uses the same
        // pixel gap.
        segmentGap = ResourceUtils.dpToPx(4.0f);
    }

    // Width covered up to the last segment that has any progress: full segments plus gaps, then the filled part of that segment.
    public final int getProgressWidth() {
        // Patch hook: any result other than the PatchProxyResult.class sentinel replaces the
        // computed width.
        Object apply = PatchProxy.apply(null, this, LiveSydabexWishListProgressBar.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        if (this.segments.isEmpty()) {
            return 0;
        }
        List<ProgressSegment> list = this.segments;
        int index = 0;
        int lastFilledIndex = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ProgressSegment progressSegment = (ProgressSegment) item;
            // The value is cast to float first, so 3 of 10 gives 0.3 rather than integer 0; if no
            // segment has progress, lastFilledIndex stays 0 and the result is the first segment's
            // filled width, which is 0.
            if (((float) progressSegment.getValue()) / progressSegment.getMax() != 0.0f) {
                lastFilledIndex = index;
            }
            index = nextIndex;
        }
        List<ProgressSegment> list2 = this.segments;
        // The end of subList is exclusive, hence the +1 so the last filled segment is included.
        List<ProgressSegment> subList = list2.subList(0, lastFilledIndex + 1);
        if (subList.isEmpty()) {
            return 0;
        }
        int position = 0;
        int totalWidth = 0;
        for (Object item : subList) {
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ProgressSegment progressSegment2 = (ProgressSegment) item;
            // Each earlier segment adds the gap plus its full width whatever its own value, and
            // the last adds only its filled fraction, truncated by the int cast. Example: widths
            // 100, gap 8 and values 10/10, 5/10, 0/10 give lastFilledIndex 1 and 8 + 100 + 50 =
            // 158.
            totalWidth += (position != subList.size() - 1) ? this.segmentGap + progressSegment2.getWidth() : (int) (((float) progressSegment2.getValue()) / progressSegment2.getMax() * progressSegment2.getWidth());
            position = nextPosition;
        }
        return totalWidth;
    }
}
