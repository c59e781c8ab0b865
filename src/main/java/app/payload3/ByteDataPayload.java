/*
 * Payload that bundles a protobuf stamp, an int32/int64 message, a sequence number and raw bytes,
 * storing each one as passed.
 */
package app.payload3;

import proto3.ProtoMessages;
import proto3.MessagePb;

public class ByteDataPayload extends BasePayload {

    public MessagePb.Stamp stamp;

    public ProtoMessages.Int32Int64Message message;

    public int sequence;

    /**
     * The array is kept by reference, so later changes by the caller show up here.
     */
    public byte[] bytes;

    public ByteDataPayload(MessagePb.Stamp stamp, ProtoMessages.Int32Int64Message int32Int64Message, int sequence, byte[] bytes) {
        this.stamp = stamp;
        this.message = int32Int64Message;
        this.sequence = sequence;
        this.bytes = bytes;
    }


}
