package app.applier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.github.lizhangqu.corepatch.applier.ApplierException;
import io.github.lizhangqu.corepatch.applier.core.CoreApplierType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplierFactoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void totalAndUntypedPatchesBuildTheNewFileFromThePatch() throws Exception {
        File old = write("old.bin", "old");
        File patch = write("patch.bin", "whole new file");
        File made = new File(folder.getRoot(), "new.bin");
        ApplierHolder holder = new ApplierHolder();

        holder.applierFactory.create(CoreApplierType.TOTAL).apply(old, patch, made);
        assertArrayEquals(Files.readAllBytes(patch.toPath()), Files.readAllBytes(made.toPath()));

        assertTrue(made.delete());
        holder.applierFactory.create(null).apply(old, patch, made);
        assertArrayEquals(Files.readAllBytes(patch.toPath()), Files.readAllBytes(made.toPath()));
    }

    @Test
    public void aBsdiffPatchFailsWithAnApplierException() throws Exception {
        File patch = write("patch.bin", "BSDIFF40....");
        try {
            new ApplierFactory().create(CoreApplierType.BS).apply(patch, patch, new File(folder.getRoot(), "n"));
            fail();
        } catch (ApplierException expected) {
        }
        try {
            new ApplierFactory().create(null).apply(patch, patch, new File(folder.getRoot(), "n"));
            fail();
        } catch (ApplierException expected) {
        }
    }

    private File write(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
