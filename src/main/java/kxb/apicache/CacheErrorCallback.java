package kxb.apicache;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;
import kotlin.jvm.internal.Ref;

/** Ends the shared in-flight query with its error and hands the error to everyone waiting. */
public final class CacheErrorCallback<T> implements Consumer<Throwable> {
    public final Ref.ObjectRef subjectRef;

    public CacheErrorCallback(Ref.ObjectRef subjectRef) {
        this.subjectRef = subjectRef;
    }

    @Override
    public void accept(Throwable error) {
        SingleSubject<ApiPassport> subject = (SingleSubject<ApiPassport>) subjectRef.element;
        InFlightUpdate.clear(subject);
        subject.onError(error);
    }
}
