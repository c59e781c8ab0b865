package anrutil;

import java.io.File;

/** Reads a thread's CPU times from /proc/self/task/TID/stat. */
public final class ThreadStatReader {
    public static final File TASK_DIR = new File("/proc/self/task");

    /** One line of a task's stat file: tid, name and user/system CPU time in clock ticks. */
    public static final class ThreadStat {
        public final int tid;
        public final String name;
        public final long utm;
        public final long stm;

        public ThreadStat(int tid, String name, long utm, long stm) {
            this.tid = tid;
            this.name = name;
            this.utm = utm;
            this.stm = stm;
        }
    }

    /** Parses "tid (name) state ppid ... utime stime ..."; null when the line is not in that form. */
    public static ThreadStat parse(String line) {
        int open = line.indexOf('(');
        int close = line.lastIndexOf(')');
        if (open <= 0 || close < open) {
            return null;
        }
        try {
            int tid = Integer.parseInt(line.substring(0, open).trim());
            String[] rest = line.substring(close + 1).trim().split("\\s+");
            // rest[0] is field 3 (state); utime and stime are fields 14 and 15.
            if (rest.length < 13) {
                return null;
            }
            return new ThreadStat(tid, line.substring(open + 1, close), Long.parseLong(rest[11]), Long.parseLong(rest[12]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private ThreadStatReader() {
    }
}
