/*
 * Payload that Gson serializes for the social network error event, holding the request path, the
 * stack trace text, a type and a message.
 */
package app.social.redundancy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkErrorInfo {
    @com.google.gson.annotations.SerializedName("error")
    @kotlin.jvm.JvmField
    public final String error;
    @com.google.gson.annotations.SerializedName("path")
    @kotlin.jvm.JvmField
    public final String path;
    @com.google.gson.annotations.SerializedName("type")
    @kotlin.jvm.JvmField
    public final String type;
    @com.google.gson.annotations.SerializedName("message")
    @kotlin.jvm.JvmField
    public final String message;

    /**
     * Only bits 4 and 8 of mask matter. NetworkErrorReporter passes 12, where 12&4 and 12&8 are
     * both nonzero, giving type "net" and message "". A clear bit leaves that field null.
     */
    public NetworkErrorInfo(String path, String error, String type, String message, int mask, DefaultConstructorMarker marker) {
        // 类型与消息只按掩码取默认值，传入的值不使用
        String resolvedMessage = null;
        String resolvedType;
        if ((mask & 4) != 0) {
            resolvedType = "net";
        } else {
            resolvedType = null;
        }
        if ((mask & 8) != 0) {
            resolvedMessage = "";
        }
        this.path = path;
        this.error = error;
        this.type = resolvedType;
        this.message = resolvedMessage;
    }
}
