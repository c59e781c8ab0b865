/*
 * RxJava predicate that lets a Long tick through only while the heartbeat helper reports
 * heartbeats enabled; the tick is cast but its value is never used.
 */
package stat.evmero;

import com.kwai.kanas.helper.HeartBeatHelper;

public final class HeartBeatPredicateTask implements io.reactivex.functions.Predicate {
    public final HeartBeatHelper helper;

    @Override
    public final boolean test(Object obj) {
        HeartBeatHelper helper = this.helper;
        Long value = (Long) obj;
        return helper.checkEnableHeartBeat();
    }

    public HeartBeatPredicateTask(HeartBeatHelper helper) {
        this.helper = helper;
    }
}
