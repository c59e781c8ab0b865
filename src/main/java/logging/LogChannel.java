package logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logfile.LogFileUtils;

/** A named log written to files of one folder, one file an hour, named by the hour's start time. */
public class LogChannel {

    public final String name;
    public final File dir;

    public LogChannel(String name, File dir) {
        this.name = name;
        this.dir = dir;
    }

    public synchronized void write(LogRecord record) {
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, LogFileUtils.fileName(record.time));
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(record.format());
            writer.write('\n');
        } catch (IOException e) {
            android.util.Log.e("LogChannel", "cannot write " + file, e);
        }
    }

    /** The channel's log files, oldest first, in a list the caller may change. */
    public synchronized List<File> getFiles() {
        File[] files = dir.listFiles((d, n) -> n.endsWith(LogFileUtils.SUFFIX));
        List<File> list = new ArrayList<>(files == null ? Arrays.<File>asList() : Arrays.asList(files));
        list.sort((a, b) -> Long.compare(LogFileUtils.getTimestamp(a.getName()), LogFileUtils.getTimestamp(b.getName())));
        return list;
    }

    public synchronized void delete(List<File> files) {
        for (File file : files) {
            if (file != null && file.exists() && !file.delete()) {
                android.util.Log.w("LogChannel", "cannot delete " + file);
            }
        }
    }
}
