package click;

import android.view.View;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Hands a click to the version of the listener that the server switch turns on. */
public final class ViewClickHelper {

    private ViewClickHelper() {
    }

    public static void dispatch(ViewClickListener listener, View view) {
        if (SwitchConfig.getInstance().getBooleanValue("pymkSendTipsLogV2", false)) {
            listener.onSendV2(view);
        } else {
            listener.onSendV1(view);
        }
    }
}
