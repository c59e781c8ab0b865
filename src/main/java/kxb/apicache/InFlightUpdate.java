package kxb.apicache;

import io.reactivex.subjects.SingleSubject;

/**
 * The all-platform update query that is still running, if any; callers that find one share its
 * result instead of starting another. Guarded by INSTANCE's lock.
 */
public final class InFlightUpdate {
    public static final InFlightUpdate INSTANCE = new InFlightUpdate();

    public static SingleSubject<ApiPassport> inFlightSubject;

    private InFlightUpdate() {
    }

    /** Forgets the running query once it has ended, unless another has taken its place. */
    static void clear(Object subject) {
        synchronized (INSTANCE) {
            if (inFlightSubject == subject) {
                inFlightSubject = null;
            }
        }
    }
}
