package app.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static List<String> entries(File zip) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                names.add(e.getName());
            }
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void compressAndDeleteZipsAFileBesideItAndRemovesIt() throws Exception {
        File log = tmp.newFile("run.log");
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write("hello".getBytes());
        }
        FileUtils.compressAndDelete(log);
        File zip = new File(log.getPath() + ".zip");
        assertTrue(zip.exists());
        assertFalse(log.exists());
        assertEquals(Collections.singletonList("run.log"), entries(zip));
    }

    @Test
    public void directoryEntriesDropLeadingDotsAndAZipIsLeftAlone() throws Exception {
        File dir = tmp.newFolder("logs");
        new File(dir, ".hidden").mkdir();
        new File(dir, ".hidden/a.txt").createNewFile();
        new File(dir, "b.txt").createNewFile();
        FileUtils.compressAndDelete(dir);
        assertEquals(List.of("logs/b.txt", "logs/hidden/a.txt"), entries(new File(dir.getPath() + ".zip")));

        File already = tmp.newFile("x.zip");
        FileUtils.compressAndDelete(already);
        assertTrue(already.exists());
        assertFalse(new File(already.getPath() + ".zip").exists());
    }

    @Test
    public void repeatedEntryNamesGetANumberBeforeTheFirstDot() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (UniqueNameZipStream out = new UniqueNameZipStream(bytes)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.putNextEntry(new ZipEntry("a.tar.gz"));
            out.putNextEntry(new ZipEntry("a.tar.gz"));
        }
        File zip = tmp.newFile("u.zip");
        try (FileOutputStream out = new FileOutputStream(zip)) {
            out.write(bytes.toByteArray());
        }
        assertEquals(List.of("a(1).tar.gz", "a.tar.gz", "classes(1).dex", "classes(2).dex", "classes.dex"), entries(zip));
    }
}
