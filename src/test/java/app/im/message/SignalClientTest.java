package app.im.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.payload3.ByteDataPayload;
import app.payload3.IdTimestamp;
import app.payload3.IntPayload;
import im.message.BatchCallback;
import proto3.MessagePb;
import proto3.ProtoMessages;

/** The event hub hands seq pushes, progress and raw payloads of its business to the listeners. */
@RunWith(RobolectricTestRunner.class)
public class SignalClientTest {

    @Test
    public void dispatchesEventsOfItsBusiness() {
        SignalClient client = SignalClient.getInstance("hub-test");
        List<Object> heard = new ArrayList<>();
        client.pushListener = heard::add;
        client.changeListeners.add(new BatchCallback() {
            @Override
            public void onProgress(int step) {
                heard.add("progress " + step);
            }

            @Override
            public void onBatchLoaded(int changeType, int category, List<com.kwai.imsdk.KwaiConversation> conversations) {
            }
        });
        client.errorListener = (data, type, target) -> heard.add(type + ":" + target + ":" + data.length);

        client.onEvent(new IdTimestamp(1, 77L));
        IntPayload progress = new IntPayload(5);
        progress.defaultValue = 1;
        progress.setText("hub-test");
        client.onEvent(progress);
        IntPayload otherBiz = new IntPayload(6);
        otherBiz.defaultValue = 1;
        otherBiz.setText("other");
        client.onEvent(otherBiz);

        MessagePb.Stamp stamp = new MessagePb.Stamp();
        stamp.status = 1;
        ProtoMessages.Int32Int64Message user = new ProtoMessages.Int32Int64Message();
        user.timestamp = 99L;
        ByteDataPayload raw = new ByteDataPayload(stamp, user, 2001, new byte[]{4, 5});
        raw.setText("hub-test");
        client.onEvent(raw);

        assertArrayEquals(new Object[]{77L, "progress 5", "2001:99:2"}, heard.toArray());
    }
}
