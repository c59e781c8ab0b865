/*
 * Fetches comment pages for a photo and merges them into the item list. createRequest picks a
 * cursor and calls the comment API with the photo id, cursor, transfer parameter, hot-only flag,
 * comment count and sort type, then passes each response through ResponseFunction. appendPage then
 * clears the items on a refresh and appends only comments not already held, giving each a running
 * position.
 */
package comment.pagelist;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.CommentResponse;

import app.comment.api.CommentApiProvider;
import app.comment.ui.CommentNavigator;

import java.util.ArrayList;
import java.util.List;

import list.paging.BasePagePresenter;

import response.ResponseFunction;

import toast.impl.ToastPopup;

/**
 * Loads the comment pages of a photo.
 */
public class PhotoCommentRequest extends BasePagePresenter<CommentResponse, QComment> {
    /**
     * Sent as the cursor while refreshing. Between refreshes the cursor comes from the last loaded
     * page instead.
     */
    public String cursor;
    public final boolean hotOnly;
    public final QPhoto photo;
    /**
     * Not final, so a new value changes the sort argument of the following requests.
     */
    public int sortType;

    public PhotoCommentRequest(QPhoto photo, boolean hotOnly, int sortType) {
        this.photo = photo;
        this.hotOnly = hotOnly;
        this.sortType = sortType;
    }

    @Override
    public Observable<CommentResponse> createRequest() {
        Object patchResult = PatchProxy.apply(null, this, PhotoCommentRequest.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (Observable) patchResult;
        }
        String photoId = this.photo.getPhotoId();
        // Stored cursor when refreshing, otherwise the cursor of the last page.
        Object cursorResult = PatchProxy.apply(null, this, PhotoCommentRequest.class, "3");
        String requestCursor;
        if (cursorResult != PatchProxyResult.class) {
            requestCursor = (String) cursorResult;
        } else if (isRefreshing()) {
            requestCursor = cursor;
        } else if (getPage() != null) {
            requestCursor = ((CommentResponse) getPage()).mCursor;
        } else {
            requestCursor = null;
        }
        String transferParam = this.photo.getTransferParam();
        boolean hotOnly = this.hotOnly;
        int electionReturnCount = 0;
        int numberOfComments = this.photo.numberOfComments();
        int sortCount = this.sortType;
        Object apiResult;
        Observable request;
        // A non-sentinel PatchProxy result stands in for the whole API call.
        if (PatchProxy.isSupport(CommentApiProvider.class) && (apiResult = PatchProxy.apply(new Object[]{photoId, requestCursor, electionReturnCount, transferParam, hotOnly,
                numberOfComments, sortCount}, null, CommentApiProvider.class, "5")) != PatchProxyResult.class) {
            request = (Observable) apiResult;
        } else {
            request = CommentApiProvider.getCommentApi().fetchComments(photoId, requestCursor, electionReturnCount, transferParam, hotOnly, numberOfComments, sortCount);
        }
        return request.map(new ResponseFunction<>());
    }

    @Override
    public void appendPage(CommentResponse pageModel, List<QComment> itemModels) {
        if (PatchProxy.applyVoidTwoRefs(pageModel, itemModels, this, PhotoCommentRequest.class, "4")) {
            return;
        }
        if (isRefreshing()) {
            // Clearing comes before the null check, so a refresh whose page has no items leaves
            // the list empty and only shows the toast.
            itemModels.clear();
        }
        ArrayList<QComment> newItemModels = new ArrayList<>();
        if (pageModel.getItems() == null) {
            ToastPopup.makeText(R.style.style_toast_text, 2131756942);
            return;
        }
        newItemModels.addAll(pageModel.getItems());
        // Positions continue from the current size. Example: holding 10 items and receiving [X, Y,
        // Z] with Y already present, X gets 10, Z gets 11, and Y keeps its old position.
        int insertedPositionStart = itemModels.size();
        for (QComment item : newItemModels) {
            // contains compares with equals, so a comment repeated across pages is not appended a
            // second time.
            if (!itemModels.contains(item)) {
                item.mRootCommentPosition = insertedPositionStart;
                insertedPositionStart++;
                // Only newly added comments are passed to attachComment together with their page.
                CommentNavigator.attachComment(item, pageModel);
                itemModels.add(item);
            }
        }
    }
}
