// Stand-in for the json-load listener registry of the React Native Lottie library (lottie-react-native,
// an npm package, no Maven artifact): the host registers listeners told of each animation json load.
package app.lottie;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LottieManager {
    private static final LottieManager INSTANCE = new LottieManager();

    public interface JsonLoadListener {
        void onJsonLoaded(String url, boolean success, long costMs);
    }

    public final List<JsonLoadListener> listeners = new CopyOnWriteArrayList<>();

    public static LottieManager get() {
        return INSTANCE;
    }

    public void register(JsonLoadListener listener) {
        listeners.add(listener);
    }
}
