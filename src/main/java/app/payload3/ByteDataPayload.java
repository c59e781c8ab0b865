package app.payload3;

import app.wire.BasicProtos;
import app.wire.StampProtos;

/**
 * Carries a stamp, a message, a sequence number and raw bytes, all stored by reference.
 */
public class ByteDataPayload extends BasePayload {

    public StampProtos.Stamp stamp;

    public BasicProtos.Int32Int64Message message;

    public int sequence;

    public byte[] bytes;

    public ByteDataPayload(StampProtos.Stamp stamp, BasicProtos.Int32Int64Message int32Int64Message, int sequence, byte[] bytes) {
        this.stamp = stamp;
        this.message = int32Int64Message;
        this.sequence = sequence;
        this.bytes = bytes;
    }


}
