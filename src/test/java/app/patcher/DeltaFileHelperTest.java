package app.patcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.kwai.kds.patcher.applier.KdsDiffException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeltaFileHelperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void offset(ByteArrayOutputStream out, long value) {
        long magnitude = Math.abs(value);
        for (int i = 0; i < 8; i++) {
            int b = (int) (magnitude >>> (8 * i)) & 0xff;
            out.write(i == 7 && value < 0 ? b | 0x80 : b);
        }
    }

    private File write(String name, byte[] bytes) throws IOException {
        File file = folder.newFile(name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void patchAddsDiffBytesToTheOldFileAndAppendsExtraBytes() throws Exception {
        byte[] old = "hello world".getBytes(StandardCharsets.US_ASCII);
        byte[] wanted = "hello WORLD!".getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream patch = new ByteArrayOutputStream();
        patch.write("ENDSLEY/BSDIFF43".getBytes(StandardCharsets.US_ASCII));
        offset(patch, wanted.length);
        offset(patch, old.length);
        offset(patch, 1);
        offset(patch, -old.length);
        for (int i = 0; i < old.length; i++) {
            patch.write(wanted[i] - old[i]);
        }
        patch.write('!');
        File newFile = folder.newFile("new");

        DeltaFileHelper.INSTANCE.applyBinaryPatch(write("old", old), newFile, write("patch", patch.toByteArray()));

        assertEquals("hello WORLD!", new String(Files.readAllBytes(newFile.toPath()), StandardCharsets.US_ASCII));
    }

    @Test
    public void md5MustMatchInLowerCaseHex() throws Exception {
        File file = write("f", "abc".getBytes(StandardCharsets.US_ASCII));
        DeltaFileHelper.INSTANCE.verifyMd5(file, "900150983cd24fb0d6963f7d28e17f72");
        assertThrows(KdsDiffException.class, () -> DeltaFileHelper.INSTANCE.verifyMd5(file, "900150983CD24FB0D6963F7D28E17F72"));
        assertThrows(KdsDiffException.class, () -> DeltaFileHelper.INSTANCE.verifyMd5(new File(folder.getRoot(), "none"), "x"));
    }
}
