/*
 * One log entry, filled from a Builder whose defaults are tag KSTLOG, level D and priority 2.
 * Fields marked @Expose carry @SerializedName keys, so Gson writes them as level, tags, module,
 * desc, stack, thread, params, extend and date. When Gson is set to require @Expose, only those
 * fields are serialized; tag, message, throwable, priority, className, important, timeMillis and
 * sampled are left out.
 */
package app.log5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class LogRecord {

    public String tag;
    @Expose @SerializedName("level")
    public String mLevel;
    @Expose @SerializedName("tags")
    public List<String> mTarget;
    @Expose @SerializedName("module")
    public String mModule;
    @Expose @SerializedName("desc")
    public String mDescStr;
    @Expose @SerializedName("stack")
    public String mCallStackInfo;
    @Expose @SerializedName("thread")
    public String mThreadName;
    @Expose @SerializedName("params")
    public HashMap<String, String> mParams;
    @Expose @SerializedName("extend")
    public HashMap<String, String> mExtendParams;
    /**
     * A string date, separate from the numeric timeMillis that the constructor copies.
     */
    @Expose @SerializedName("date")
    public String mLogTime;
    /**
     * Starts as an empty string, not null; the constructor does not touch it.
     */
    public String message = "";
    public Throwable throwable;
    public boolean sampled;
    public int priority;
    public String className;
    public boolean important;
    public long timeMillis;
    /**
     * Copies all fourteen builder fields. mCallStackInfo and mLogTime stay null, and message stays
     * empty, until assigned directly. Lists and maps are shared with the builder by reference, so
     * later changes through the builder show here.
     */
    public LogRecord(LogRecord.Builder builder) {
        this.tag = builder.tag;
        this.mLevel = builder.level;
        // The builder's tags become mTarget, which is serialized under the key "tags".
        this.mTarget = builder.tags;
        this.mDescStr = builder.desc;
        this.mModule = builder.module;
        this.mParams = builder.params;
        this.mExtendParams = builder.extendParams;
        this.important = builder.important;
        this.throwable = builder.throwable;
        this.priority = builder.priority;
        this.className = builder.className;
        this.mThreadName = builder.threadName;
        this.timeMillis = builder.timeMillis;
        this.sampled = builder.sampled;
    }

    public String getCallStack() {
        return this.mCallStackInfo;
    }

    public String getDesc() {
        return this.mDescStr;
    }

    public HashMap<String, String> getExtendParams() {
        return this.mExtendParams;
    }

    public String getLevel() {
        return this.mLevel;
    }

    public String getModule() {
        return this.mModule;
    }

    public HashMap<String, String> getParams() {
        return this.mParams;
    }

    public String getMessage() {
        return this.message;
    }

    public String getClassName() {
        return this.className;
    }

    public String getThreadName() {
        return this.mThreadName;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    public void setPriority(int newPriority) {
        this.priority = newPriority;
    }

    public void setModule(String newNameStr) {
        this.mModule = newNameStr;
    }

    /**
     * Field bag with no setters or build method: callers assign its public fields and pass the
     * instance to the LogRecord constructor.
     */
    public static class Builder {
        public String tag = "KSTLOG";
        public String level = "D";
        public List<String> tags;
        public String desc;
        public HashMap<String, String> params;
        public HashMap<String, String> extendParams;
        public boolean important;
        public String module;
        public Throwable throwable;
        public int priority = 2;
        public String className;
        public String threadName;
        /**
         * Left at 0 when not set, and copied as is.
         */
        public long timeMillis;
        public boolean sampled;
    }

}
