/*
 * RxJava consumer that, on each tick, tells the app usage helper to report now with
 * SystemClock.elapsedRealtime, which counts time since boot including deep sleep; the tick value
 * is unused.
 */
package stat.evmero;

import android.os.SystemClock;

import com.kwai.kanas.helper.AppUsageStatHelper;

import java.util.Objects;

public final class ElapsedTimeConsumer implements io.reactivex.functions.Consumer {
    public final AppUsageStatHelper helper;

    @Override
    public final void accept(Object obj) {
        AppUsageStatHelper helper = this.helper;
        Long value = (Long) obj;
        Objects.requireNonNull(helper);
        helper.reportNow(SystemClock.elapsedRealtime());
    }

    public ElapsedTimeConsumer(AppUsageStatHelper helper) {
        this.helper = helper;
    }
}
