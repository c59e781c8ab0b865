package support;

import org.chromium.base.JniException;

import config.Config;

/**
 * Throws JniException when native code is reached before the native library is ready, as reported
 * by a pluggable NativeStatus.
 */
public class NativeGuard {

    public static NativeStatus status;

    /**
     * Tells whether wrapped native methods are safe to call.
     */
    public interface NativeStatus {
        boolean isInitialized();
        boolean isReady();
    }

    public static void checkNativeReady(boolean checkNativeMethodsAreRegistered) {
        if (!Config.enabled) {
            return;
        }
        if (status == null) {
            return;
        }
        // True checks isReady, false checks only isInitialized. When Config.enabled is false or no
        // status is set, the check passes silently.
        if (checkNativeMethodsAreRegistered ? !status.isReady() : !status.isInitialized()) {
            throw new JniException("Native method called before the native library was ready.");
        }
    }
}
