/*
 * Turns a bridge call (context, raw params string, callback) into a reflective call on a module
 * method. invoke fills one argument slot per ParamInfo, either by type (callback, bridge context,
 * Android Context) or from the params JSON, falling back to a type default. It then dispatches at
 * once, or, for a LazyBridgeModule target, first waits for the module to load through a
 * BridgeInvocationCallback. dispatch makes the call, wraps a non-null result under returnKey and
 * hands it to onSuccess. Each method first offers its call to PatchProxy and skips its own body
 * when that reports it handled it.
 */
package app.bridge3;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

import org.json.JSONArray;
import org.json.JSONObject;

import bridge.context.BridgeContext;

import com.kwai.bridge.BridgeCenter;

import app.settings4.JsonHelper;
import app.settings4.PlayerOptions;

public final class BridgeMethodInvoker<T> implements BridgeMethod<T> {

  public final boolean isAsync;
  /**
   * When non-empty, a non-null result is sent as a single-entry map under this key instead of the
   * bare value.
   */
  public final String returnKey;
  public final Object obj;
  public final Method method;
  /**
   * One entry per method parameter; each entry's index chooses the argument slot it fills.
   */
  public final List<ParamInfo> paramInfos;
  /**
   * When true, a method returning null still triggers onSuccess(null); otherwise a null result
   * sends nothing.
   */
  public final boolean notifyNull;

  @Override
  public void invoke(BridgeContext bridgeContext, String paramsStr, BridgeCallback<T> callback) throws IllegalAccessException, InvocationTargetException {
    if (PatchProxy.applyVoidThreeRefs(bridgeContext, paramsStr, callback, this, BridgeMethodInvoker.class, "1")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(bridgeContext, "bridgeContext");
    Intrinsics.checkParameterIsNotNull(paramsStr, "paramsStr");

    int size = paramInfos.size();
    // Sized by the number of ParamInfo entries, so every index must lie in 0..size-1 or the store
    // throws ArrayIndexOutOfBoundsException.
    Object[] namedArgValueMap = new Object[size];
    for (int i = 0; i < size; i++) {
      namedArgValueMap[i] = null;
    }
    // Parsing is deferred. The JSON is parsed only when an annotated, named parameter first needs
    // it, so a malformed params string fails the call only in that case.
    Lazy paramsJson = LazyKt.lazy(new ParamsJsonLazy(paramsStr));
    Context context = bridgeContext.getContext();
    // A missing Context is replaced by the global one only when the bridge config enables
    // globalContextFallback; a missing config throws NullPointerException.
    if (context == null) {
      BridgeCenter center = BridgeCenter.INSTANCE;
      PlayerOptions bridgeConfig = center.getBridgeConfig();
      if (bridgeConfig == null) {
        Intrinsics.throwNpe();
      }

      if (bridgeConfig.globalContextFallback) {
        PlayerOptions fallbackConfig = center.getBridgeConfig();
        if (fallbackConfig == null) {
          Intrinsics.throwNpe();
        }
        context = fallbackConfig.getGlobalContext().getContext();
      }
    }

    // Whole params string deserialized once and shared by all annotated parameters without a name
    Object paramsObject = null;
    // The order of checks decides which value a slot gets. For example, a parameter of type Object
    // is assignable from any bridge context class, so it receives the bridge context before any
    // JSON lookup is tried.
    for (ParamInfo paramInfo : paramInfos) {
      // Only an exact BridgeCallback type matches here.
      if (Intrinsics.areEqual(paramInfo.getType(), BridgeCallback.class)) {
        namedArgValueMap[paramInfo.getIndex()] = callback;
        continue;
      }
      if (paramInfo.getType().isAssignableFrom(bridgeContext.getClass())) {
        namedArgValueMap[paramInfo.getIndex()] = bridgeContext;
        continue;
      }
      if (context != null && paramInfo.getType().isAssignableFrom(context.getClass())) {
        namedArgValueMap[paramInfo.getIndex()] = context;
        continue;
      }
      // Annotated with an empty name means the parameter takes the whole params. A String
      // parameter gets the raw text; any other type gets it deserialized by JsonHelper, using the
      // type of the first such parameter reached.
      if (paramInfo.getHasAnnotation() && Intrinsics.areEqual(paramInfo.getName(), "")) {
        if (Intrinsics.areEqual(String.class, paramInfo.getType())) {
          namedArgValueMap[paramInfo.getIndex()] = paramsStr;
          continue;
        }
        if (paramsObject == null) {
          PlayerOptions bridgeConfig = BridgeCenter.INSTANCE.getBridgeConfig();
          if (bridgeConfig == null) {
            Intrinsics.throwNpe();
          }
          paramsObject = bridgeConfig.getJsonHelper().deserialize(paramsStr, paramInfo.getType());
        }
        namedArgValueMap[paramInfo.getIndex()] = paramsObject;
        continue;
      }
      // Annotated with a name and with non-empty params: the value is read from that JSON field.
      if (paramInfo.getHasAnnotation() && paramsJson.getValue() != null) {
        int index = paramInfo.getIndex();
        JSONObject jsonObject = (JSONObject) paramsJson.getValue();
        if (jsonObject == null) {
          Intrinsics.throwNpe();
        }
        String paramName = paramInfo.getName();
        Class item = paramInfo.getType();
        // PatchProxyResult.class is the sentinel for "not handled", in which case the built-in
        // conversion below runs.
        Object value = PatchProxy.applyThreeRefs(jsonObject, paramName, item, this, BridgeMethodInvoker.class, "4");
        if (value == PatchProxyResult.class) {
          // The opt* readers return defaults for missing keys: 0 for int and long, NaN for double,
          // false, an empty string, or null for JSONObject and JSONArray. They also coerce numeric
          // text, so {"n":"5"} gives 5 for an int n.
          if (Intrinsics.areEqual(item, Integer.TYPE)) {
            value = jsonObject.optInt(paramName);
          } else if (Intrinsics.areEqual(item, Long.TYPE)) {
            value = jsonObject.optLong(paramName);
          } else if (Intrinsics.areEqual(item, Float.TYPE) || Intrinsics.areEqual(item, Double.TYPE)) {
            // Both float and double read a double; a primitive float parameter receives it
            // narrowed to a Float.
            value = Intrinsics.areEqual(item, Float.TYPE) ? (Object) Float.valueOf((float) jsonObject.optDouble(paramName)) : (Object) jsonObject.optDouble(paramName);
          } else if (Intrinsics.areEqual(item, Boolean.TYPE)) {
            value = jsonObject.optBoolean(paramName);
          } else if (Intrinsics.areEqual(item, String.class)) {
            value = jsonObject.optString(paramName);
          } else if (Intrinsics.areEqual(item, JSONObject.class)) {
            value = jsonObject.optJSONObject(paramName);
          } else if (Intrinsics.areEqual(item, JSONArray.class)) {
            value = jsonObject.optJSONArray(paramName);
          } else {
            // Other types read the field as text and deserialize it; a nested object such as
            // {"opt":{"a":1}} is read as the string {"a":1}.
            String jsonStr = jsonObject.optString(paramName);
            PlayerOptions bridgeConfig = BridgeCenter.INSTANCE.getBridgeConfig();
            if (bridgeConfig == null) {
              Intrinsics.throwNpe();
            }

            JsonHelper jsonHelper = bridgeConfig.getJsonHelper();
            Intrinsics.checkExpressionValueIsNotNull(jsonStr, "jsonStr");
            value = jsonHelper.deserialize(jsonStr, item);
          }
        }
        namedArgValueMap[index] = value;
        continue;
      }
      // No value available: fall back to the type's default
      int index = paramInfo.getIndex();
      Class item = paramInfo.getType();
      // Primitive parameters need non-null values, because Method.invoke rejects null for them.
      // They get zero or false, a String gets "", and any other type gets null.
      Object defaultValue = PatchProxy.applyOneRefs(item, this, BridgeMethodInvoker.class, "5");
      namedArgValueMap[index] = defaultValue != PatchProxyResult.class ? defaultValue
          : Intrinsics.areEqual(item, Integer.TYPE) ? Integer.valueOf(0)
          : Intrinsics.areEqual(item, Long.TYPE) ? Long.valueOf(0L)
          : Intrinsics.areEqual(item, Float.TYPE) ? Float.valueOf(0.0F)
          : Intrinsics.areEqual(item, Double.TYPE) ? Double.valueOf(0.0)
          : Intrinsics.areEqual(item, Boolean.TYPE) ? Boolean.FALSE : Intrinsics.areEqual(item, String.class) ? "" : null;
    }

    Object obj = this.obj;
    // A lazy module may not be loaded yet, so the call is held in a BridgeInvocationCallback until
    // the real module exists.
    if (obj instanceof LazyBridgeModule) {
      LazyBridgeModule lazyModule = (LazyBridgeModule) obj;
      Method method = this.method;
      if (!PatchProxy.applyVoidFourRefs(lazyModule, method, namedArgValueMap, callback, this, BridgeMethodInvoker.class, "2")) {
        BridgeInvocationCallback action = new BridgeInvocationCallback(this, method, namedArgValueMap, callback);
        // This runs the load-or-reuse step under LazyBridgeModule's PatchProxy hook; when the hook
        // handles it, nothing is loaded or dispatched here.
        if (!PatchProxy.applyVoidOneRefs(action, lazyModule, LazyBridgeModule.class, "1")) {
          Intrinsics.checkParameterIsNotNull(action, "callback");
          // Fast path without locking, which is possible because module is volatile.
          if (lazyModule.module != null) {
            BridgeModule loaded = lazyModule.module;
            if (loaded == null) {
              Intrinsics.throwNpe();
            }
            action.onLoaded(loaded);
          } else {
            // The value is checked again under the lock. LazyLoadCallback stores the module while
            // holding this same monitor, so a module stored after the first check is reused rather
            // than loaded a second time.
            synchronized (lazyModule) {
              if (lazyModule.module != null) {
                BridgeModule loaded = lazyModule.module;
                if (loaded == null) {
                  Intrinsics.throwNpe();
                }
                action.onLoaded(loaded);
              } else {
                // loadModule is called while this monitor is held; LazyLoadCallback stores the
                // result and then passes it to action, which dispatches.
                lazyModule.loadModule(new LazyLoadCallback(lazyModule, action));
                Unit unit = Unit.INSTANCE;
              }
            }
          }
        }
      }
    } else {
      // A plain module is called immediately on the current thread.
      dispatch(obj, this.method, namedArgValueMap, callback);
    }
  }

  public final void dispatch(Object obj, Method method, Object[] namedArgValueMap, BridgeCallback<T> callback) throws IllegalAccessException, InvocationTargetException {
    if (PatchProxy.applyVoidFourRefs(obj, method, namedArgValueMap, callback, this, BridgeMethodInvoker.class, "3")) {
      return;
    }
    // Exceptions thrown by the bridged method arrive wrapped in InvocationTargetException and
    // propagate to the caller; the callback is not told.
    Object retData = method.invoke(obj, Arrays.copyOf(namedArgValueMap, namedArgValueMap.length));
    if (retData != null) {
      // For example, with returnKey "result" and a method returning 5, the callback receives
      // {result=5}; with an empty key it receives 5.
      if (!Intrinsics.areEqual(this.returnKey, "")) {
        HashMap dataMap = new HashMap<>();
        dataMap.put(this.returnKey, retData);
        retData = dataMap;
      }

      if (callback != null) {
        callback.onSuccess((T) retData);
      }
    } else if (this.notifyNull && callback != null) {
      callback.onSuccess(null);
    }
  }

    /**
     * obj, method, paramInfos and returnKey are all checked for null on entry.
     */
    public BridgeMethodInvoker(Object obj, Method method, List<ParamInfo> paramInfos, String returnKey, boolean isAsync, boolean notifyNull) {
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        Intrinsics.checkParameterIsNotNull(method, "method");
        Intrinsics.checkParameterIsNotNull(paramInfos, "paramInfos");
        Intrinsics.checkParameterIsNotNull(returnKey, "returnKey");
        this.obj = obj;
        this.method = method;
        this.paramInfos = paramInfos;
        this.returnKey = returnKey;
        this.isAsync = isAsync;
        this.notifyNull = notifyNull;
    }

    /**
     * Describes one parameter of the bridged method: its argument slot, the JSON field name it is
     * read from, its declared type, and whether it carries the params annotation.
     */
    public static final class ParamInfo {
        public final int index;
        public final String name;
        public final Class<?> type;
        public final boolean hasAnnotation;

        public final int getIndex() {
            return this.index;
        }

        public final boolean getHasAnnotation() {
            return this.hasAnnotation;
        }

        public final String getName() {
            return this.name;
        }

        public final Class<?> getType() {
            return this.type;
        }

        public ParamInfo(int index, String name, Class<?> type, boolean hasAnnotation) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(type, "type");
            this.index = index;
            this.name = name;
            this.type = type;
            this.hasAnnotation = hasAnnotation;
        }

        @Override
        public boolean equals(Object other) {
            Object proxyResult = PatchProxy.applyOneRefs(other, this, ParamInfo.class, "4");
            if (proxyResult != PatchProxyResult.class) {
                return (Boolean) proxyResult;
            }

            if (this != other) {
                if (other instanceof BridgeMethodInvoker.ParamInfo) {
                    ParamInfo p = (ParamInfo) other;
                    // Two entries are equal only when all four fields match.
                    if (this.index == p.index && Intrinsics.areEqual(this.name, p.name) && Intrinsics.areEqual(this.type, p.type) && this.hasAnnotation == p.hasAnnotation) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            Object proxyResult = PatchProxy.apply(null, this, ParamInfo.class, "3");
            if (proxyResult != PatchProxyResult.class) {
                return ((Number) proxyResult).intValue();
            }

            // The result is ((index*31 + nameHash)*31 + typeHash)*31 + (1 if annotated, else 0).
            // For index 0 and an empty name, that gives typeHash*31, plus 1 when annotated.
            int result = this.index;
            String name = this.name;
            result = result * 31 + (name != null ? name.hashCode() : 0);
            Class type = this.type;
            result = result * 31 + (type != null ? type.hashCode() : 0);
            result = result * 31;
            boolean annotated = this.hasAnnotation;
            int annotationHash = annotated ? 1 : 0;
            return result + annotationHash;
        }

        @Override
        public String toString() {
            Object proxyResult = PatchProxy.apply(null, this, ParamInfo.class, "2");
            if (proxyResult != PatchProxyResult.class) {
                return (String) proxyResult;
            }

            // The index is printed under the label count.
            return "ParamInfo(count=" + this.index + ", name=" + this.name + ", type=" + this.type + ", hasAnnotation=" + this.hasAnnotation + ")";
        }

    }
}
