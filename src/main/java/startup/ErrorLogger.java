package startup;

import androidx.core.util.Supplier;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extra form fields of the startup request, each given by a supplier; a TimingSupplier is asked with the
 * request's timing. Suppliers answering null add no field.
 */
public final class ErrorLogger {
    public interface TimingSupplier extends Supplier<Object> {
        Object get(RequestTiming timing);

        @Override
        default Object get() {
            return get(RequestTiming.DEFAULT);
        }
    }

    public static final Map<String, Supplier<Object>> SUPPLIERS = new LinkedHashMap<>();

    static {
        SUPPLIERS.put("requestTiming", (TimingSupplier) timing -> timing == null ? null : timing.name());
    }

    private ErrorLogger() {
    }
}
