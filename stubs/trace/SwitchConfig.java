package trace;

import android.os.Build;
import android.os.Trace;

/** Stand-in for the MAGT SDK's named trace section (vendor SDK not served): systrace sections and counters. */
public class SwitchConfig {
    public final String name;

    public SwitchConfig(String name) {
        this.name = name;
    }

    public void begin() {
        Trace.beginSection(name);
    }

    public void end() {
        Trace.endSection();
    }

    public void setCounter(long value) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, value);
        }
    }
}
