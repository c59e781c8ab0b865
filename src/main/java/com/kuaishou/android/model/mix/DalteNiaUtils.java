package com.kuaishou.android.model.mix;

/** Reads and sets a photo's extra state. */
public final class DalteNiaUtils {
    private DalteNiaUtils() {
    }

    /** Whether the user has already rewarded (liked with coins) the photo; false for null. */
    public static boolean isLiked(DalteNia dalteNia) {
        return dalteNia != null && dalteNia.mRewardLiked;
    }

    public static void setLiked(DalteNia dalteNia, boolean liked) {
        if (dalteNia != null) {
            dalteNia.mRewardLiked = liked;
        }
    }
}
