/*
 * Holds a static dispatch entry point that takes a PayloadListener, an animation fraction and a
 * payload list.
 */
package app.ui;

import java.util.List;

public final class ItemAnimHelper {

    public static void dispatch(PayloadListener listener, float fraction, List payloads) {
    }
}
