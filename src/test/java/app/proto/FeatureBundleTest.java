package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

/** Nano messages: repeated and nested fields survive a write and a read, nested fields included. */
public class FeatureBundleTest {

    @Test
    public void entriesHeaderAndIdsRoundTrip() throws Exception {
        EventData header = MessageNano.mergeFrom(new EventData(), new byte[] {8, 7});
        FeatureBundle bundle = new FeatureBundle();
        bundle.entries = new ProcessorResult[] {new ProcessorResult(), new ProcessorResult()};
        bundle.header = header;
        bundle.featureIds = new int[] {3, 300};

        byte[] bytes = MessageNano.toByteArray(bundle);
        FeatureBundle read = MessageNano.mergeFrom(new FeatureBundle(), bytes);

        assertEquals(2, read.entries.length);
        assertArrayEquals(new int[] {3, 300}, read.featureIds);
        assertArrayEquals(new byte[] {8, 7}, MessageNano.toByteArray(read.header));
        assertArrayEquals(bytes, MessageNano.toByteArray(read));
    }
}
