package krnmodal;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.modal.ReactModalHostView;

/** The modal host view that KrnReactModalHostManager creates in place of the stock one. */
public class KrnReactModalHost extends ReactModalHostView {

    public KrnReactModalHost(ThemedReactContext context) {
        super(context);
    }

    /** Settings that a modal host hands to the fragment that shows its content. */
    public static class HostConfig {
    }
}
