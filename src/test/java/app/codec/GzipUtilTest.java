package app.codec;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

public class GzipUtilTest {

    @Test
    public void decompressesAndRejectsTruncatedInput() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 2000; i++) {
            text.append("line ").append(i).append('\n');
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(text.toString().getBytes(StandardCharsets.UTF_8));
        }
        byte[] packed = out.toByteArray();
        assertEquals(text.toString(), new String(GzipUtil.gunzip(packed), StandardCharsets.UTF_8));
        try {
            GzipUtil.gunzip(Arrays.copyOf(packed, packed.length / 2));
            throw new AssertionError("truncated input accepted");
        } catch (RuntimeException expected) {
        }
    }
}
