/*
 * Shared zero-argument function that creates a new empty StringBuffer on each invoke call, unless
 * the PatchProxy call returns one. DebugStringsKt passes INSTANCE to lazy, which calls it once to
 * create its shared buffer.
 */
package app.util4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedBufferFactory extends Lambda<StringBuffer> implements Function0<StringBuffer> {
  public static final SharedBufferFactory INSTANCE;

  public SharedBufferFactory() {
    super(0);
  }

  static {
    SharedBufferFactory sharedBufferFactory = new SharedBufferFactory();
    // Built once in the static initializer, so every user of INSTANCE gets the same function
    // object.
    INSTANCE = sharedBufferFactory;
  }

  @Override
  public final StringBuffer invoke() {
    Object apply = PatchProxy.apply(null, this, SharedBufferFactory.class, "1");
    return apply != PatchProxyResult.class ? (StringBuffer) apply : new StringBuffer();
  }
}
