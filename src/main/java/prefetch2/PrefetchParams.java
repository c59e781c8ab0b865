/*
 * Mutable settings for one prefetch, identified by photo id, user name and caption. Only the
 * private constructor sets those three fields, so instances come from Builder. preloadBytes
 * defaults to 1024 * 1024 bytes and timeoutMillis to 3000. Several numeric limits default to -1
 * and the string fields to empty values or "preload".
 */
package prefetch2;

/**
 * 预取参数，持有标识任务所需的核心字段。
 */
public class PrefetchParams {
    public String photoId;
    public String userName;
    public String caption;
    public int priority;
    public int offset;
    public String sourceUrl;

    public boolean cacheEnabled;
    public int concurrency;
    public boolean ignoreCache;
    public long preloadBytes = 1024 * 1024;

    public int speedLimit;
    public int bitrateLimit = -1;
    public int timeoutMillis = 3000;
    public int retryCount = -1;

    public int startPosition = -1;
    public int endPosition = -1;
    public int bufferSize = -1;

    public int sessionId = -1;
    public String prefix = "";
    public String taskType = "preload";
    public String extra = "";

    private PrefetchParams(String pid, String user, String caption) {
        this.photoId = pid;
        this.userName = user;
        this.caption = caption;
    }

    /** 通用 Builder */
    public static class Builder {
        public PrefetchParams params;

        /**
         * Builder only creates the params object; callers set the remaining fields directly on its
         * public params field.
         */
        public Builder(String pid, String user, String caption) {
            this.params = new PrefetchParams(pid, user, caption);
        }
    }
}
