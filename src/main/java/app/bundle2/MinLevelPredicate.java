/*
 * RxJava filter that passes a BundleInfo only when it is non-null and its versionCode is at least
 * minLevel, for example version 5 against 5.
 */
package app.bundle2;

import bundleinfo.BundleInfo;

public final class MinLevelPredicate implements io.reactivex.functions.Predicate<Object> {
    public final int minLevel;

    public MinLevelPredicate(int i) {
        this.minLevel = i;
    }

    @Override
    public final boolean test(Object obj) {
        BundleInfo bundleInfo = (BundleInfo) obj;
        return bundleInfo != null && bundleInfo.getVersionCode() >= this.minLevel;
    }
}
