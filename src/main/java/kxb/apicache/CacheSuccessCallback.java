package kxb.apicache;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;
import kotlin.jvm.internal.Ref;

/**
 * Ends the shared in-flight query with its result: keeps the response in ApiResponseCache and
 * hands it to everyone waiting.
 */
public final class CacheSuccessCallback<T> implements Consumer<ApiPassport> {
    public final Ref.ObjectRef subjectRef;

    public CacheSuccessCallback(Ref.ObjectRef subjectRef) {
        this.subjectRef = subjectRef;
    }

    @Override
    public void accept(ApiPassport passport) {
        SingleSubject<ApiPassport> subject = (SingleSubject<ApiPassport>) subjectRef.element;
        InFlightUpdate.clear(subject);
        ApiResponseCache.INSTANCE.save(passport.getResponse());
        subject.onSuccess(passport);
    }
}
