/*
 * Static helpers mirroring the three QosEventListener callbacks with the listener as first
 * argument; each body returns without calling the listener.
 */
package app.qos;

import java.nio.ByteBuffer;

public final class QosEventDispatcher {

    public static void dispatchEvent(
            QosEventListener listener,
            int type,
            ByteBuffer data,
            int sizeInByte,
            int bitrate,
            int fps,
            long timeUs,
            short qosLevel,
            int qosFlags
    ) {
    }

    public static void dispatchStatus(QosEventListener listener, int type, int data) {
    }

    public static void dispatchMessage(QosEventListener listener, int type, String message) {
    }
}
