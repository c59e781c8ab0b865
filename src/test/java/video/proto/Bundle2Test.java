package video.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class Bundle2Test {

    @Test
    public void optionsAndNestedChildrenSurviveARoundTrip() throws Exception {
        Bundle2 bundle = new Bundle2();
        bundle.options = new OptionTypes.Options();
        bundle.options.label = "hd";
        Bundle2 first = new Bundle2();
        first.options = new OptionTypes.Options();
        first.options.level = 2;
        bundle.children = new Bundle2[] {first, null, new Bundle2()};
        bundle.segments = new Segment2[] {new Segment2(), new Segment2()};

        Bundle2 parsed = MessageNano.mergeFrom(new Bundle2(), MessageNano.toByteArray(bundle));

        assertEquals("hd", parsed.options.label);
        assertEquals(2, parsed.children.length);
        assertEquals(2, parsed.children[0].options.level);
        assertNull(parsed.children[1].options);
        assertEquals(2, parsed.segments.length);
        assertNull(parsed.summary);
        assertEquals(MessageNano.toByteArray(bundle).length, parsed.getSerializedSize());
    }

    @Test
    public void unknownFieldsAreSkippedAndPresentSubmessagesKept() throws Exception {
        Bundle2 bundle = new Bundle2();
        bundle.trailer = new Trailer();
        bundle.timing = new TimingTypes.Timing();
        byte[] bytes = MessageNano.toByteArray(bundle);
        byte[] withUnknown = new byte[bytes.length + 2];
        withUnknown[0] = (byte) (15 << 3);
        withUnknown[1] = 7;
        System.arraycopy(bytes, 0, withUnknown, 2, bytes.length);

        Bundle2 parsed = MessageNano.mergeFrom(new Bundle2(), withUnknown);
        assertNotNull(parsed.trailer);
        assertNotNull(parsed.timing);
        assertNull(parsed.badge);
    }
}
