/*
 * Reports itself applicable only when the manufacturer name, lower-cased, equals "vivo" and the
 * device runs SDK 28. fix reads the static sPool field of android.view.DisplayListCanvas by
 * reflection and hands it to PoolCleaner.clear. init does nothing and the memory level is ignored.
 */
package cysavex;

import android.app.Application;
import android.os.Build;

import com.kwai.performance.stability.oom.leakfix.base.LowMemoryLevel;

import reflectutil.FieldReader;
import reflectutil.PoolCleaner;
import logging.Logger2;
import leakfixapi.LeakFixable;
import leakfixapi.ManufacturerMatcher;

public class VivoLeakFixer implements LeakFixable, ManufacturerMatcher {
    public static final String VIVO = "vivo";

    @Override
    public boolean isSdkSupported() {
        return Build.VERSION.SDK_INT == 28;
    }

    @Override
    public boolean isManufacturerMatched() {
        return Build.MANUFACTURER.toLowerCase().equals(VIVO);
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public void fix(Application application, LowMemoryLevel level) {
        final Object sPool = FieldReader.readStaticField("android.view.DisplayListCanvas", "sPool");
        // A null read, whether the field is absent or just holds null, is logged and nothing is
        // cleared.
        if (null == sPool) {
            Logger2.log("LeakFixer", "android.view.DisplayListCanvas.sPool is null or no such field");
            return;
        }
        PoolCleaner.clear(sPool, "android.view.DisplayListCanvas");
    }
}
