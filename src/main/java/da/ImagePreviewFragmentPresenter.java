package da;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;

/**
 * The default bodies of the KRN instance events (krn.KrnInstanceEventListener) that a listener
 * does not handle: such an event is ignored.
 */
public final class ImagePreviewFragmentPresenter {
    private ImagePreviewFragmentPresenter() {
    }

    public static void handleReactContext(Object listener, ReactContext reactContext) {
    }

    public static void handleContextAndCatalyst(Object listener, ReactContext reactContext, CatalystInstance catalystInstance) {
    }

    public static void handleCatalystInstance(Object listener, CatalystInstance catalystInstance) {
    }

    public static void handleError(Object listener, ReactInstanceManager instanceManager, Throwable error) {
    }
}
