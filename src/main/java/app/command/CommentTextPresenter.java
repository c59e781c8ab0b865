package app.command;

import org.greenrobot.eventbus.EventBus;

import app.payload3.BasePayload;
import app.payload3.StringIntPayload;
import logging.Logger2;

/** Code 12: a notice push; its command and size are posted to the business's listeners. */
public class CommentTextPresenter extends CommandProcessor {

    @Override
    public void process() {
        byte[] data = packet.getData();
        int length = data == null ? 0 : data.length;
        Logger2.info("PacketCommandProcessorDispatch", "notice push " + packet.getCommand() + ", length=" + length);
        BasePayload payload = new StringIntPayload(packet.getCommand(), length);
        payload.setText(subBiz);
        EventBus.getDefault().post(payload);
    }
}
