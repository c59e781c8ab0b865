package app.startup4;

import android.app.Activity;

import app.functions.l_2;

import jf3.k0_2;
import jf3.m0_2;

/**
 * Function that supplies no push id for an activity.
 */
public final class DefaultPushIdProvider extends m0_2 implements l_2 {
    public static final DefaultPushIdProvider INSTANCE = new DefaultPushIdProvider();

    public DefaultPushIdProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Activity) obj);
    }

    /**
     * Always returns null.
     */
    public final Void invoke(Activity it) {
        k0_2.q(it, "it");
        return null;
    }
}
