/*
 * Stateless extractor, shared through INSTANCE, that returns a QComment's mUser field; input that
 * is not a QComment throws ClassCastException.
 */
package app.comment;

import com.kuaishou.android.model.mix.QComment;

import app.misc2.Functions2;

public final class UserExtractor implements Functions2.Extractor {
    public static final UserExtractor INSTANCE = new UserExtractor();

    @Override
    public final Object apply(Object comment) {
        return ((QComment) comment).mUser;
    }
}
