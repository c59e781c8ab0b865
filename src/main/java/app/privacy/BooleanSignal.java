/*
 * Wraps an RxJava PublishSubject of Booleans; subscribers receive only values emitted after they
 * subscribe.
 */
package app.privacy;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.PublishSubject;

public class BooleanSignal {

    public final PublishSubject<Boolean> subject;

    public BooleanSignal() {
        PublishSubject<Boolean> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create<Boolean>()");
        this.subject = subject;
    }
}
