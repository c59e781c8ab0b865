/*
 * Decodes a channel-info protobuf from the bound packet and posts its data and type as a
 * PairPayload on the default EventBus, labelled with the packet's sub-business through setText.
 * Null or empty data is ignored, and a decode failure is only logged.
 */
package app.command;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import app.payload3.BasePayload;
import app.payload3.PairPayload;
import channel.ChannelInfoPb;
import logging.Logger2;
import org.greenrobot.eventbus.EventBus;

/**
 * @description 处理频道基本信息
 */
public class ChannelInfoCommandProcessor extends CommandProcessor {
    
    @Override
    public void process() {
        byte[] data = packet.getData();
        if (data != null && data.length > 0) {
            long nowTime = System.currentTimeMillis();
            Logger2.info("start processChannelBasicInfoMsg data.length=" + data.length + ", time=" + nowTime);
            try {
                ChannelInfoPb.ChannelInfo channelInfo =
                        MessageNano.mergeFrom(new ChannelInfoPb.ChannelInfo(), data);
                // Nothing is posted when the decoded message carries no data, so subscribers never
                // receive a pair with null data.
                if (channelInfo != null && channelInfo.data != null) {
                    BasePayload payload = new PairPayload(channelInfo.data, channelInfo.type);
                    payload.setText(subBiz);
                    EventBus.getDefault().post(payload);
                }
            } catch (InvalidProtocolBufferNanoException e) {
                Logger2.error(e);
            }
        }
    }
}
