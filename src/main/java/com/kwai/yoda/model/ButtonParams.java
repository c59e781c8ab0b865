package com.kwai.yoda.model;

import com.kuaishou.llcrm.R;

/**
 * A title-bar button that a web page asks for, placed by its position.
 */
public class ButtonParams {
    public PositionId mButtonId;
    /** The page action the button runs ("close", "backOrClose", "none"). */
    public String mPageAction;

    /**
     * The places of the title bar; each is the view id of the button put there.
     */
    public enum PositionId {
        LEFT1(R.id.title_bar_left1),
        LEFT2(R.id.title_bar_left2),
        CENTER(R.id.title_bar_center),
        RIGHT1(R.id.title_bar_right1),
        RIGHT2(R.id.title_bar_right2);

        public final int mPositionId;

        PositionId(int positionId) {
            this.mPositionId = positionId;
        }
    }
}
