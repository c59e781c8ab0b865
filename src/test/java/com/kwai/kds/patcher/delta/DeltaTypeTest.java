package com.kwai.kds.patcher.delta;

import static org.junit.Assert.assertEquals;

import app.patcher.DeltaFileHelper;
import app.patcher.FileOperation;

import delta.FileDelta;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.junit.rules.TemporaryFolder;

@RunWith(RobolectricTestRunner.class)
public class DeltaTypeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void metaFileEntriesCarryTheirDeltaType() throws Exception {
        Files.write(new File(folder.getRoot(), "meta.json").toPath(),
                "[{\"type\":\"ADD\"},{\"type\":\"RENAME\"},{\"type\":\"DELETE\"}]".getBytes(StandardCharsets.UTF_8));
        DeltaFileHelper.mFileOperation = new FileOperation() {
            public File getRootDir() { return folder.getRoot(); }
            public void copyFile(File srcFile, File fileDir) { }
            public void replaceFile(File fileDir, File srcFile) { }
            public void deleteFile(File dir) { }
            public void moveFile(File from, File to) { }
            public String readText(File file) throws java.io.IOException {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            public void ensureDirectory(File file) { }
        };
        try {
            List<FileDelta> deltas = DeltaFileHelper.INSTANCE.loadFileDeltas(folder.getRoot());
            assertEquals(DeltaType.ADD, deltas.get(0).type);
            assertEquals(DeltaType.RENAME, deltas.get(1).type);
            assertEquals(DeltaType.DELETE, deltas.get(2).type);
        } finally {
            DeltaFileHelper.mFileOperation = null;
        }
    }
}
