/*
 * Holds a SparseIntArray keyed by int ids and removes entries from it by id.
 */
package app.events;

import android.util.SparseIntArray;

import com.kwai.robust.PatchProxy;

public class EventIdCache {
  public final SparseIntArray cache = new SparseIntArray();

  public void remove(long id) {
    if (PatchProxy.isSupport(EventIdCache.class) && PatchProxy.applyVoidOneRefs(id, this, EventIdCache.class, "4")) {
      return;
    }

    // SparseIntArray keys are ints, so the long id is narrowed to its low 32 bits; for example
    // 4294967297L deletes key 1.
    cache.delete((int) id);
  }
}
