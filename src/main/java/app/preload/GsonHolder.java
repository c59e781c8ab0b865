/*
 * Holds one process-wide Gson, reached through Companion.getGson. A Kotlin lazy builds it on first
 * use through GsonInitializer, and later calls return that same instance unless the PatchProxy
 * hook supplies another one.
 */
package app.preload;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GsonHolder {
  public static final Companion Companion = new Companion(null);
  
  public static final Lazy lazyGson = LazyKt.lazy(GsonInitializer.INSTANCE);
  
  public static final class Companion {
    public Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {}
    
    public final Gson getGson() {
      Object object = PatchProxy.apply(null, this, Companion.class, "1");
      return (object != PatchProxyResult.class) ? (Gson)object : (Gson)lazyGson.getValue();
    }
  }
}
