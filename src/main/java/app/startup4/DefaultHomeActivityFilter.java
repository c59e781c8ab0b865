package app.startup4;

import android.app.Activity;

import app.functions.l_2;

import jf3.k0_2;
import jf3.m0_2;

/**
 * Function that treats no activity as matching.
 */
public final class DefaultHomeActivityFilter extends m0_2 implements l_2 {

    public static final DefaultHomeActivityFilter INSTANCE = new DefaultHomeActivityFilter();

    public DefaultHomeActivityFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Activity) obj);
    }

    /**
     * Always returns false.
     */
    public final boolean invoke(Activity it) {
        k0_2.q(it, "it");
        return false;
    }
}
