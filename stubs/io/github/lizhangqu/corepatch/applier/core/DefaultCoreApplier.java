package io.github.lizhangqu.corepatch.applier.core;

import io.github.lizhangqu.corepatch.applier.Applier;
import io.github.lizhangqu.corepatch.applier.ApplierException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the corepatch library's default applier: a patch starting with the bsdiff magic goes to the bsdiff
 * applier, any other patch is taken as the whole new file.
 */
public class DefaultCoreApplier implements Applier {
    private static final byte[] BSDIFF_MAGIC = "BSDIFF40".getBytes(StandardCharsets.US_ASCII);

    @Override
    public void apply(File oldFile, File patchFile, File newFile) throws ApplierException {
        byte[] head = new byte[BSDIFF_MAGIC.length];
        int read;
        try (InputStream in = new FileInputStream(patchFile)) {
            read = in.read(head);
        } catch (IOException e) {
            throw new ApplierException(e);
        }
        Applier applier = read == head.length && java.util.Arrays.equals(head, BSDIFF_MAGIC)
                ? new BsCoreApplier() : new TotalCoreApplier();
        applier.apply(oldFile, patchFile, newFile);
    }
}
