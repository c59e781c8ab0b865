/*
 * Helpers for building debug text. They provide a lazily created StringBuffer shared through
 * obtainSharedBuffer, appendField for adding a ", name = value" segment, and safeToString for
 * turning any object, including null, into text.
 */
package app.util4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DebugStringsKt {
  /**
   * Kotlin lazy runs SharedBufferFactory once, on first access, with synchronized initialization.
   * Afterwards every caller gets the same buffer, so its contents accumulate unless a caller
   * clears them.
   */
  public static final Lazy<StringBuffer> sharedBuffer = LazyKt.lazy(SharedBufferFactory.INSTANCE);

  public static final StringBuffer obtainSharedBuffer() {
    Object apply = PatchProxy.apply(null, null, DebugStringsKt.class, "1");
    if (apply != PatchProxyResult.class) {
      return (StringBuffer) apply;
    }
    return sharedBuffer.getValue();
  }

  public static final StringBuffer appendField(String str, Object obj, StringBuffer stringBuffer) {
    Object applyThreeRefs =
        PatchProxy.applyThreeRefs(str, obj, stringBuffer, null, DebugStringsKt.class, "13");
    if (applyThreeRefs != PatchProxyResult.class) {
      return (StringBuffer) applyThreeRefs;
    }
    // A null name appends nothing and returns null instead of the buffer. For example, ("id", 5,
    // buf) appends ", id = 5" and returns buf itself.
    if (str != null) {
      StringBuffer append = stringBuffer.append(", ");
      append.append(str);
      append.append(" = ");
      append.append(safeToString(obj));
      return append;
    }
    return null;
  }

  public static final String safeToString(Object obj) {
    Object applyOneRefs = PatchProxy.applyOneRefs(obj, null, DebugStringsKt.class, "14");
    if (applyOneRefs != PatchProxyResult.class) {
      return (String) applyOneRefs;
    }
    // String.valueOf already gives "null" for a null object. The fallback covers an object whose
    // toString returns null.
    String valueOf = String.valueOf(obj);
    return valueOf != null ? valueOf : "null";
  }
}
