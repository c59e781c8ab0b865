package login.gateway;

import android.content.Context;

import java.util.concurrent.Callable;

import utils.DeviceUtils;

/** Reads, off the main thread, the carrier state a token report carries: operator and network type. */
public class PhoneTokenCallable implements Callable<String> {
    private final Context context;

    public PhoneTokenCallable(Context context) {
        this.context = context;
    }

    @Override
    public String call() {
        return CarrierLoginUtils.getOperatorType(context) + "|" + DeviceUtils.getNetworkType(context);
    }
}
