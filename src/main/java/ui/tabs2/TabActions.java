/*
 * Declares void operations that configure a tab strip's look, including colours, sizes, text alpha
 * and padding, a ContainerId-based style and a reset, for an implementation to apply.
 */
package ui.tabs2;

import calrario.tree.ContainerId;

public interface TabActions {
    void setAllCaps(boolean allCaps);

    void setDividerColor(int color);

    void setDividerPadding(int padding);

    void setIndicatorColor(int color);

    void setIndicatorHeight(int height);

    /**
     * Unlike the left and right padding setters, this one takes a position along with all four
     * sides.
     */
    void setPadding(int position, int left, int top, int right, int bottom);

    void setScale(float scale);

    void setScrollOffset(int offset);

    void setSelectedTextColor(int color);

    void setShouldExpand(boolean shouldExpand);

    void setStyle(ContainerId containerId);

    void setTabBackground(int resId);

    void setTabPaddingLeft(int padding);

    void setTabPaddingRight(int padding);

    void setTabSize(int width, int height);

    void setTabTextAlpha(float alpha);

    void setTabTextSize(int size);

    void setTextColor(int color);

    void setTitle(String title);

    void setUnderlineHeight(int height);

    void reset();
}
