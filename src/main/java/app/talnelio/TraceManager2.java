/*
 * Keeps one StageTrace per registry key and hands it out, creating an InternalTraceImpl the first
 * time a key is asked for. obtainTrace looks the key up in the static traces map and merges the
 * given decorators into the trace. It then settles ownership: a null owner gets the trace as is,
 * an unattached trace is attached to the owner, and a caller whose owner differs from the attached
 * one gets the shared noOpTrace. createTrace is the varargs form, and the five-argument overload
 * clears owner or list by mask bits before delegating. Decorators are kept one per class, and each
 * newly added one is attached to the trace's owner and given the trace's listener.
 */
package app.talnelio;

import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.page.cost.InternalTraceImpl;
import com.velbeno.utility.SystemUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.ReplaceWith;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

public final class TraceManager2 {

    /**
     * Keyed by TraceRegistryBean.buildKey(). This class has no code that removes entries.
     */
    public static volatile Map<String, StageTrace> traces = new LinkedHashMap();

    /**
     * The receiver for appendDecorators, which is an instance method.
     */
    public static final TraceManager2 instance = new TraceManager2();
    /**
     * Handed to a caller whose owner does not hold the trace. attachTo, clean, abort and
     * appendExtra only check arguments and call record. begin, end, start and finish hand off to
     * DefaultImpls. isAttached reports true and getOwner null.
     */
    public static final StageTrace noOpTrace = new StageTrace() {

      public void attachTo(LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, getClass(), "1")) {
          return;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        record("attachTo");
      }

      public boolean isAttached() {
        Object result = PatchProxy.apply((Object)null, this, getClass(), "2");
        if (result != PatchProxyResult.class) {
          return ((Boolean)result).booleanValue();
        } else {
          record("isAttached");
          return true;
        }
      }

      public void clean() {
        if (PatchProxy.applyVoid((Object)null, this, getClass(), "3")) {
          return;
        }
        record("clean");
      }

      public void begin(TraceStage stage, long timestamp) {
        if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(stage, timestamp, this, getClass(), "4")) {
          return;
        }

        Intrinsics.checkNotNullParameter(stage, "stage");
        DefaultImpls.begin(this, stage, timestamp);
        record("begin");
      }

      public void end(TraceStage stage, long timestamp) {
        if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(stage, timestamp, this, getClass(), "5")) {
          return;
        }
        Intrinsics.checkNotNullParameter(stage, "stage");
        DefaultImpls.end(this, stage, timestamp);
        record("end");
      }

      public void abort() {
        if (PatchProxy.applyVoid((Object)null, this, getClass(), "6")) {
          return;
        }
        record("abort");
      }

      public void appendExtra(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, getClass(), "7")) {
          return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        record("appendExtra");
      }

      // Only calls SystemUtil.isDebugBuild() and drops its result; methodName is not kept.
      public final void record(String methodName) {
        if (PatchProxy.applyVoidOneRefs(methodName, this, getClass(), "8")) {
          return;
        }
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        SystemUtil.isDebugBuild();
      }

      public void start(TraceStage stage) {
        if (PatchProxy.applyVoidOneRefs(stage, this, getClass(), "9")) {
          return;
        }
        Intrinsics.checkNotNullParameter(stage, "stage");
        DefaultImpls.start(this, stage);
      }

      public void finish(TraceStage stage) {
        if (PatchProxy.applyVoidOneRefs(stage, this, getClass(), "10")) {
          return;
        }
        Intrinsics.checkNotNullParameter(stage, "stage");
        DefaultImpls.finish(this, stage);
      }

      public LifecycleOwner getOwner() {
        return null;
      }

      public String getName() {
        return "stub";
      }
    };
    
    @JvmStatic
    @kotlin.Deprecated(
        message = "耗时SDK后续不再维护，相关监控需求请使用RUBAS替代",
        replaceWith = @ReplaceWith(
            expression = "https://perf-monitor.example/",
            imports = {}
        )
    )
    @JvmOverloads
    public static final TraceHandle createTrace(TraceRegistryBean registryBean, LifecycleOwner owner, StageDecorators.StageDecorator... decors) {
            Intrinsics.checkNotNullParameter(registryBean, "registryBean");
            Intrinsics.checkNotNullParameter(decors, "decors");
            return obtainTrace(registryBean, owner, ArraysKt.toList(decors));
    }
    
    @JvmStatic
    @kotlin.Deprecated(
        message = "耗时SDK后续不再维护，相关监控需求请使用RUBAS替代",
        replaceWith = @ReplaceWith(
            expression = "https://perf-monitor.example/",
            imports = {}
        )
    )
    @JvmOverloads
    public static final TraceHandle obtainTrace(TraceRegistryBean registryBean, LifecycleOwner owner, List<? extends StageDecorators.StageDecorator> list) {
        Intrinsics.checkNotNullParameter(registryBean, "registryBean");
        // Registries with equal bizType and pageId share one trace; for example, two that both
        // build "feed_home" get the same object.
        StageTrace trace = traces.get(registryBean.buildKey());
        if (trace == null) {
            trace = new InternalTraceImpl(registryBean);
            traces.put(registryBean.buildKey(), trace);
        }
        // Decorators are merged before the owner check, so they reach the stored trace even when
        // the caller gets noOpTrace back.
        instance.appendDecorators(trace, list);
        if (owner == null) {
            return trace;
        } else {
            
            // The first owner wins: a trace is attached only while it has no owner.
            if (!trace.isAttached()) {
                trace.attachTo(owner);
            } else {
                // The same owner again gets the real trace. A different owner gets noOpTrace, so
                // its calls go there instead.
                if (!Intrinsics.areEqual(trace.getOwner(), owner)) {
                    return noOpTrace;
                }
            }
            return trace;
        }
    }

    private final void appendDecorators(StageTrace trace, List<? extends StageDecorators.StageDecorator> decorators) {
        // Only InternalTraceImpl traces take decorators; noOpTrace and any other kind return here
        // at once.
        if (PatchProxy.applyVoidTwoRefs(trace, decorators, this, TraceManager2.class, "2") || !(trace instanceof InternalTraceImpl)) {
            return;
        }
        // A working copy; a null list gives no iterations.
        ArrayList<StageDecorators.StageDecorator> pending = new ArrayList<>();
        if (decorators != null) {
            pending.addAll(decorators);
        }
        for (StageDecorators.StageDecorator decorator : pending) {
            InternalTraceImpl impl = (InternalTraceImpl) trace;
            if (PatchProxy.applyVoidOneRefs(decorator, impl, InternalTraceImpl.class, "2")) {
                continue;
            }
            Intrinsics.checkNotNullParameter(decorator, "d");
            DecoratorSet decoratorSet = impl.decoratorSet;
            // When PatchProxy supplies a result, that result decides added and the class check
            // below is skipped.
            Object result = PatchProxy.applyOneRefs(decorator, decoratorSet, DecoratorSet.class, "1");
            boolean added;
            if (result == PatchProxyResult.class) {
                Intrinsics.checkNotNullParameter(decorator, "d");
                // a decorator is added only once per class
                StageDecorators.StageDecorator existing = null;
                Iterator<StageDecorators.StageDecorator> iterator = decoratorSet.decorators.iterator();
                while (iterator.hasNext()) {
                    StageDecorators.StageDecorator candidate = iterator.next();
                    // Matching is by exact runtime class, so a second CallbackDecor counts as a
                    // duplicate while a subclass of it does not.
                    if (Intrinsics.areEqual(candidate.getClass(), decorator.getClass())) {
                        existing = candidate;
                        break;
                    }
                }
                if (existing == null) {
                    decoratorSet.decorators.add(decorator);
                    TraceRegistryBean registry = decoratorSet.registry;
                    if (!PatchProxy.applyVoidOneRefs(registry, decorator, StageDecorators.StageDecorator.class, "2")) {
                        Intrinsics.checkNotNullParameter(registry, "registry");
                    }
                    added = true;
                } else {
                    added = false;
                }
            } else {
                added = (Boolean) result;
            }
            // Only a decorator added just now is attached to the trace's owner, when there is one,
            // and wired to the trace's listener. A duplicate is left untouched.
            if (added) {
                LifecycleOwner owner = impl.owner;
                if (owner != null) {
                    Objects.toString(decorator);
                    owner.toString();
                    decorator.attach(owner);
                }
                decorator.listener = impl.listener;
            }
        }
    }
    
    /**
     * This overload treats owner and list as absent when their mask bits are set, ignores obj,
     * and otherwise passes them on.
     */
    public static TraceHandle obtainTrace(TraceRegistryBean registryBean, LifecycleOwner owner, List list, int mask, Object obj) {
        // With the 6 passed by the helpers, 6 & 2 = 2 and 6 & 4 = 4, so both are cleared and the
        // stored trace comes back without attaching or adding decorators. Mask 2 alone would clear
        // only the owner.
        if ((mask & 2) != 0) {
            owner = null;
        }
        if ((mask & 4) != 0) {
            list = null;
        }
        return obtainTrace(registryBean, owner, list);
    }

}
