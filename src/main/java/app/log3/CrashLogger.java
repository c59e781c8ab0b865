/*
 * Appends crash text to a single size-capped file under logDir. logException turns a Throwable's
 * stack trace into text and passes it to writeLogs. writeLogs builds one line made of logPrefix
 * followed by each entry after a comma and a space. Both methods are static synchronized, so
 * callers in this process take turns on the class lock. Nothing is written while
 * StringUtils.isEmpty reports logFileName or logPrefix as empty.
 */
package app.log3;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

final public class CrashLogger {

    /**
     * Public static settings read on every write; they start empty, which keeps writeLogs from
     * writing anything.
     */
    public static String logFileName = "";
    public static String logDir = "";
    public static String logPrefix = "";

    public static synchronized void logException(Throwable e) {
        List<String> logs = new ArrayList<String>();

        String throwable = "";
        // A null throwable still produces an entry, the empty string, so the line is only the
        // prefix, a comma and a space.
        if (e != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            throwable = sw.toString();
        }

        logs.add(throwable);
        writeLogs(logs);
    }

    public static synchronized void writeLogs(List<String> logs) {
        if (!StringUtils.isEmpty(logFileName) && !StringUtils.isEmpty(logPrefix)) {
            StringBuffer sb = new StringBuffer();
            sb.append(logPrefix);
            for (String log : logs) {
                // Example: prefix P with entries a and b gives the line "P, a, b" followed by a
                // newline.
                sb.append(", " + log);
            }
            sb.append("\n");
            FileWriter fileWriter = null;
            try {
                File dir = new File(logDir);
                // The directory and the file are created if missing before the file's length is
                // measured.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                final File res = new File(logDir, logFileName);
                if (!res.exists()) {
                    res.createNewFile();
                }
                // the file is started over once it would grow past 50 KB
                if (res.length() + sb.length() <= 51200L) {
                    fileWriter = new FileWriter(res, true);
                } else {
                    // Example: a 51,100-character file plus a 200-character line gives 51,300,
                    // which is over 51,200, so the file is overwritten and then holds only this
                    // line.
                    fileWriter = new FileWriter(res, false);
                }
                fileWriter.write(sb.toString());
                fileWriter.flush();
                // The writer is also closed in finally, which covers the case where write or flush
                // threw before this line.
                fileWriter.close();
            } catch (Exception e) {
                // write failures are ignored
            } finally {
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (Exception ignored) {
                        // close failures are ignored
                    }
                }
            }
        }
    }
}
