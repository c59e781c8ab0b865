package leaklog;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Records each leak that a fixer removed: the leaking holder, the object it held, and whether it was only suspected. */
public final class LeakReporter {
    public static final LeakReporter INSTANCE = new LeakReporter();

    public final List<String> reports = new ArrayList<>();

    public synchronized void report(String holder, String leaked, boolean suspected) {
        String report = holder + " held " + leaked + (suspected ? " (suspected)" : "");
        reports.add(report);
        Log.i("LeakFixer", "report " + report);
    }
}
