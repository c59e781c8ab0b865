// Stand-in for Chromium base's JniException (org.chromium.base), which no registry serves.
package org.chromium.base;

public class JniException extends RuntimeException {
    public JniException(String message) {
        super(message);
    }
}
