/*
 * Decodes a pass-through protobuf from the bound packet and posts its bizType, payload, extra and
 * timestamp as a ByteDataPayload on the default EventBus, with the packet's sub-business set
 * through setText. Null or empty data posts nothing, and a decode failure is only logged.
 */
package app.command;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import app.payload3.BasePayload;
import app.payload3.ByteDataPayload;
import logging.Logger2;
import org.greenrobot.eventbus.EventBus;
import passthrough.PassThroughPb;

public class PassThroughCommandProcessor extends CommandProcessor {
    
    @Override
    public void process() {
        byte[] data = packet.getData();
        if (data != null && data.length > 0) {
            Logger2.info("processPassThroughMsg data.length=" + data.length);
            try {
                PassThroughPb.PassThroughMsg msg = MessageNano.mergeFrom(new PassThroughPb.PassThroughMsg(), data);
                if (msg != null) {
                    BasePayload payload = new ByteDataPayload(msg.bizType, msg.payload, msg.extra, msg.timestamp);
                    payload.setText(subBiz);
                    EventBus.getDefault().post(payload);
                }
            } catch (InvalidProtocolBufferNanoException e) {
                Logger2.error(e);
            }
        }
    }
}
