package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** The kind of a feed item, with the type code the server writes into its common meta. */
public enum PhotoType {
    UNKNOWN(0),
    VIDEO(1),
    IMAGE(2),
    LIVESTREAM(3),
    TEMPLATE(4),
    MOMENT(5),
    ACTIVITY_TEMPLATE(6),
    AGGREGATE_LIVE_STREAM(7),
    TEXT_BANNER_TEMPLATE(8),
    INVALID_FEED(9),
    LOCAL_AGGREGATE_WEAK(10),
    CORONA_APPLET(11),
    MOOD(12),
    LIVE_PLAYBACK(13),
    ARTICLE_FEED(14),
    COMMODITY_FEED(15),
    BOUNDARY(16),
    INTEREST_MANAGEMENT_FEED(17),
    INTEREST_MANAGEMENT_V3_FEED(18),
    INTEREST_LABELS_FEED(19),
    INVITE_PAGE_FEED(20),
    LOCAL_FUNC_TEMPLATE_FEED(21),
    LOCAL_COVER_AGGREGATE_FEED(22),
    CHANNEL_RANK_FEED(23),
    CHANNEL_SERIAL_FEED(24),
    CHANNEL_TEMPLATE_FEED(25),
    REMINDER_FRIEND_PYMK_BIGCARD_FEED(26),
    REMINDER_RECOMMEND_USER_LIST_FEED(27),
    NASA_FEATURED_RECOMMEND_USER(28);

    public final int mType;

    PhotoType(int type) {
        mType = type;
    }

    /** The type of the given code; UNKNOWN for a code no type has. */
    public static PhotoType fromInt(int type) {
        for (PhotoType photoType : values()) {
            if (photoType.mType == type) {
                return photoType;
            }
        }
        return UNKNOWN;
    }

    /** The type of a feed item, by its class or its registered type provider. */
    public static PhotoType fromFeed(BaseFeed feed) {
        return app.feed.PhotoTypes.getPhotoType(feed);
    }
}
