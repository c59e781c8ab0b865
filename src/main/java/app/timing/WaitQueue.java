/*
 * Delivers a published value to the waiters whose match lists contain it. An entry in onceWaiters
 * is removed the first time it matches, while an entry in waiters stays and fires on every
 * matching publish. All the work happens under lock, including running the callbacks. Publishes
 * therefore never interleave. Within one publish, matched once-waiters run first, then matched
 * persistent waiters, each group in list order.
 */
package app.timing;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class WaitQueue<T> {
    public T value;
    public final Object lock = new Object();
    public final List<MatchCallback<T>> onceWaiters = new ArrayList<>();
    public final List<MatchCallback<T>> waiters = new ArrayList<>();

    public final void publish(T msg) {
        if (PatchProxy.applyVoidOneRefs(msg, this, WaitQueue.class, "4")) {
            return;
        }
        synchronized (this.lock) {
            // Keeps the most recent message, whether or not any waiter matched it.
            this.value = msg;
            List<Runnable> toNotify = new ArrayList<>();
            Iterator<MatchCallback<T>> waiterIterator = this.onceWaiters.iterator();

            MatchCallback<T> waiter;
            List<T> matches;
            while (waiterIterator.hasNext()) {
                waiter = waiterIterator.next();
                matches = waiter.getMatches();
                // contains uses equals, so a null message matches lists that hold null.
                if (matches.contains(msg)) {
                    // Removing through the iterator drops the entry during the scan without a
                    // ConcurrentModificationException.
                    waiterIterator.remove();
                    toNotify.add(waiter.getCallback());
                }
            }

            waiterIterator = this.waiters.iterator();

            while (waiterIterator.hasNext()) {
                waiter = waiterIterator.next();
                matches = waiter.getMatches();
                if (matches.contains(msg)) {
                    toNotify.add(waiter.getCallback());
                }
            }

            // Callbacks run only after both lists have been scanned. A callback that changes the
            // waiter lists does not disturb the scan.
            Iterator<Runnable> callbackIterator = toNotify.iterator();

            Runnable it;
            while (callbackIterator.hasNext()) {
                it = callbackIterator.next();

                try {
                    it.run();
                } catch (Throwable ignored) {
                    // a failing callback does not stop the others
                }
            }

            Unit unit = Unit.INSTANCE;
        }
    }
}
