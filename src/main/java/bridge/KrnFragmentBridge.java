package bridge;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JavaOnlyMap;
import com.kwai.kds.krn.api.page.KwaiRnFragment;

import java.util.Map;

import reactbridge.TimingRecord;

/** Talks from native to the React Native page shown by a KwaiRnFragment. */
public final class KrnFragmentBridge {
    public static final KrnFragmentBridge INSTANCE = new KrnFragmentBridge();

    /** Runs with the React root view found in a page's view. */
    public interface RootViewCallback {
        void onRootView(View rootView);
    }

    private KrnFragmentBridge() {
    }

    /** Tells the React Native page of a KRN sheet about the sheet's slide state. */
    public static final class Notifier {
        private Notifier() {
        }

        public static void sendEvent(KwaiRnFragment fragment, String eventName, navbar.SlideStatusInfo data) {
            INSTANCE.sendEvent(fragment, eventName, data.toMap());
        }
    }

    /** Sends an event to JS; the page's launch options are added so that JS knows which page it is for. */
    public void sendEvent(KwaiRnFragment fragment, String eventName, Map<String, Object> params) {
        JavaOnlyMap map = new JavaOnlyMap();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                map.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Number) {
                map.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                map.putBoolean(entry.getKey(), (Boolean) value);
            } else {
                map.putString(entry.getKey(), value == null ? null : String.valueOf(value));
            }
        }
        if (fragment.getLaunchModel() != null) {
            map.putString("componentName", fragment.getLaunchModel().getComponentName());
        }
        TimingRecord.getInstance().emitEvent(eventName, map);
    }

    /** Runs the callback with the React root view inside view (view itself when none is found). */
    public void runWithRootView(View view, RootViewCallback callback) {
        View root = findRootView(view);
        callback.onRootView(root != null ? root : view);
    }

    private static View findRootView(View view) {
        if (view instanceof ReactRootView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRootView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
