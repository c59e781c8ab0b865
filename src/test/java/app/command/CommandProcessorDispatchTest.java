package app.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.google.protobuf.nano.MessageNano;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.message.GroupResponse;
import app.payload3.ByteDataPayload;
import passthrough.PassThroughPb;

/** A pass-through packet (code 13) is decoded and posted for its sub-business. */
@RunWith(RobolectricTestRunner.class)
public class CommandProcessorDispatchTest {
    public final List<ByteDataPayload> received = new ArrayList<>();

    @Subscribe
    public void onEvent(ByteDataPayload payload) {
        received.add(payload);
    }

    @Test
    public void passThroughPacketIsPosted() {
        PassThroughPb.PassThroughMsg msg = new PassThroughPb.PassThroughMsg();
        msg.extra = 2001;
        msg.timestamp = new byte[]{1, 2, 3};
        GroupResponse packet = new GroupResponse();
        packet.setCommand("Push.PassThrough");
        packet.setSubBiz("pt-biz");
        packet.setData(MessageNano.toByteArray(msg));
        Message message = Message.obtain();
        message.what = 13;
        message.obj = packet;

        EventBus.getDefault().register(this);
        try {
            CommandProcessorDispatch.dispatch(message);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, received.size());
        assertEquals("pt-biz", received.get(0).getText());
        assertEquals(2001, received.get(0).sequence);
        assertArrayEquals(new byte[]{1, 2, 3}, received.get(0).bytes);
    }
}
