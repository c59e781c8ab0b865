/*
 * Single-method receiver with the same argument list as QosEventListener.onQosEvent, without the
 * status or message callbacks.
 */
package app.qos;

import java.nio.ByteBuffer;

public interface QosEventSink {
    void onEvent(
            int type,
            ByteBuffer data,
            int sizeInByte,
            int bitrate,
            int fps,
            long timeUs,
            short qosLevel,
            int qosFlags
    );
}
