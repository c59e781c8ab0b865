package app.privacy;

import jf3.Intrinsics;
import ke3.PublishSubject;

/**
 * Wraps a Boolean PublishSubject, which emits only to subscribers present at emit time.
 */
public class BooleanSignal {

    public final PublishSubject<Boolean> subject;

    public BooleanSignal() {
        PublishSubject<Boolean> subject = PublishSubject.create();
        Intrinsics.o(subject, "PublishSubject.create<Boolean>()");
        this.subject = subject;
    }
}
