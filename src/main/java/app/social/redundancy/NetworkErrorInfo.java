package app.social.redundancy;

import jf3.w_2;

public final class NetworkErrorInfo {
    @xe.c_2("error")
    @hf3.d_2
    public final String error;
    @xe.c_2("path")
    @hf3.d_2
    public final String path;
    @xe.c_2("type")
    @hf3.d_2
    public final String type;
    @xe.c_2("message")
    @hf3.d_2
    public final String message;

    /**
     * With mask 12 both bits are set, giving type "net" and an empty message.
     */
    public NetworkErrorInfo(String path, String error, String type, String message, int mask, w_2 marker) {
        // 类型与消息只按掩码取默认值，传入的值不使用
        String resolvedMessage = null;
        String resolvedType;
        // Bit 4 selects the default type; otherwise type stays null whatever was passed.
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
