package com.kwai.sdk.eve.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** An element was shown (a message of the on-device event engine's protocol). */
public final class ShowEvent extends GeneratedMessageLite<ShowEvent, ShowEvent.Builder> implements MessageLiteOrBuilder {
    private static final ShowEvent DEFAULT_INSTANCE;
    private static volatile Parser<ShowEvent> PARSER;

    static {
        ShowEvent defaultInstance = new ShowEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShowEvent.class, defaultInstance);
    }

    public enum Type implements Internal.EnumLite {
        UNKNOWN_SHOW(0),
        CONTENT(1),
        ELEMENT(2),
        UNRECOGNIZED(-1);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static Type forNumber(int value) {
            for (Type v : values()) {
                if (v != UNRECOGNIZED && v.value == value) {
                    return v;
                }
            }
            return null;
        }
    }

    private String contentId_ = "";
    private int contentType_;
    private long enterTimestamp_;
    private long leaveTimestamp_;
    private String authorId_ = "";
    private String expTag_ = "";
    private int type_;
    private int position_;
    private String page_ = "";
    private String referPage_ = "";
    private int showCount_;
    private int clickCount_;
    private String llsid_ = "";
    private String sessionId_ = "";
    private int imageType_;
    private double latitude_;
    private double longitude_;

    private ShowEvent() {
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

    public long getEnterTimestamp() {
        return enterTimestamp_;
    }

    public long getLeaveTimestamp() {
        return leaveTimestamp_;
    }

    public String getAuthorId() {
        return authorId_;
    }

    public String getExpTag() {
        return expTag_;
    }

    public int getTypeValue() {
        return type_;
    }

    public Type getType() {
        Type result = Type.forNumber(type_);
        return result == null ? Type.UNRECOGNIZED : result;
    }

    public int getPosition() {
        return position_;
    }

    public String getPage() {
        return page_;
    }

    public String getReferPage() {
        return referPage_;
    }

    public int getShowCount() {
        return showCount_;
    }

    public int getClickCount() {
        return clickCount_;
    }

    public String getLlsid() {
        return llsid_;
    }

    public String getSessionId() {
        return sessionId_;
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

    private void setContentId(String value) {
        value.getClass();
        contentId_ = value;
    }

    private void setContentType(ContentType value) {
        contentType_ = value.getNumber();
    }

    private void setEnterTimestamp(long value) {
        enterTimestamp_ = value;
    }

    private void setLeaveTimestamp(long value) {
        leaveTimestamp_ = value;
    }

    private void setAuthorId(String value) {
        value.getClass();
        authorId_ = value;
    }

    private void setExpTag(String value) {
        value.getClass();
        expTag_ = value;
    }

    private void setType(Type value) {
        type_ = value.getNumber();
    }

    private void setPosition(int value) {
        position_ = value;
    }

    private void setPage(String value) {
        value.getClass();
        page_ = value;
    }

    private void setReferPage(String value) {
        value.getClass();
        referPage_ = value;
    }

    private void setShowCount(int value) {
        showCount_ = value;
    }

    private void setClickCount(int value) {
        clickCount_ = value;
    }

    private void setLlsid(String value) {
        value.getClass();
        llsid_ = value;
    }

    private void setSessionId(String value) {
        value.getClass();
        sessionId_ = value;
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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ShowEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShowEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ShowEvent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getContentId() {
            return instance.getContentId();
        }

        public ContentType getContentType() {
            return instance.getContentType();
        }

        public long getEnterTimestamp() {
            return instance.getEnterTimestamp();
        }

        public long getLeaveTimestamp() {
            return instance.getLeaveTimestamp();
        }

        public String getAuthorId() {
            return instance.getAuthorId();
        }

        public String getExpTag() {
            return instance.getExpTag();
        }

        public Type getType() {
            return instance.getType();
        }

        public int getPosition() {
            return instance.getPosition();
        }

        public String getPage() {
            return instance.getPage();
        }

        public String getReferPage() {
            return instance.getReferPage();
        }

        public int getShowCount() {
            return instance.getShowCount();
        }

        public int getClickCount() {
            return instance.getClickCount();
        }

        public String getLlsid() {
            return instance.getLlsid();
        }

        public String getSessionId() {
            return instance.getSessionId();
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

        public Builder setEnterTimestamp(long value) {
            copyOnWrite();
            instance.setEnterTimestamp(value);
            return this;
        }

        public Builder setLeaveTimestamp(long value) {
            copyOnWrite();
            instance.setLeaveTimestamp(value);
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

        public Builder setType(Type value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder setPosition(int value) {
            copyOnWrite();
            instance.setPosition(value);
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

        public Builder setShowCount(int value) {
            copyOnWrite();
            instance.setShowCount(value);
            return this;
        }

        public Builder setClickCount(int value) {
            copyOnWrite();
            instance.setClickCount(value);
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
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShowEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"contentId_", "contentType_", "enterTimestamp_", "leaveTimestamp_", "authorId_", "expTag_", "type_", "position_", "page_", "referPage_", "showCount_", "clickCount_", "llsid_", "sessionId_", "imageType_", "latitude_", "longitude_"};
                String info = "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0000\u0000\u0001\u0208\u0002\u000c\u0003\u0002\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u000c\u0008\u0004\u0009\u0208\n\u0208\u000b\u0004\u000c\u0004\r\u0208\u000e\u0208\u000f\u000c\u0010\u0000\u0011\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ShowEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ShowEvent.class) {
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
