/*
 * Function that takes a bundle id, asks DegradeChecker whether that bundle must degrade, logs the
 * verdict and returns it as an Android Bundle.
 */
package app.krn3;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import degrade.DegradeChecker;
import degrade.DegradeInfo;

public final class DegradeInfoInvoker implements Function1 {
    public static final DegradeInfoInvoker instance = new DegradeInfoInvoker();

    @Override // app.functions.UnaryFunction
    public final Object invoke(Object obj) {
        String bundleId = (String) obj;
        DegradeInfo degradeInfo = DegradeChecker.check(bundleId);
        krnlog.KrnLogger.get().info("degradeInfo", bundleId + ":" + degradeInfo.toString());
        Bundle result = new Bundle();
        result.putBoolean("needDegrade", degradeInfo.needDegrade);
        // The reason is stored as its enum ordinal, so reordering the enum's constants changes the
        // numbers callers read.
        result.putInt("degradeReason", degradeInfo.reason.ordinal());
        return result;
    }
}
