package feed.meta;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.robust.PatchProxy;

import processor.ModelProcessor;

import usercache.UserCache;

/**
 * Ensures each comment's author is in the user cache.
 */
public class CommentUserCache implements ModelProcessor {

    @Override
    public Class<QComment> getModelType() {
        return QComment.class;
    }

    @Override
    public void process(Object object) {
        // Callers must pass a QComment.
        process((QComment) object);
    }

    private void process(QComment comment) {
        if (PatchProxy.applyVoidOneRefs(comment, this, CommentUserCache.class, "2")) {
            return;
        }
        // Creates and caches the comment author's entry if it is not cached yet.
        UserCache.obtain(comment.getUser());
    }
}
