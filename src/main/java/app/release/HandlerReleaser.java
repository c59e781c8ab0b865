/*
 * Defers release of objects added on the main thread to one posted pass of the main looper;
 * objects added from other threads are released at once. Main-thread additions collect in pending
 * under the lock, and duplicates are ignored. The posted runnable swaps pending with the spare
 * list and then releases that batch outside the lock. remove affects only items still waiting in
 * pending.
 */
package app.release;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class HandlerReleaser extends MainThreadReleaser {

  public final Handler handler;
  public final Object lock = new Object();
  public ArrayList<Releasable> pending = new ArrayList<>();
  public ArrayList<Releasable> releasing = new ArrayList<>();

  public final Runnable releaseRunnable = new Runnable() {

    @Override
    public void run() {
      final ArrayList<Releasable> arr;
      // Swap the lists so new additions go into an empty list while these are released
      synchronized (lock) {
        arr = pending;
        pending = releasing;
        releasing = arr;
      }
      for (int i = 0, n = arr.size(); i < n; ++i) {
        arr.get(i).release();
      }
      arr.clear();
    }
  };

  public HandlerReleaser() {
    handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void add(Releasable releasable) {
    boolean onMain = Looper.getMainLooper().getThread() == Thread.currentThread();
    if (onMain) {
      boolean executeNow;
      synchronized (lock) {
        if (!pending.contains(releasable)) {
          pending.add(releasable);
          // Only the first item added to an empty pending list posts the runnable. For example,
          // adding A and then B before it runs posts once and releases both.
          executeNow = pending.size() == 1;
        } else {
          // Already contained, nothing to do
          return;
        }
      }
      if (executeNow) {
        handler.post(releaseRunnable);
      }
    } else {
      releasable.release();
    }
  }

  @Override
  public void remove(Releasable releasable) {
    synchronized (lock) {
      pending.remove(releasable);
    }
  }
}
