package com.kwai.sdk.eve.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A photo or live was played (a message of the on-device event engine's protocol). */
public final class PlayEvent extends GeneratedMessageLite<PlayEvent, PlayEvent.Builder> implements MessageLiteOrBuilder {
    private static final PlayEvent DEFAULT_INSTANCE;
    private static volatile Parser<PlayEvent> PARSER;

    static {
        PlayEvent defaultInstance = new PlayEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlayEvent.class, defaultInstance);
    }

    public enum LiveWatchStatus implements Internal.EnumLite {
        UNKNOWN_WATCH(0),
        NOT_WATCHING(1),
        WATCHING(2),
        UNRECOGNIZED(-1);

        private final int value;

        LiveWatchStatus(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static LiveWatchStatus forNumber(int value) {
            for (LiveWatchStatus v : values()) {
                if (v != UNRECOGNIZED && v.value == value) {
                    return v;
                }
            }
            return null;
        }
    }

    private String contentId_ = "";
    private int contentType_;
    private long timestamp_;
    private String authorId_ = "";
    private String expTag_ = "";
    private String page_ = "";
    private String referPage_ = "";
    private long totalDurationMs_;
    private long playedDurationMs_;
    private long prepareDurationMs_;
    private long commentStayDurationMs_;
    private int enterProfileCount_;
    private int clickPauseCount_;
    private int likeStatus_;
    private int followStatus_;
    private int hudongStatus_;
    private int hateStatus_;
    private int landscapeStatus_;
    private int forwardStatus_;
    private int favStatus_;
    private int downloadStatus_;
    private int liveWatchStatus_;
    private String topPage_ = "";
    private String photoRecoSource_ = "";
    private int enterSideSlideStatus_;
    private int commentStatus_;
    private String llsid_ = "";
    private String sessionId_ = "";
    private long bufferDuration_;
    private int stalledCount_;
    private int playSoundVolume_;
    private int imageType_;
    private double latitude_;
    private double longitude_;
    private long afkPlayedDurationMs_;

    private PlayEvent() {
    }

    public String getContentId() {
        return contentId_;
    }

    public int getContentTypeValue() {
        return contentType_;
    }

    public ContentType getContentType() {
        ContentType result = ContentType.forNumber(contentType_);
        return result == null ? ContentType.UNRECOGNIZED : result;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public String getAuthorId() {
        return authorId_;
    }

    public String getExpTag() {
        return expTag_;
    }

    public String getPage() {
        return page_;
    }

    public String getReferPage() {
        return referPage_;
    }

    public long getTotalDurationMs() {
        return totalDurationMs_;
    }

    public long getPlayedDurationMs() {
        return playedDurationMs_;
    }

    public long getPrepareDurationMs() {
        return prepareDurationMs_;
    }

    public long getCommentStayDurationMs() {
        return commentStayDurationMs_;
    }

    public int getEnterProfileCount() {
        return enterProfileCount_;
    }

    public int getClickPauseCount() {
        return clickPauseCount_;
    }

    public int getLikeStatus() {
        return likeStatus_;
    }

    public int getFollowStatus() {
        return followStatus_;
    }

    public int getHudongStatus() {
        return hudongStatus_;
    }

    public int getHateStatus() {
        return hateStatus_;
    }

    public int getLandscapeStatus() {
        return landscapeStatus_;
    }

    public int getForwardStatus() {
        return forwardStatus_;
    }

    public int getFavStatus() {
        return favStatus_;
    }

    public int getDownloadStatus() {
        return downloadStatus_;
    }

    public int getLiveWatchStatusValue() {
        return liveWatchStatus_;
    }

    public LiveWatchStatus getLiveWatchStatus() {
        LiveWatchStatus result = LiveWatchStatus.forNumber(liveWatchStatus_);
        return result == null ? LiveWatchStatus.UNRECOGNIZED : result;
    }

    public String getTopPage() {
        return topPage_;
    }

    public String getPhotoRecoSource() {
        return photoRecoSource_;
    }

    public int getEnterSideSlideStatus() {
        return enterSideSlideStatus_;
    }

    public int getCommentStatus() {
        return commentStatus_;
    }

    public String getLlsid() {
        return llsid_;
    }

    public String getSessionId() {
        return sessionId_;
    }

    public long getBufferDuration() {
        return bufferDuration_;
    }

    public int getStalledCount() {
        return stalledCount_;
    }

    public int getPlaySoundVolume() {
        return playSoundVolume_;
    }

    public int getImageTypeValue() {
        return imageType_;
    }

    public ImageType getImageType() {
        ImageType result = ImageType.forNumber(imageType_);
        return result == null ? ImageType.UNRECOGNIZED : result;
    }

    public double getLatitude() {
        return latitude_;
    }

    public double getLongitude() {
        return longitude_;
    }

    public long getAfkPlayedDurationMs() {
        return afkPlayedDurationMs_;
    }

    private void setContentId(String value) {
        value.getClass();
        contentId_ = value;
    }

    private void setContentType(ContentType value) {
        contentType_ = value.getNumber();
    }

    private void setTimestamp(long value) {
        timestamp_ = value;
    }

    private void setAuthorId(String value) {
        value.getClass();
        authorId_ = value;
    }

    private void setExpTag(String value) {
        value.getClass();
        expTag_ = value;
    }

    private void setPage(String value) {
        value.getClass();
        page_ = value;
    }

    private void setReferPage(String value) {
        value.getClass();
        referPage_ = value;
    }

    private void setTotalDurationMs(long value) {
        totalDurationMs_ = value;
    }

    private void setPlayedDurationMs(long value) {
        playedDurationMs_ = value;
    }

    private void setPrepareDurationMs(long value) {
        prepareDurationMs_ = value;
    }

    private void setCommentStayDurationMs(long value) {
        commentStayDurationMs_ = value;
    }

    private void setEnterProfileCount(int value) {
        enterProfileCount_ = value;
    }

    private void setClickPauseCount(int value) {
        clickPauseCount_ = value;
    }

    private void setLikeStatus(int value) {
        likeStatus_ = value;
    }

    private void setFollowStatus(int value) {
        followStatus_ = value;
    }

    private void setHudongStatus(int value) {
        hudongStatus_ = value;
    }

    private void setHateStatus(int value) {
        hateStatus_ = value;
    }

    private void setLandscapeStatus(int value) {
        landscapeStatus_ = value;
    }

    private void setForwardStatus(int value) {
        forwardStatus_ = value;
    }

    private void setFavStatus(int value) {
        favStatus_ = value;
    }

    private void setDownloadStatus(int value) {
        downloadStatus_ = value;
    }

    private void setLiveWatchStatus(LiveWatchStatus value) {
        liveWatchStatus_ = value.getNumber();
    }

    private void setTopPage(String value) {
        value.getClass();
        topPage_ = value;
    }

    private void setPhotoRecoSource(String value) {
        value.getClass();
        photoRecoSource_ = value;
    }

    private void setEnterSideSlideStatus(int value) {
        enterSideSlideStatus_ = value;
    }

    private void setCommentStatus(int value) {
        commentStatus_ = value;
    }

    private void setLlsid(String value) {
        value.getClass();
        llsid_ = value;
    }

    private void setSessionId(String value) {
        value.getClass();
        sessionId_ = value;
    }

    private void setBufferDuration(long value) {
        bufferDuration_ = value;
    }

    private void setStalledCount(int value) {
        stalledCount_ = value;
    }

    private void setPlaySoundVolume(int value) {
        playSoundVolume_ = value;
    }

    private void setImageType(ImageType value) {
        imageType_ = value.getNumber();
    }

    private void setLatitude(double value) {
        latitude_ = value;
    }

    private void setLongitude(double value) {
        longitude_ = value;
    }

    private void setAfkPlayedDurationMs(long value) {
        afkPlayedDurationMs_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PlayEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PlayEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PlayEvent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getContentId() {
            return instance.getContentId();
        }

        public ContentType getContentType() {
            return instance.getContentType();
        }

        public long getTimestamp() {
            return instance.getTimestamp();
        }

        public String getAuthorId() {
            return instance.getAuthorId();
        }

        public String getExpTag() {
            return instance.getExpTag();
        }

        public String getPage() {
            return instance.getPage();
        }

        public String getReferPage() {
            return instance.getReferPage();
        }

        public long getTotalDurationMs() {
            return instance.getTotalDurationMs();
        }

        public long getPlayedDurationMs() {
            return instance.getPlayedDurationMs();
        }

        public long getPrepareDurationMs() {
            return instance.getPrepareDurationMs();
        }

        public long getCommentStayDurationMs() {
            return instance.getCommentStayDurationMs();
        }

        public int getEnterProfileCount() {
            return instance.getEnterProfileCount();
        }

        public int getClickPauseCount() {
            return instance.getClickPauseCount();
        }

        public int getLikeStatus() {
            return instance.getLikeStatus();
        }

        public int getFollowStatus() {
            return instance.getFollowStatus();
        }

        public int getHudongStatus() {
            return instance.getHudongStatus();
        }

        public int getHateStatus() {
            return instance.getHateStatus();
        }

        public int getLandscapeStatus() {
            return instance.getLandscapeStatus();
        }

        public int getForwardStatus() {
            return instance.getForwardStatus();
        }

        public int getFavStatus() {
            return instance.getFavStatus();
        }

        public int getDownloadStatus() {
            return instance.getDownloadStatus();
        }

        public LiveWatchStatus getLiveWatchStatus() {
            return instance.getLiveWatchStatus();
        }

        public String getTopPage() {
            return instance.getTopPage();
        }

        public String getPhotoRecoSource() {
            return instance.getPhotoRecoSource();
        }

        public int getEnterSideSlideStatus() {
            return instance.getEnterSideSlideStatus();
        }

        public int getCommentStatus() {
            return instance.getCommentStatus();
        }

        public String getLlsid() {
            return instance.getLlsid();
        }

        public String getSessionId() {
            return instance.getSessionId();
        }

        public long getBufferDuration() {
            return instance.getBufferDuration();
        }

        public int getStalledCount() {
            return instance.getStalledCount();
        }

        public int getPlaySoundVolume() {
            return instance.getPlaySoundVolume();
        }

        public ImageType getImageType() {
            return instance.getImageType();
        }

        public double getLatitude() {
            return instance.getLatitude();
        }

        public double getLongitude() {
            return instance.getLongitude();
        }

        public long getAfkPlayedDurationMs() {
            return instance.getAfkPlayedDurationMs();
        }

        public Builder setContentId(String value) {
            copyOnWrite();
            instance.setContentId(value);
            return this;
        }

        public Builder setContentType(ContentType value) {
            copyOnWrite();
            instance.setContentType(value);
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        public Builder setAuthorId(String value) {
            copyOnWrite();
            instance.setAuthorId(value);
            return this;
        }

        public Builder setExpTag(String value) {
            copyOnWrite();
            instance.setExpTag(value);
            return this;
        }

        public Builder setPage(String value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }

        public Builder setReferPage(String value) {
            copyOnWrite();
            instance.setReferPage(value);
            return this;
        }

        public Builder setTotalDurationMs(long value) {
            copyOnWrite();
            instance.setTotalDurationMs(value);
            return this;
        }

        public Builder setPlayedDurationMs(long value) {
            copyOnWrite();
            instance.setPlayedDurationMs(value);
            return this;
        }

        public Builder setPrepareDurationMs(long value) {
            copyOnWrite();
            instance.setPrepareDurationMs(value);
            return this;
        }

        public Builder setCommentStayDurationMs(long value) {
            copyOnWrite();
            instance.setCommentStayDurationMs(value);
            return this;
        }

        public Builder setEnterProfileCount(int value) {
            copyOnWrite();
            instance.setEnterProfileCount(value);
            return this;
        }

        public Builder setClickPauseCount(int value) {
            copyOnWrite();
            instance.setClickPauseCount(value);
            return this;
        }

        public Builder setLikeStatus(int value) {
            copyOnWrite();
            instance.setLikeStatus(value);
            return this;
        }

        public Builder setFollowStatus(int value) {
            copyOnWrite();
            instance.setFollowStatus(value);
            return this;
        }

        public Builder setHudongStatus(int value) {
            copyOnWrite();
            instance.setHudongStatus(value);
            return this;
        }

        public Builder setHateStatus(int value) {
            copyOnWrite();
            instance.setHateStatus(value);
            return this;
        }

        public Builder setLandscapeStatus(int value) {
            copyOnWrite();
            instance.setLandscapeStatus(value);
            return this;
        }

        public Builder setForwardStatus(int value) {
            copyOnWrite();
            instance.setForwardStatus(value);
            return this;
        }

        public Builder setFavStatus(int value) {
            copyOnWrite();
            instance.setFavStatus(value);
            return this;
        }

        public Builder setDownloadStatus(int value) {
            copyOnWrite();
            instance.setDownloadStatus(value);
            return this;
        }

        public Builder setLiveWatchStatus(LiveWatchStatus value) {
            copyOnWrite();
            instance.setLiveWatchStatus(value);
            return this;
        }

        public Builder setTopPage(String value) {
            copyOnWrite();
            instance.setTopPage(value);
            return this;
        }

        public Builder setPhotoRecoSource(String value) {
            copyOnWrite();
            instance.setPhotoRecoSource(value);
            return this;
        }

        public Builder setEnterSideSlideStatus(int value) {
            copyOnWrite();
            instance.setEnterSideSlideStatus(value);
            return this;
        }

        public Builder setCommentStatus(int value) {
            copyOnWrite();
            instance.setCommentStatus(value);
            return this;
        }

        public Builder setLlsid(String value) {
            copyOnWrite();
            instance.setLlsid(value);
            return this;
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        public Builder setBufferDuration(long value) {
            copyOnWrite();
            instance.setBufferDuration(value);
            return this;
        }

        public Builder setStalledCount(int value) {
            copyOnWrite();
            instance.setStalledCount(value);
            return this;
        }

        public Builder setPlaySoundVolume(int value) {
            copyOnWrite();
            instance.setPlaySoundVolume(value);
            return this;
        }

        public Builder setImageType(ImageType value) {
            copyOnWrite();
            instance.setImageType(value);
            return this;
        }

        public Builder setLatitude(double value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }

        public Builder setLongitude(double value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }

        public Builder setAfkPlayedDurationMs(long value) {
            copyOnWrite();
            instance.setAfkPlayedDurationMs(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PlayEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"contentId_", "contentType_", "timestamp_", "authorId_", "expTag_", "page_", "referPage_", "totalDurationMs_", "playedDurationMs_", "prepareDurationMs_", "commentStayDurationMs_", "enterProfileCount_", "clickPauseCount_", "likeStatus_", "followStatus_", "hudongStatus_", "hateStatus_", "landscapeStatus_", "forwardStatus_", "favStatus_", "downloadStatus_", "liveWatchStatus_", "topPage_", "photoRecoSource_", "enterSideSlideStatus_", "commentStatus_", "llsid_", "sessionId_", "bufferDuration_", "stalledCount_", "playSoundVolume_", "imageType_", "latitude_", "longitude_", "afkPlayedDurationMs_"};
                String info = "\u0000\u0023\u0000\u0000\u0001\u0023\u0023\u0000\u0000\u0000\u0001\u0208\u0002\u000c\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0002\u0009\u0002\n\u0002\u000b\u0002\u000c\u0004\r\u0004\u000e\u0004\u000f\u0004\u0010\u0004\u0011\u0004\u0012\u0004\u0013\u0004\u0014\u0004\u0015\u0004\u0016\u000c\u0017\u0208\u0018\u0208\u0019\u0004\u001a\u0004\u001b\u0208\u001c\u0208\u001d\u0002\u001e\u0004\u001f\u0004\u0020\u000c\u0021\u0000\"\u0000\u0023\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PlayEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
