package app.support;

import android.content.Context;

import com.xiaomi.push.gg_2;

/**
 * A device fact that the push channel reports: its storage kind, type code and text.
 */
public abstract class DeviceInfoBase {
    public final Context context;
    public final int interval;

    public DeviceInfoBase(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    public abstract gg_2 getStorageType();

    public abstract String getTypeCode();

    public abstract String describe();
}
