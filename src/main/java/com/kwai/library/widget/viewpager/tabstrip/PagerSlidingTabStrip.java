/*
 * Shows one tab per pager page inside a horizontal scroll view and draws an indicator that tracks
 * the pager. setViewPager registers a page-change listener: it stores the scroll position and
 * offset for onDraw, marks the selected tab, then passes each event on to the optional delegate
 * listener. notifyDataSetChanged rebuilds the tabs as TextViews holding the adapter's page titles,
 * and addTab makes each tab select its page when clicked. Setters for text colour, text size and
 * padding restyle existing tabs, and the drawing setters only redraw. setShouldExpand and
 * setAverageWidth only affect tabs added afterwards, so call them before setViewPager.
 */
package com.kwai.library.widget.viewpager.tabstrip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip over a view pager: one tab view per page in a horizontal row, an indicator under the
 * selected tab that follows the pager's scroll, an underline along the bottom and dividers between
 * tabs. A tap on a tab selects its page. Tab is one of its tabs.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Pairs an id with a tab view. The no-arg constructor leaves both null.
     */
    public static class Tab {
        public final String id;
        public View view;
        /** Whether selecting this tab scrolls the pager smoothly. */
        public boolean smoothScroll = true;

        public Tab() {
            this(null, null);
        }

        public Tab(String id, View view) {
            this.id = id;
            this.view = view;
        }
    }

    /**
     * The scroll view's only child. Child index i is the tab for page i, which onDraw and
     * updateSelection both rely on.
     */
    public final LinearLayout tabsContainer;
    /**
     * Shared by the underline, indicator and dividers, so each draw step sets its colour before
     * drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegateListener;
    /**
     * Page whose left part is showing and how far, from 0 to 1, the pager has scrolled toward the
     * next page. onPageScrolled writes these and onDraw reads them.
     */
    private int currentPosition;
    private float currentOffset;

    private int textColorResId;
    private int tabTextSize;
    private int tabPadding;
    /**
     * Opaque black by default. The underline and divider colours default to 0, which is fully
     * transparent.
     */
    private int indicatorColor = 0xFF000000;
    private int indicatorHeight;
    private int indicatorWidth;
    private int indicatorPadding;
    private int indicatorCornerRadius;
    private int underlineColor;
    private int underlineHeight;
    private int dividerColor;
    private int dividerPadding;
    /**
     * Either flag gives tabs a weight of 1; addTab is the only place that reads them.
     */
    private boolean shouldExpand;
    private boolean averageWidth;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to at least the strip's width, so weighted tabs
        // split the whole width. Will-not-draw off keeps onDraw running.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getTabsContainer() {
        return tabsContainer;
    }

    public void setTabsVisible(boolean visible) {
        tabsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Told each time the strip has been laid out. */
    public interface OnTabStripLaidOutListener {
        void onTabStripLaidOut();
    }

    private OnTabStripLaidOutListener laidOutListener;

    public void setOnTabStripLaidOutListener(OnTabStripLaidOutListener listener) {
        this.laidOutListener = listener;
    }

    /**
     * The listener runs after super has placed the tabs, so their bounds are final when it is
     * called.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (laidOutListener != null) {
            laidOutListener.onTabStripLaidOut();
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegateListener = listener;
    }

    /** Shows one tab per page of the pager's adapter (its page titles) and follows the pager. */
    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        // Each callback does its own work first and then forwards to delegateListener. The
        // delegate is read at call time, so it may be set before or after this call.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                currentPosition = position;
                currentOffset = offset;
                // Redraws on every scroll frame so the indicator moves between tabs.
                invalidate();
                if (delegateListener != null) {
                    delegateListener.onPageScrolled(position, offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
                if (delegateListener != null) {
                    delegateListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegateListener != null) {
                    delegateListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Builds the tabs straight away from the adapter's current pages.
        notifyDataSetChanged();
    }

    /** Rebuilds the tab row from the pager's adapter. */
    public void notifyDataSetChanged() {
        // Removes every child, including tabs added directly through addTab.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        // With no pager or no adapter the count is 0 and the row stays empty.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            addTab(i, tab);
        }
        // Syncs the position with the pager, because no scroll callback may arrive before the next
        // draw.
        currentPosition = pager == null ? 0 : pager.getCurrentItem();
        updateSelection(currentPosition);
    }

    /**
     * The click handler captures this position, so a tab keeps selecting the same page even if
     * other tabs are later inserted before it.
     */
    public void addTab(final int position, View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(v -> {
            if (pager != null) {
                pager.setCurrentItem(position);
            }
        });
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        if (tab instanceof TextView) {
            styleText((TextView) tab);
        }
        // Width 0 with weight 1 splits the container width equally; for example, 3 tabs in 360 px
        // each get 120 px.
        LinearLayout.LayoutParams params = shouldExpand || averageWidth
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, params);
    }

    /**
     * A size of 0 or a resource id of 0 leaves that property of the TextView as it is.
     */
    private void styleText(TextView text) {
        if (tabTextSize > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        }
        if (textColorResId != 0) {
            ColorStateList colors = getResources().getColorStateList(textColorResId, getContext().getTheme());
            text.setTextColor(colors);
        }
    }

    /**
     * Setting the selected state makes a colour state list show its selected colour. A position
     * outside the range selects no tab.
     */
    private void updateSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        int height = getHeight();
        // The underline spans the container's full width, which can be wider than the visible
        // area, and is drawn even when there are no tabs.
        if (underlineHeight > 0) {
            paint.setColor(underlineColor);
            canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        }
        if (count == 0 || tabsContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        // Clamps a position left over from a larger tab set; for example, position 5 with 3 tabs
        // uses tab 2.
        View current = tabsContainer.getChildAt(Math.min(currentPosition, count - 1));
        float left = current.getLeft();
        float right = current.getRight();
        // Interpolates toward the next tab. For example, a current tab at 0–100 and a next tab at
        // 100–250 with an offset of 0.4 give left 40 and right 160.
        if (currentOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        // Keeps the centre of the interpolated span. For example, span 40–160 with width 20 gives
        // 90–110.
        if (indicatorWidth > 0) {
            float center = (left + right) / 2f;
            left = center - indicatorWidth / 2f;
            right = center + indicatorWidth / 2f;
        } else {
            left += indicatorPadding;
            right -= indicatorPadding;
        }
        if (indicatorHeight > 0) {
            paint.setColor(indicatorColor);
            // The indicator sits directly above the underline, not over it.
            rect.set(left, height - indicatorHeight - underlineHeight, right, height - underlineHeight);
            canvas.drawRoundRect(rect, indicatorCornerRadius, indicatorCornerRadius, paint);
        }
        // Draws a vertical line at each tab's right edge except the last tab's, inset top and
        // bottom by dividerPadding. A colour with zero alpha skips them.
        if (Color.alpha(dividerColor) > 0) {
            paint.setColor(dividerColor);
            for (int i = 0; i < count - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, paint);
            }
        }
    }

    /** Tab text colours from a colour (state list) resource. */
    public void setTextColor(int colorResId) {
        textColorResId = colorResId;
        restyleTabs();
    }

    public void setTabTextSize(int textSizePx) {
        tabTextSize = textSizePx;
        restyleTabs();
    }

    /**
     * Applied at once to every tab, not only text tabs, and stored for tabs added later.
     */
    public void setTabPadding(int paddingPx) {
        tabPadding = paddingPx;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setPadding(paddingPx, 0, paddingPx, 0);
        }
    }

    /**
     * Only TextView tabs are restyled; custom views keep their own look.
     */
    private void restyleTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            if (tab instanceof TextView) {
                styleText((TextView) tab);
            }
        }
    }

    /**
     * This and the setters below only change what onDraw paints, so a redraw is enough.
     */
    public void setIndicatorColorInt(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorHeight(int heightPx) {
        indicatorHeight = heightPx;
        invalidate();
    }

    /** A fixed indicator width centred under the tab; 0 spans the tab less the indicator padding. */
    public void setIndicatorWidth(int widthPx) {
        indicatorWidth = widthPx;
        invalidate();
    }

    public void setIndicatorPadding(int paddingPx) {
        indicatorPadding = paddingPx;
        invalidate();
    }

    public void setIndicatorCornerRadius(int radiusPx) {
        indicatorCornerRadius = radiusPx;
        invalidate();
    }

    public void setUnderlineColorInt(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setUnderlineHeight(int heightPx) {
        underlineHeight = heightPx;
        invalidate();
    }

    public void setDividerColorInt(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerPadding(int paddingPx) {
        dividerPadding = paddingPx;
        invalidate();
    }

    /** Tabs share the strip's width instead of taking their own. */
    public void setShouldExpand(boolean expand) {
        // Only stored; tabs already in the row keep their layout params.
        shouldExpand = expand;
    }

    /** Every tab gets the same width. */
    public void setAverageWidth(boolean average) {
        averageWidth = average;
    }
}
