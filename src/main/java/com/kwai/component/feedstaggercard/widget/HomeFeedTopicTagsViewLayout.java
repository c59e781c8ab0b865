/*
 * Lays out its children in one row from the left and shows only as many tags as fit the given
 * width. setTopicTagItems writes tag names into the child TextViews in order and blanks the rest.
 * onMeasure hides every child, then in order shows each TextView with non-empty text while the
 * width left is at least minRemainingWidth, measuring it against that remainder. onLayout places
 * the children at the top edge, each one after the previous measured width plus itemSpacing.
 */
package com.kwai.component.feedstaggercard.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kuaishou.android.model.mix.TagItem;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;

import java.util.List;

import app.misc2.ResourceUtils;

public class HomeFeedTopicTagsViewLayout extends ViewGroup {

    /**
     * item之间的间隔
     */
    public static int itemSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.home_feed_topic_tag_spacing);
    /**
     * 最小保留的空白，如果剩余空白小于此值，后续tag将不显示
     */
    public static int minRemainingWidth = ResourceUtils.getDimensionPixelSize(R.dimen.home_feed_topic_tag_min_remaining);

    public HomeFeedTopicTagsViewLayout(Context context) {
        super(context);
    }

    public HomeFeedTopicTagsViewLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(HomeFeedTopicTagsViewLayout.class) && PatchProxy.applyVoidTwoRefs(widthMeasureSpec, heightMeasureSpec, this, HomeFeedTopicTagsViewLayout.class, "2")) {
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float remainingWidth = width;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
            // Once the remainder drops below minRemainingWidth, this child and every later child
            // stay GONE. E.g. width 300, spacing 8, tags 120 and 150 wide: 172 is left after the
            // first tag and 14 after the second, so a third tag stays hidden if minRemainingWidth
            // is above 14.
            if (remainingWidth < minRemainingWidth) {
                continue;
            }
            if (!(getChildAt(i) instanceof TextView) || TextUtils.isEmpty(((TextView) getChildAt(i)).getText())) {
                continue;
            }

            getChildAt(i).setVisibility(VISIBLE);
            // AT_MOST with the current remainder lets a long tag shrink to the space left instead
            // of running past the row.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec((int) remainingWidth, MeasureSpec.AT_MOST),
                    heightMeasureSpec);
            remainingWidth = remainingWidth - getChildAt(i).getMeasuredWidth() - itemSpacing;
        }
        // The height comes from getDefaultSize: the spec's size for AT_MOST and EXACTLY, and 0 for
        // UNSPECIFIED.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.EXACTLY), getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.isSupport(HomeFeedTopicTagsViewLayout.class) && PatchProxy.applyVoid(new Object[]{changed, Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b)}, this, HomeFeedTopicTagsViewLayout.class, "1")) {
            return;
        }
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(left, 0, left + getChildAt(i).getMeasuredWidth(),
                    getChildAt(i).getMeasuredHeight());
            left = left + getChildAt(i).getMeasuredWidth() + itemSpacing;

        }
    }

    public void setTopicTagItems(List<TagItem> items) {
        if (PatchProxy.applyVoidOneRefs(items, this, HomeFeedTopicTagsViewLayout.class, "3")) {
            return;
        }
        int itemSize;
        // Only min(items.size(), child count) tags are filled in; extra items are ignored and no
        // children are created.
        if (items.size() > getChildCount()) {
            itemSize = getChildCount();
        } else {
            itemSize = items.size();
        }

        // An empty list returns here, so the children keep their previous text.
        if (itemSize <= 0) {
            return;
        }
        for (int i = 0; i < itemSize; i++) {
            if (getChildAt(i) instanceof TextView) {
                CharSequence text = items.get(i).mName;
                ((TextView) getChildAt(i)).setText(text);
            }
        }
        // Clearing the text of leftover children keeps them GONE on the next measure, which skips
        // empty TextViews.
        for (int i = itemSize; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setText("");
            }
        }
    }

}
