package io.github.lizhangqu.corepatch.applier.core;

/**
 * Stand-in for the corepatch library's patch kinds: the patch is the whole new file, a bsdiff patch, or an archive
 * (zip entry) patch.
 */
public enum CoreApplierType {
    TOTAL,
    BS,
    ARCHIVE
}
