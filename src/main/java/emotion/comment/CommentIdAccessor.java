/*
 * Accessor that reads and writes the commentId field of the wrapped EmotionDetail. set casts its
 * argument to String, so any other type throws ClassCastException.
 */
package emotion.comment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class CommentIdAccessor extends Accessor {
    public final EmotionProvider provider;

    public final EmotionDetail detail;

    @Override
    public Object get() {
        return detail.commentId;
    }

    @Override
    public void set(Object obj) {
        detail.commentId = (String) obj;
    }

    public CommentIdAccessor(EmotionProvider provider, EmotionDetail detail) {
        this.provider = provider;
        this.detail = detail;
    }
}
