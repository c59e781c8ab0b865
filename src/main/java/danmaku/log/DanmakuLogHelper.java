package danmaku.log;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A helper class for logging danmaku-related messages.
 * This class builds tagged messages, optionally with photo context, and writes them to {@link DanmakuLogger}.
 */
public final class DanmakuLogHelper {

    /**
     * Singleton instance of DanmakuLogHelper.
     */
    public static final DanmakuLogHelper INSTANCE = new DanmakuLogHelper();

    /**
     * Represents a log message with a tag and content.
     */
    public static final class LogMessage {

        public final String tag;
        public final String content;

        /**
         * Constructs a LogMessage with the specified tag and content.
         *
         * @param t The tag of the log message.
         * @param content The content of the log message.
         */
        public LogMessage(String t, String content) {
            // Both tag and content are checked before assignment, so a LogMessage is never built
            // with a missing field.
            Intrinsics.checkNotNullParameter(t, "t");
            Intrinsics.checkNotNullParameter(content, "content");
            this.tag = t;
            this.content = content;
        }

        /**
         * Gets the tag of the log message.
         *
         * @return The tag of the log message.
         */
        public final String getTag() {
            return tag;
        }

        /**
         * Gets the content of the log message.
         *
         * @return The content of the log message.
         */
        public final String getContent() {
            return content;
        }

        /**
         * Compares this LogMessage to another object for equality.
         *
         * @param other The object to compare with.
         * @return True if the objects are equal, false otherwise.
         */
        @Override
        public boolean equals(Object other) {
            Object applyOneRefs = PatchProxy.applyOneRefs(other, this, LogMessage.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
            // Same instance is equal at once; otherwise both tag and content must match.
            if (this != other) {
                return (other instanceof LogMessage)
                        && Intrinsics.areEqual(this.tag, ((LogMessage) other).tag)
                        && Intrinsics.areEqual(this.content, ((LogMessage) other).content);
            }
            return true;
        }

        /**
         * Calculates the hash code for this LogMessage.
         *
         * @return The hash code of the LogMessage.
         */
        @Override
        public int hashCode() {
            Object apply = PatchProxy.apply(null, this, LogMessage.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            String str = this.tag;
            // Standard 31-multiplier combination; a null field contributes 0.
            int hashCode = ((str != null ? str.hashCode() : 0) * 31);
            String str2 = this.content;
            return hashCode + (str2 != null ? str2.hashCode() : 0);
        }

        /**
         * Returns a string representation of this LogMessage.
         *
         * @return A string representation of the LogMessage.
         */
        @Override
        public String toString() {
            Object apply = PatchProxy.apply(null, this, LogMessage.class, "2");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // The printed label differs from the class name; anything that parses this text relies
            // on the "DanmakuLogModel" form.
            return "DanmakuLogModel(t=" + this.tag + ", content=" + this.content + ")";
        }
    }

    /**
     * Creates a LogMessage for the specified parameters.
     *
     * @param baseTag The base tag for the log message.
     * @param innerMsg The inner message to log.
     * @param photo The QPhoto whose id is put in front of the message (optional).
     * @param prefix The prefix to prepend to the base tag (optional).
     * @param suffix The suffix to append to the base tag (optional).
     * @return The created LogMessage.
     */
    public final LogMessage createMessage(String baseTag, String innerMsg, QPhoto photo, String prefix, String suffix) {
        // A non-sentinel patch result replaces the whole method and is returned as the message.
        if (PatchProxy.isSupport(DanmakuLogHelper.class)) {
            Object apply = PatchProxy.apply(new Object[]{baseTag, innerMsg, photo, prefix, suffix}, this, DanmakuLogHelper.class, "1");
            if (apply != PatchProxyResult.class) {
                return (LogMessage) apply;
            }
        }
        // Prefix and suffix are joined with "_", e.g. prefix "a", tag "b", suffix "c" gives
        // "a_b_c"; a null part is left out with its separator.
        if (prefix != null) {
            baseTag = prefix + "_" + baseTag;
        }
        if (suffix != null) {
            baseTag = baseTag + "_" + suffix;
        }
        String str;
        // The assignment inside the condition builds the photo prefix; the null comparison never
        // holds, so "msg: " is used only when no photo is given.
        if (photo == null || (str = "pid: " + photo.getPhotoId() + ", msg: ") == null) {
            str = "msg: ";
        }
        // The content is the prefix text followed by innerMsg, e.g. "pid: 42, msg: hello" or "msg:
        // hello".
        return new LogMessage(baseTag, str + innerMsg);
    }

    /**
     * Logs an info-level message. The photo, prefix and suffix arguments are not applied;
     * the message is built from the tag and text only.
     *
     * @param baseTag The base tag for the log message.
     * @param innerMsg The inner message to log.
     * @param args Additional arguments for the log message.
     */
    public static final void info(DanmakuLogHelper danmakuLogHelper, String baseTag, String innerMsg, QPhoto photo, String prefix, String suffix, Object[] args, int mask, Object handler) {
        Objects.requireNonNull(danmakuLogHelper);
        // The body runs only when no patch is installed or the patch did not handle the call.
        if (!PatchProxy.isSupport(DanmakuLogHelper.class)
                || !PatchProxy.applyVoid(new Object[]{baseTag, innerMsg, null, null, null, args}, danmakuLogHelper, DanmakuLogHelper.class, "8")) {
            Intrinsics.checkNotNullParameter(baseTag, "tag");
            Intrinsics.checkNotNullParameter(innerMsg, "msg");
            Intrinsics.checkNotNullParameter(args, "args");
            // Photo, prefix and suffix are passed as null here, so the tag stays baseTag and the
            // content always starts with "msg: ".
            LogMessage createMessage = danmakuLogHelper.createMessage(baseTag, innerMsg, null, null, null);
            String tag = createMessage.getTag();
            String content = createMessage.getContent();
            DanmakuLogger danmakuLogger = DanmakuLogger.INSTANCE;
            // The args array is wrapped as a single element, so the logger receives one argument
            // that is itself the array.
            danmakuLogger.info(tag, content, new Object[]{args});
        }
    }

    /**
     * Logs an error-level message without a throwable. The photo, prefix, suffix and cause arguments
     * are not applied; the message is built from the tag and text only.
     *
     * @param baseTag The base tag for the log message.
     * @param innerMsg The inner message to log.
     */
    public static final void error(DanmakuLogHelper danmakuLogHelper, String baseTag, String innerMsg, QPhoto photo, String prefix, String suffix, Throwable cause, int mask, Object handler) {
        Objects.requireNonNull(danmakuLogHelper);
        if (!PatchProxy.isSupport(DanmakuLogHelper.class)
                || !PatchProxy.applyVoid(new Object[]{baseTag, innerMsg, null, null, null, null}, danmakuLogHelper, DanmakuLogHelper.class, "5")) {
            Intrinsics.checkNotNullParameter(baseTag, "tag");
            Intrinsics.checkNotNullParameter(innerMsg, "msg");
            LogMessage createMessage = danmakuLogHelper.createMessage(baseTag, innerMsg, null, null, null);
            String tag = createMessage.getTag();
            String content = createMessage.getContent();
            DanmakuLogger danmakuLogger = DanmakuLogger.INSTANCE;
            // The cause parameter is not forwarded; the throwable slot is always null.
            danmakuLogger.error(tag, content, null);
        }
    }

}
