package bundledownload;

import java.io.File;

/** A script bundle to download: from where, to which file, how often to retry, and whether it is needed at once. */
public class DownloadConfig {
    public String url;
    public String destinationDir;
    public String fileName;
    public int retryTimes;
    public boolean immediate;

    public File getFile() {
        return new File(destinationDir, fileName);
    }
}
