package promise;

import com.facebook.react.bridge.Promise;

/** Shared bodies of the app's promise methods. */
public final class PromiseUtils {

    private PromiseUtils() {
    }

    /** Settles the promise of the named event with its value. */
    public static void resolveNew(Promise promise, String eventName, Boolean value) {
        promise.resolve(value);
    }
}
