package batterycore;

import android.view.View;

import com.kwai.performance.overhead.battery.monitor.GpuTimeStrategy;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import perfcore.AppHolder;

/**
 * First task on the GPU worker thread: finds the window root views (WindowManagerGlobal's view list)
 * and the file the frame stats are dumped to; only then is the gfx dump ready.
 */
public final class GpuInitTask implements Runnable {
    public final GpuTimeStrategy strategy;

    public GpuInitTask(GpuTimeStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Object global = globalClass.getMethod("getInstance").invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            strategy.views = (ArrayList<View>) viewsField.get(global);
            strategy.dumpFile = new File(AppHolder.getApplication().getCacheDir(), "gpu_gfxinfo_dump.txt");
            strategy.initGfxDump = true;
        } catch (Throwable t) {
            strategy.logException("GpuInitTask", t, false);
        }
    }
}
