/*
 * Supplies the empty HashMap held by BridgeModuleRegistry's lazy name map. Being passed to
 * LazyKt.lazy, it runs once per registry on first access, unless PatchProxy supplies the map
 * instead.
 */
package app.bridge3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class NameMapFactory extends Lambda<HashMap<String, List<? extends BridgeModuleSpec<?>>>> implements kotlin.jvm.functions.Function0<HashMap<String, List<? extends BridgeModuleSpec<?>>>> {

  public static final NameMapFactory INSTANCE = new NameMapFactory();
  @Override
  public final HashMap<String, List<? extends BridgeModuleSpec<?>>> invoke() {
    Object result = PatchProxy.apply(null, this, NameMapFactory.class, "1");
    if (result != PatchProxyResult.class) {
      return (HashMap) result;
    }
    return new HashMap<>();
  }


  public NameMapFactory() {
    // Zero is the function arity, matching Function0.
    super(0);
  }
}
