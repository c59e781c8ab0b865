/*
 * Uploads one log file from a directory through a Reporter and deletes older files. The
 * constructor fixes the directory and the uploader. cleanOldLogs sorts the file names, picks the
 * newest file that is not today's log, wraps its text in a JSON object and sends it with
 * logCollect. How many files are then deleted depends on whether today's log is present and
 * whether the upload succeeded. LogCleanTask runs it and reports failures.
 */
package app.log3;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import report.Reporter;
import util.FileContents;

public final class LogCleaner {

    public File dir = null;
    public Reporter logUploader = null;

    public LogCleaner(String dirName, Reporter bqUploader) {
        this.dir = new File(dirName);
        this.logUploader = bqUploader;
    }

    /**
     * Uploads the newest log that is not today's, then deletes the older files.
     * Today's log is kept, and so is the uploaded one when the upload fails.
     */
    public static void cleanOldLogs(LogCleaner lc) throws JSONException {
        // Locking on the cleaner instance stops two runs for the same cleaner from sorting and
        // deleting in the same directory at once.
        synchronized (lc) {
            File dir = lc.dir;
            if (dir != null && dir.exists() && dir.isDirectory() && dir.list().length != 0) {
                int bgin = 0;
                List<String> fileList = new ArrayList<String>();
                String[] fileStrArray = dir.list();
                for (String str : fileStrArray) {
                    fileList.add(str);
                }
                // Names are sorted as strings; for fixed-width yyyyMMdd.log names this puts the
                // oldest first and the newest last.
                Collections.sort(fileList);
                int end = fileList.size();
                String t = fileList.get(end - 1);
                int len = end;
                Date now = Calendar.getInstance().getTime();
                final String currentFile = new SimpleDateFormat("yyyyMMdd").format(now) + ".log";
                if (t.equals(currentFile)) {
                    // If today's log is the only file, there is nothing older to upload or delete.
                    if (fileList.size() < 2) {
                        return;
                    }
                    t = fileList.get(fileList.size() - 2);
                    len -= 1;
                }
                final String error = FileContents.read(dir.getAbsolutePath(), t);
                JSONObject input = new JSONObject();
                boolean jsonSucc = false;
                String result = "";
                try {
                    // The JSON has a fixed type field and the file's text under error; if building
                    // it throws, result stays the empty string.
                    input.put("type", "id");
                    input.put("error", error);
                    jsonSucc = true;
                } catch (Exception e) {
                    // an empty payload is sent instead
                }
                if (jsonSucc) {
                    result = input.toString();
                }

                boolean isSentSucc = lc.logUploader.logCollect(result);
                if (!isSentSucc) {
                    // The chosen file is always the last index in the delete range, so lowering
                    // len by one keeps it for a later attempt.
                    len--;
                }
                // Example: with three sorted files where the last is today's, the middle one is
                // uploaded and len is 2; success deletes the first two files, failure deletes only
                // the first.
                for (int i = bgin; i < len; ++i) {
                    new File(dir, fileList.get(i)).delete();
                }
            }
        }
    }
}
