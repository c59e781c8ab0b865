/*
 * Declares what a flex layout container offers: int-valued direction, wrap, alignment and
 * justification settings with getters and setters, management of child views and of the FlexLine
 * list they are grouped into, and hooks for measuring and placing children. The interface leaves
 * the meaning of each int setting to its implementers.
 */
package ui.flex;

import android.view.View;

import java.util.List;

/**
 * Container that holds flex items and the flex lines they are laid out in.
 */
public interface FlexContainer {

    int getFlexDirection();

    View getViewAt(int index);

    List<FlexLine> getFlexLines();

    int getFlexLineCount();

    int getItemOrder(View view);

    int getFlexWrap();

    int getLargestMainSize();

    int getTotalCrossSize();

    int getChildWidthMeasureSpec(int widthSpec, int padding, int margin);

    void addView(View child);

    void addView(View view, int index);

    void addFlexLine(FlexLine flexLine);

    List<FlexLine> getFlexLinesCopy();

    View getChildAt(int index);

    void removeViewAt(int index);

    void removeAllViews();

    int getMaxMainSize();

    void setMaxLine(int maxLine);

    void setFlexLines(List<FlexLine> flexLines);

    int getPaddingLeft();

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();

    int getPaddingStart();

    int getPaddingEnd();

    boolean isMainAxisReversed();

    /**
     * Takes the child's left and top coordinates together with the FlexLine it belongs to.
     */
    void layoutSingleChild(View view, int fromLeft, int fromTop,
                           FlexLine flexLine);

    void insertViewAt(int index, View view);

    int measureChildMargins(int index, int parentWidthMeasureSpec, int mParentHeightMeasureSpec);

    int measureChild(View flexboxChild, int parentWidthMeasureSpec, int mParentHeightMeasureSpec);

    void setAlignItems(int alignItems);

    void setFlexDirection(int flexDirection);

    void setJustifyContent(int justifyContent);

    void setAlignContent(int alignContent);

    int getAlignItems();

    int getJustifyContent();

    void setFlexWrap(int flexWrap);

    int getAlignContent();

}
