package com.kwai.feature.api.live.base.service.livestop;

/** Why a viewer's live session ended: a reason code and the text shown for it. */
public class LiveAudienceEndReason {
    public final int code;
    public final String message;

    public LiveAudienceEndReason(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LiveAudienceEndReason(" + code + ", " + message + ")";
    }
}
