/*
 * Decides whether an in-app notice may be shown by passing it through ordered gates. Force-show
 * wins outright, and an active splash screen blocks the notice with code 10013. Any rejecting
 * global filter blocks it with code 10009, and a debug switch blocks it silently. Otherwise the
 * filter registered for the notice's business type decides, if there is one. Every block except
 * the debug switch is reported through InAppReporter: the splash case as an error, the filter
 * cases as filtered. The registry lookups are inlined, so the registry's own PatchProxy hooks at
 * indices 12, 2 and 1 are consulted before the lazy maps.
 */
package app.inapp;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.debugprefs.DebugSwitches;
import app.inapp.api.InAppNoticeFilter;
import app.inapp.model.InAppNotice;
import app.inapp.report.InAppReporter;
import app.runtime.RuntimeFlags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class InAppFilter implements InAppNoticeFilter {
    public static final InAppFilter instance = new InAppFilter();

    @Override
    public final boolean shouldShow(InAppNotice notice) {
        Object obj = PatchProxy.applyOneRefs(notice, this, InAppFilter.class, "1");
        if (obj != PatchProxyResult.class) {
            return ((Boolean) obj).booleanValue();
        }
        // A null notice fails this Kotlin check, although the hook above has already received it.
        Intrinsics.checkNotNullExpressionValue(notice, "it");
        // Force-show skips every later gate, including the splash check and the debug switch.
        if (notice.isForceShow()) {
            InAppLog.instance.log("InAppConfigExt", "force show in push");
            return true;
        } else if (RuntimeFlags.splashShowing) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // The two %s slots take the code and the business type.
            String format = String.format("errorCode={%s}, biz{%s}\u95ea\u5c4f\u9875\u5f00\u542f\u72b6\u6001\u4e0b\u62e6\u622a", Arrays.copyOf(new Object[]{10013, notice.getBizType()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            InAppReporter.reportError(format, 10013, notice);
            return false;
        } else {
            InAppConfigRegistry registry = InAppConfigRegistry.instance;
            Objects.requireNonNull(registry);
            boolean intercepted;
            // Hook index 12 can supply the whole interception verdict as a Boolean, which skips
            // the loop.
            obj = PatchProxy.applyOneRefs(notice, registry, InAppConfigRegistry.class, "12");
            if (obj == PatchProxyResult.class) {
                // Hook index 2 can substitute the global filter map; otherwise the lazy map is
                // created on first use.
                Object value = PatchProxy.apply(null, registry, InAppConfigRegistry.class, "2");
                if (value == PatchProxyResult.class) {
                    value = InAppConfigRegistry.globalFilterMapLazy.getValue();
                }
                Iterable values = ((ConcurrentHashMap) value).values();
                Intrinsics.checkNotNullExpressionValue(values, "globalCustomFilterMap.values");
                Iterator it = values.iterator();
                // intercepted as soon as any global filter rejects the notice
                intercepted = false;
                // With no global filters registered, the loop never runs and the notice is not
                // intercepted. ConcurrentHashMap gives no fixed iteration order, so which filter
                // runs first is not defined.
                while (it.hasNext()) {
                    if (!((InAppNoticeFilter) it.next()).shouldShow(notice)) {
                        intercepted = true;
                        break;
                    }
                }
            } else {
                intercepted = (Boolean) obj;
            }
            if (intercepted) {
                StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
                String format2 = String.format("errorCode={%s}, biz{%s}\u4e1a\u52a1\u81ea\u5b9a\u4e49\u8fc7\u6ee4\u89c4\u5219\u62e6\u622a", Arrays.copyOf(new Object[]{10009, notice.getBizType()}, 2));
                Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
                InAppReporter.reportFiltered(format2, notice);
                return false;
            } else if (DebugSwitches.isEnabled("KEY_DISABLE_IN_APP_NOTICE")) {
                return false;
            } else {
                InAppConfigRegistry registry2 = InAppConfigRegistry.instance;
                Objects.requireNonNull(registry2);
                // Hook index 1 can substitute the per-business filter map.
                Object value2 = PatchProxy.apply(null, registry2, InAppConfigRegistry.class, "1");
                if (value2 == PatchProxyResult.class) {
                    value2 = InAppConfigRegistry.filterMapLazy.getValue();
                }
                // ConcurrentHashMap.get throws NullPointerException if the business type is null.
                InAppNoticeFilter bizFilter = (InAppNoticeFilter) ((ConcurrentHashMap) value2).get(notice.getBizType());
                // A business type with no registered filter is allowed; for example, a type with
                // no entry returns true here.
                boolean allowed = bizFilter != null ? bizFilter.shouldShow(notice) : true;
                if (!allowed) {
                    StringCompanionObject stringCompanion3 = StringCompanionObject.INSTANCE;
                    // This report uses the same 10009 message as the global-filter case.
                    String format3 = String.format("errorCode={%s}, biz{%s}\u4e1a\u52a1\u81ea\u5b9a\u4e49\u8fc7\u6ee4\u89c4\u5219\u62e6\u622a", Arrays.copyOf(new Object[]{10009, notice.getBizType()}, 2));
                    Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
                    InAppReporter.reportFiltered(format3, notice);
                }
                return allowed;
            }
        }
    }
}
