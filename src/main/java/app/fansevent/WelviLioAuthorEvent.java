package app.fansevent;

import com.google.gson.JsonObject;

/**
 * RxBus event about the current user's fans-group state with an author: joined (with intimacy and
 * super-group details) or left.
 */
public class WelviLioAuthorEvent {

    public final String authorId;
    public final boolean joined;
    public final JsonObject intimacyInfo;
    public final String csLogCorrelateInfo;
    public final boolean joinSuperWelviLio;
    public final String joinTicketGiftId;

    /** The user left the author's super fans group. */
    public WelviLioAuthorEvent(String authorId) {
        this(authorId, false, null, null, false, null);
    }

    public WelviLioAuthorEvent(String authorId, boolean joined, JsonObject intimacyInfo, String csLogCorrelateInfo,
                               boolean joinSuperWelviLio, String joinTicketGiftId) {
        this.authorId = authorId;
        this.joined = joined;
        this.intimacyInfo = intimacyInfo;
        this.csLogCorrelateInfo = csLogCorrelateInfo;
        this.joinSuperWelviLio = joinSuperWelviLio;
        this.joinTicketGiftId = joinTicketGiftId;
    }
}
