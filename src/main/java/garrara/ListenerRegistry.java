package garrara;

import app.dorlatec.DorlaTec2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This registry maps a key to weak references of containers, so registrations do not pin
 * containers in memory.
 */
public class ListenerRegistry {
  public static volatile ListenerRegistry ourInstance;

  public Map<String, Set<WeakReference<DorlaTec2>>> listeners = new HashMap<>();

  public static ListenerRegistry getInstance() {
    Object result = PatchProxy.apply(null, null, ListenerRegistry.class, "1");
    if (result != PatchProxyResult.class) {
      return (ListenerRegistry) result;
    }

    // This is double-checked locking. The field is volatile, and creation happens at most once
    // under the class lock.
    if (ourInstance == null) {
      synchronized (ListenerRegistry.class) {
        if (ourInstance == null)
          ourInstance = new ListenerRegistry();
      }
    }
    return ourInstance;
  }
}
