/*
 * Observable source that emits one Boolean.TRUE on each subscription and never calls onComplete or
 * onError, so the stream stays open.
 */
package comment.pagelist;

import io.reactivex.ObservableEmitter;

/**
 * Emits {@code true} to each subscriber.
 */
public final class TrueEmitter implements io.reactivex.ObservableOnSubscribe {
    public static final TrueEmitter INSTANCE = new TrueEmitter();

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int marker = CommentPageListImpl.INIT_MARKER;
        emitter.onNext(Boolean.TRUE);
    }
}
