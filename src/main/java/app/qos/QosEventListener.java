/*
 * Receiver for QoS data: a buffer event carrying size, bitrate, fps, timestamp, level and flags,
 * plus int status and string message updates.
 */
package app.qos;

import java.nio.ByteBuffer;

public interface QosEventListener {
    void onQosEvent(
            int type,
            ByteBuffer data,
            int sizeInByte,
            int bitrate,
            int fps,
            long timeUs,
            short level,
            int flags
    );

    void onQosStatus(int type, int data);

    void onQosEventUpdated(int type, String message);
}
