package krn;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;

/**
 * The instance events the KRN engine sends on top of React Native's context-initialized one:
 * catalyst destroyed with its context (a), load error (c), catalyst created (d), context about to be
 * destroyed (e). A listener that does not handle one leaves it to da.ImagePreviewFragmentPresenter.
 */
public interface KrnInstanceEventListener extends ReactInstanceManager.ReactInstanceEventListener {
    void a(ReactContext reactContext, CatalystInstance catalystInstance);

    void c(ReactInstanceManager reactInstanceManager, Throwable error);

    void d(CatalystInstance catalystInstance);

    void e(ReactContext reactContext);
}
