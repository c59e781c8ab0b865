/*
 * Carries the outcome of one bridge command and renders it as JSON once. The outcome is a code
 * where only 1 means success, plus optional data, an error string, an exception and a silent flag.
 * toJson asks shouldWrap whether to serialize a LiveJsPayload wrapper or the raw data or error,
 * then caches the text in cachedJson. toString shows that cache only after toJson has run.
 * fromError builds a failure with code -1.
 */
package live.jsbridge;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveJsCommandResult {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by the first toJson call; later calls return it even when they pass different flags.
     * Being volatile, a value written on one thread is seen by readers on others.
     */
    public volatile String cachedJson;
    @JvmField
    public final int code;
    @JvmField
    public final Object data;
    @JvmField
    public final String error;
    @JvmField
    public final Exception exception;
    @JvmField
    public final boolean silent;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @kotlin.jvm.JvmStatic
        @kotlin.jvm.JvmOverloads
        public final LiveJsCommandResult fromError(String error) {
            Object msg = PatchProxy.applyOneRefs(error, this, Companion.class, "4");
            if (msg != PatchProxyResult.class) {
                return (LiveJsCommandResult) msg;
            }
            // The mask 26 sets bits 2, 8 and 16, so the constructor forces data, exception and
            // silent to their defaults and keeps the error, because bit 4 is not set.
            return new LiveJsCommandResult(-1, null, error, null, false, 26, null);
        }
    }

    /**
     * Any code other than 1, fromError's -1 included, counts as failure.
     */
    public final boolean isSuccess() {
        return this.code == 1;
    }

    @Override
    public String toString() {
        Object proxyResult = PatchProxy.apply(null, this, LiveJsCommandResult.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        StringBuilder msg = new StringBuilder("LiveJsCommandResult(");
        msg.append("success=");
        msg.append(isSuccess());
        msg.append(", ");
        msg.append("error=");
        msg.append(this.error);
        msg.append(", ");
        msg.append("exception=");
        msg.append(this.exception);
        msg.append(" ");
        msg.append("data=");
        String json = this.cachedJson;
        // The data part shows the cached JSON, not the data field, so before toJson it prints the
        // fixed placeholder.
        msg.append(json != null ? json : "has not call toJson");
        msg.append(")");
        return msg.toString();
    }

    /**
     * silent rules out the wrapper outright. Otherwise it wraps when wrapped is false or canSkip
     * is true. For example, wrapped true with canSkip false gives false, and wrapped false gives
     * true whatever canSkip is.
     */
    public final boolean shouldWrap(boolean canSkip, boolean wrapped) {
        if (this.silent) {
            return false;
        }
        return !wrapped || canSkip;
    }

    /**
     * toJson takes (wrapped, canSkip) but shouldWrap takes (canSkip, wrapped); the calls below
     * pass them in that swapped order.
     */
    public final String toJson(boolean wrapped, boolean canSkip) {
        if (PatchProxy.isSupport(LiveJsCommandResult.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(wrapped, canSkip, this, LiveJsCommandResult.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (String) applyTwoRefs;
            }
        }
        String cached = this.cachedJson;
        if (cached != null) {
            return cached;
        }
        // Stays as this initial value whenever nothing is serialized, and that value is cached as
        // well.
        String result = "";
        if (isSuccess()) {
            Object payload;
            if (shouldWrap(canSkip, wrapped)) {
                // Example: silent false and wrapped false make shouldWrap true, so Gson serializes
                // this wrapper with code 1 and data rather than data alone.
                payload = new LiveJsPayload(1, this.data, null, null, 12, null);
            } else {
                // Unwrapped success serializes data directly, so null data leaves the initial
                // result.
                payload = this.data;
            }
            if (payload != null) {
                String json = new Gson().toJson(payload);
                if (json != null) {
                    result = json;
                }
            }
        } else {
            Object data;
            if (shouldWrap(canSkip, wrapped)) {
                // Prefers the error string, falls back to the exception's localized message, and
                // stays null when both are absent.
                String localizedMessage = this.error;
                if (localizedMessage == null) {
                    Exception exception = this.exception;
                    localizedMessage = exception != null ? exception.getLocalizedMessage() : null;
                }
                // wrapped can only be true here when canSkip is set. It moves the message from
                // LiveJsPayload's fourth argument to its third.
                if (wrapped) {
                    data = new LiveJsPayload(this.code, null, localizedMessage, null, 10, null);
                } else {
                    data = new LiveJsPayload(this.code, null, null, localizedMessage, 6, null);
                }
            } else {
                // Gson turns the bare error string into a quoted JSON string. An exception with no
                // error string gives the initial result on this path.
                data = this.error;
            }
            if (data != null) {
                String json = new Gson().toJson(data);
                if (json != null) {
                    result = json;
                }
            }
        }
        // Cached on every branch, the empty one included.
        this.cachedJson = result;
        return result;
    }

    /**
     * Each set bit in mask swaps one argument for its default: 2 data, 4 error, 8 exception, 16
     * silent. code is always kept. For example, mask 6 nulls both data and error.
     */
    public LiveJsCommandResult(int code, Object data, String error, Exception exception, boolean silent, int mask, DefaultConstructorMarker marker) {
        this.code = code;
        this.data = ((mask & 2) != 0 ? null : data);
        this.error = ((mask & 4) != 0 ? null : error);
        this.exception = ((mask & 8) != 0 ? null : exception);
        this.silent = ((mask & 16) != 0 ? false : silent);
    }
}
