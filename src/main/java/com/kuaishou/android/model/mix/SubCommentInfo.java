package com.kuaishou.android.model.mix;

import java.io.Serializable;
import java.util.List;

/** The replies loaded under a root comment and the cursor of their next page. */
public class SubCommentInfo implements Serializable {
    public List<QComment> mComments;
    public String mCursor;

    /** Appends a page of replies after those already loaded; a missing page adds nothing. */
    public void addAll(List<QComment> comments) {
        if (comments == null) {
            return;
        }
        if (mComments == null) {
            mComments = new java.util.ArrayList<>();
        }
        mComments.addAll(comments);
    }
}
