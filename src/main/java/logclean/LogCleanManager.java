package logclean;

import java.util.List;

/** Log cleaning: each Cleaner looks after the files of one group of logs. */
public final class LogCleanManager {

    private LogCleanManager() {
    }

    /** One group of log files that can be listed, measured, cleaned and uploaded. */
    public interface Cleaner {
        List listLogFiles(boolean shouldRefresh);

        void cleanLogs(boolean shouldRefresh);

        void uploadLogs(boolean shouldRefresh);

        /** Collects the files that may go and answers the bytes they hold. */
        long cleanExpiredLogs(boolean shouldRefresh);

        List getRetainedFiles(boolean shouldRefresh);

        long getSize(boolean shouldRefresh);

        List getLogSizes(boolean shouldRefresh);

        int getCount(boolean shouldRefresh);

        List getArchives(boolean shouldRefresh);

        String name();

        /** Deletes what cleanExpiredLogs collected; answers whether it did. */
        boolean deleteCollectedLogs(boolean shouldRefresh, boolean firstTime);

        long getReservedSpace();
    }
}
