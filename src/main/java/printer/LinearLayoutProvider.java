package printer;

import android.util.Printer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The message printers set on the main looper, by owner key; several owners share the looper's one printer slot. */
public final class LinearLayoutProvider {
    public static final Map<String, Printer> printerMap = new ConcurrentHashMap<>();

    private LinearLayoutProvider() {
    }
}
