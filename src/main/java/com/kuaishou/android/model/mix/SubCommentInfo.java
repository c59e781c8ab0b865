package com.kuaishou.android.model.mix;

import java.io.Serializable;
import java.util.List;

/** The replies loaded under a root comment and the cursor of their next page. */
public class SubCommentInfo implements Serializable {
    public List<QComment> mComments;
    public String mCursor;
}
