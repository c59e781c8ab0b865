/*
 * Supplies the empty HashMap held by BridgeModuleRegistry's lazy class map. Being passed to
 * LazyKt.lazy, it runs once per registry on first access, unless PatchProxy supplies the map
 * instead.
 */
package app.bridge3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import kotlin.jvm.internal.Lambda;

public final class ClassMapFactory extends Lambda<HashMap<Class<? extends BridgeModule>, BridgeModuleSpec<?>>> implements kotlin.jvm.functions.Function0<HashMap<Class<? extends BridgeModule>, BridgeModuleSpec<?>>> {

  public static final ClassMapFactory INSTANCE = new ClassMapFactory();

  @Override
  public final HashMap<Class<? extends BridgeModule>, BridgeModuleSpec<?>> invoke() {
    Object result = PatchProxy.apply(null, this, ClassMapFactory.class, "1");
    if (result != PatchProxyResult.class) {
      return (HashMap) result;
    }
    return new HashMap<>();
  }


  public ClassMapFactory() {
    // Zero is the function arity, matching Function0.
    super(0);
  }
}
