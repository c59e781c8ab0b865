package video.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class MessagesTest {

    @Test
    public void responseWithNestedMediaInfoSurvivesTheWire() throws Exception {
        Messages.Response2 response = new Messages.Response2();
        response.code = 2;
        response.success = true;
        response.message = "ok";
        response.detail = new MediaTypes.MediaInfo();
        response.detail.title = "clip";
        response.detail.contentType = 3;

        Messages.Response2 read = MessageNano.mergeFrom(new Messages.Response2(), MessageNano.toByteArray(response));
        assertEquals(2, read.code);
        assertTrue(read.success);
        assertEquals("ok", read.message);
        assertEquals("clip", read.detail.title);
        assertEquals(3, read.detail.contentType);
    }

    @Test
    public void defaultValuesAreLeftOffTheWire() throws Exception {
        Messages.Label label = new Messages.Label();
        assertEquals(0, MessageNano.toByteArray(label).length);
        label.text = "hot";
        Messages.Label read = MessageNano.mergeFrom(new Messages.Label(), MessageNano.toByteArray(label));
        assertEquals("hot", read.text);
        assertEquals(0, read.level);
        assertNull(new Messages.Response2().detail);
    }

    @Test
    public void anUnknownCodeIsDroppedOnRead() throws Exception {
        Messages.Response2 response = new Messages.Response2();
        response.code = 7;
        response.message = "x";
        Messages.Response2 read = MessageNano.mergeFrom(new Messages.Response2(), MessageNano.toByteArray(response));
        assertEquals(0, read.code);
        assertEquals("x", read.message);
    }
}
