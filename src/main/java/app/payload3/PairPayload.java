/*
 * Payload pairing a protobuf request with its response; the constructor checks neither for null.
 */
package app.payload3;

import proto3.ProtoMessages;

public class PairPayload extends BasePayload {
    public ProtoMessages.Request first;
    public ProtoMessages.Response second;

    public PairPayload(ProtoMessages.Request first, ProtoMessages.Response second) {
        this.first = first;
        this.second = second;
    }
}
