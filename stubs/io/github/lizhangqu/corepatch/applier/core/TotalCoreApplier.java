package io.github.lizhangqu.corepatch.applier.core;

import io.github.lizhangqu.corepatch.applier.Applier;
import io.github.lizhangqu.corepatch.applier.ApplierException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the corepatch library's total applier: the patch file is the whole new file.
 */
public class TotalCoreApplier implements Applier {
    @Override
    public void apply(File oldFile, File patchFile, File newFile) throws ApplierException {
        try {
            Files.copy(patchFile.toPath(), newFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new ApplierException(e);
        }
    }
}
