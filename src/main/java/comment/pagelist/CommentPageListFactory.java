/*
 * Creates the comment page list for a photo. When the PatchProxy hook returns a result, that
 * result is used as is; otherwise it collects the comment ids of the photo's hyper tag and passes
 * photo, focused comment, ids and config to CommentPageListImpl.
 */
package comment.pagelist;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.entity.QPhoto;

import app.comment.ui.CommentNavigator;

import java.util.Collections;
import java.util.List;

/**
 * Factory for creating CommentPageList instances
 */
public class CommentPageListFactory {

    public static CommentPageList create(QPhoto photo, QComment focusOnComment, CommentPageListConfig cfg) {
        Object result = PatchProxy.applyThreeRefs(photo, focusOnComment, cfg, null, CommentPageListFactory.class, "1");
        // Any value other than the PatchProxyResult.class sentinel means the hook has handled the
        // call.
        if (result != PatchProxyResult.class) {
            return (CommentPageList) result;
        }
        int flag = CommentNavigator.INIT_FLAG;
        // Comment ids of the photo's hyper tag, empty when there are none.
        Object idsResult = PatchProxy.applyOneRefs(photo, null, CommentNavigator.class, "36");
        // Every link is null-checked, so a null photo or a missing entity, hyper tag or id list
        // gives an empty list instead of throwing.
        List<String> commentIds = idsResult != PatchProxyResult.class ? (List<String>) idsResult
                : photo != null && photo.getDalteNia() != null && photo.getDalteNia().mHyperTag != null
                && photo.getDalteNia().mHyperTag.mCommentIds != null ? photo.getDalteNia().mHyperTag.mCommentIds
                : Collections.emptyList();
        return new CommentPageListImpl(photo, focusOnComment, commentIds, cfg);
    }
}
