/*
 * RxJava predicate that lets an emitted Long tick through only while the app usage helper's
 * checkEnable returns true; the tick value is cast but never used.
 */
package stat.evmero;

import com.kwai.kanas.helper.AppUsageStatHelper;

public final class AppUsagePredicate implements io.reactivex.functions.Predicate {
    public final AppUsageStatHelper helper;

    @Override
    public final boolean test(Object obj) {
        AppUsageStatHelper helper = this.helper;
        Long value = (Long) obj;
        return helper.checkEnable();
    }

    public AppUsagePredicate(AppUsageStatHelper helper) {
        this.helper = helper;
    }
}
