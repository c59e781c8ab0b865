/*
 * Plugin hooks for app startup stages, from application creation through foreground, plus a
 * non-null InitTask. The interface itself enforces no call order.
 */
package ad.commercial.ui;

import android.app.Application;
import android.content.Context;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.init.InitTask;

import plugin.Plugin;

public interface AdInitCallback extends Plugin {
    void onAppCreate(Application application);
    void onContextReady(Context context);
    void onForeground();
    void onInitDone();
    void onInitRequest(Context context, RequestTiming requestTiming);
    void onInitStart();

    /**
     * The returned InitTask carries the androidx.annotation.NonNull marker.
     */
    @androidx.annotation.NonNull
    InitTask getInitTask();
}
