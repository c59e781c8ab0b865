package io.github.lizhangqu.corepatch.applier;

import java.io.File;

/**
 * Stand-in for the corepatch library's applier (the library is served by no registry): builds a new file from an
 * old file and a patch file.
 */
public interface Applier {
    void apply(File oldFile, File patchFile, File newFile) throws ApplierException;
}
