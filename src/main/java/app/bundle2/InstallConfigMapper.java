/*
 * RxJava mapper that fails the stream with "install config fail" on an empty list, and otherwise
 * installs the first BundleInfo through TkBundleServiceImpl's KxbManager and emits that result.
 */
package app.bundle2;

import java.util.List;

import bundleinfo.BundleInfo;

public final class InstallConfigMapper implements io.reactivex.functions.Function {
    public static final InstallConfigMapper instance = new InstallConfigMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        if (list.isEmpty()) {
            throw new RuntimeException("install config fail");
        }
        return TkBundleServiceImpl.getKxbManager().installBundle((BundleInfo) list.get(0));
    }
}
