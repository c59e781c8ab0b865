package com.kwai.video.kstmf.support.sei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwai.video.kstmf.support.KSTMFSei;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The user data of a stream's SEI messages is read after the 16-byte UUID. */
public class KSTMFReadSeiTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private List<KSTMFSei> result;
    private int code = 1;

    private void read(KSTMFReadSei reader, boolean cancel) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        reader.setOnReadSeiListener((list, resultCode) -> {
            result = list;
            code = resultCode;
            done.countDown();
        });
        if (cancel) {
            reader.destroy();
        } else {
            reader.startParse();
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void seiTextIsReadFromTheStreamHead() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(new byte[] {0, 0, 0, 1, 0x67, 0x42, 0x00, 0x1e});
        stream.write(new byte[] {0, 0, 1, 0x06, 0x05, 21});
        stream.write(new byte[16]);
        stream.write("hello".getBytes("UTF-8"));
        stream.write(new byte[] {(byte) 0x80, 0, 0, 1, 0x65, 0x10});
        File file = folder.newFile("a.h264");
        Files.write(file.toPath(), stream.toByteArray());

        read(new KSTMFReadSei(file.getPath(), 3000), false);
        assertEquals(0, code);
        assertEquals(1, result.size());
        assertEquals("hello", result.get(0).payloadStr);
    }

    @Test
    public void cancelledReadGivesNoList() throws Exception {
        read(new KSTMFReadSei(folder.newFile("b.h264").getPath(), 3000), true);
        assertEquals(-50003, code);
        assertNull(result);
    }
}
