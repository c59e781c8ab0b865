/*
 * Keeps a static registry of named suppliers and turns it into a map of current values on request.
 * The registry is filled once at class initialization, with one supplier under
 * kswitchReportInfoVer. collectReportInfo calls every supplier again each time and returns a new
 * map.
 */
package config;

import com.kwai.sdk.switchconfig.SwitchConfig;
import com.kwai.framework.switchs.SwitchReportVersionSupplier;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import androidx.core.util.Supplier;

import java.util.HashMap;
import java.util.Map;

public class SwitchReportInfo {
    /**
     * This field must stay above the static block, since static initializers run in text order and
     * regKeyReporter writes into this map.
     */
    public static final Map<String, Supplier<Object>> reporters = new HashMap<>();

    static {
        registerReporters();
    }

    private static void registerReporters() {
        if (PatchProxy.applyVoid(null, null, SwitchReportInfo.class, "1")) {
            return;
        }
        registerSwitchInfoReport();
    }

    private static void registerSwitchInfoReport() {
        if (PatchProxy.applyVoid(null, null, SwitchConfig.class, "3")) {
            return;
        }
        SwitchReportVersionSupplier reportInfo = SwitchReportVersionSupplier.INSTANCE;
        regKeyReporter("kswitchReportInfoVer", reportInfo);
    }

    private static void regKeyReporter(String key, Supplier<Object> reporter) {
        if (PatchProxy.applyVoidTwoRefs(key, reporter, null, SwitchReportInfo.class, "2")) {
            return;
        }
        // Registering a key that already exists replaces its earlier supplier.
        reporters.put(key, reporter);
    }

    public static Map<String, Object> collectReportInfo() {
        Object object = PatchProxy.apply(null, null, SwitchReportInfo.class, "3");
        if (object != PatchProxyResult.class) {
            return (Map<String, Object>) object;
        }

        HashMap<String, Object> report = new HashMap<>();
        for (Map.Entry<String, Supplier<Object>> entry : reporters.entrySet()) {
            Object val = entry.getValue().get();
            // Null values are dropped: if only kswitchReportInfoVer is registered and its supplier
            // returns null, the result is an empty map.
            if (val != null) {
                report.put(entry.getKey(), val);
            }
        }
        return report;
    }
}
