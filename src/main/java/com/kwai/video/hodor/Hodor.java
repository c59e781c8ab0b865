package com.kwai.video.hodor;

/** Entry of the Hodor download engine: its clock, in microseconds, used to time tasks. */
public final class Hodor {
    private static final Hodor INSTANCE = new Hodor();

    private Hodor() {
    }

    public static Hodor instance() {
        return INSTANCE;
    }

    /** Drops the media cache kept in the media dir (HodorConfig.sMediaDirFullPath), if one is set. */
    public void pruneStrategyNeverCacheContent(boolean sync) {
        String dir = HodorConfig.sMediaDirFullPath;
        if (dir != null) {
            files.FileUtils.clearDirectory(new java.io.File(dir));
        }
    }

    public static long getCpuTimeMicro() {
        return System.nanoTime() / 1000;
    }
}
