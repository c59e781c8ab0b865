package io.github.lizhangqu.corepatch.applier.core;

import io.github.lizhangqu.corepatch.applier.Applier;
import io.github.lizhangqu.corepatch.applier.ApplierException;

import java.io.File;

/**
 * Stand-in for the corepatch library's bsdiff applier: the bsdiff patch engine is not in this build, so applying such a
 * patch fails and the caller falls back as it does for any failed patch.
 */
public class BsCoreApplier implements Applier {
    @Override
    public void apply(File oldFile, File patchFile, File newFile) throws ApplierException {
        throw new ApplierException("bsdiff patches are not supported: " + patchFile);
    }
}
