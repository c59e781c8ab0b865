/*
 * Builds the shared Gson behind GsonHolder's lazy. Complex map key serialization is turned on, so
 * map keys that are objects are written as JSON arrays of key/value pairs instead of being written
 * through their toString.
 */
package app.preload;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonInitializer extends Lambda<Gson> implements Function0<Gson> {
  public static final GsonInitializer INSTANCE = new GsonInitializer();
  
  @Override
  public final Gson invoke() {
    Object object = PatchProxy.apply(null, this, GsonInitializer.class, "1");
    if (object != PatchProxyResult.class)
      return (Gson)object;
    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
    builder.enableComplexMapKeySerialization();
    return builder.create();
  }
  
  public GsonInitializer() {
    super(0);
  }
}
