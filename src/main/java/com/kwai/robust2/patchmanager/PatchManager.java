package com.kwai.robust2.patchmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the ids of the hot patches applied in this process; no patch is installed in this build,
 * so the list stays empty.
 */
public final class PatchManager {
    private static final PatchManager INSTANCE = new PatchManager();

    private final List<String> patchIds = new ArrayList<>();

    private PatchManager() {
    }

    public static PatchManager getInstance() {
        return INSTANCE;
    }

    /** Ids of the applied patches, in the order they were applied. */
    public synchronized List<String> getPatchIds() {
        return new ArrayList<>(patchIds);
    }
}
