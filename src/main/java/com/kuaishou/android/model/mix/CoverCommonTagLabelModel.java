package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * Feed model "cover common tag label model", read from and written to the feed JSON by its Stag adapter. No code
 * in the tree reads its fields, so it holds none and its adapter skips the values it is sent.
 */
public class CoverCommonTagLabelModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The left icon wh of a cover common tag label model. */
    public static class LeftIconWh implements Serializable {
    }

    /** The foot extra text of a cover common tag label model. */
    public static class FootExtraText implements Serializable {
    }

    /** The head url model of a cover common tag label model. */
    public static class HeadUrlModel implements Serializable {
    }

    /** The label mode style of a cover common tag label model. */
    public static class LabelModeStyle implements Serializable {
    }

    /** The right side extra text of a cover common tag label model. */
    public static class RightSideExtraText implements Serializable {
    }
}
