package com.velbeno.gifshow.model.response;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.android.model.mix.QComment;
import com.kwai.framework.model.response.CursorResponse;

import java.util.List;

/** One page of a photo's comments (root comments, or the sub-comments of one root comment). */
public class CommentResponse implements CursorResponse<QComment>, page.Page<QComment> {

    @SerializedName("pcursor")
    public String mCursor;

    @SerializedName("rootComments")
    public List<QComment> mComments;

    @SerializedName("subComments")
    public List<QComment> mSubComments;

    @SerializedName("commentCount")
    public int mCommentCount;

    @Override
    public String getCursor() {
        return mCursor;
    }

    @Override
    public List<QComment> getItems() {
        return mComments;
    }

    /** The server ends the list with the cursor "no_more" (or none). */
    @Override
    public boolean hasMore() {
        return mCursor != null && !mCursor.isEmpty() && !"no_more".equals(mCursor);
    }
}
