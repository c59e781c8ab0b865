package com.kwai.sdk.eve.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** An element was clicked (a message of the on-device event engine's protocol). */
public final class ClickEvent extends GeneratedMessageLite<ClickEvent, ClickEvent.Builder> implements MessageLiteOrBuilder {
    private static final ClickEvent DEFAULT_INSTANCE;
    private static volatile Parser<ClickEvent> PARSER;

    static {
        ClickEvent defaultInstance = new ClickEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClickEvent.class, defaultInstance);
    }

    public enum Type implements Internal.EnumLite {
        UNKNOWN_CLICK(0),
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
    private long timestamp_;
    private String authorId_ = "";
    private String expTag_ = "";
    private int type_;
    private String action_ = "";
    private int position_;
    private String page_ = "";
    private String referPage_ = "";
    private String elementId_ = "";
    private String llsid_ = "";
    private String sessionId_ = "";
    private int imageType_;
    private double latitude_;
    private double longitude_;
    private String urlParamField1_ = "";
    private String urlParamField2_ = "";
    private String elementParamField1_ = "";
    private String contentParamField1_ = "";

    private ClickEvent() {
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

    public int getTypeValue() {
        return type_;
    }

    public Type getType() {
        Type result = Type.forNumber(type_);
        return result == null ? Type.UNRECOGNIZED : result;
    }

    public String getAction() {
        return action_;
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

    public String getElementId() {
        return elementId_;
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

    public String getUrlParamField1() {
        return urlParamField1_;
    }

    public String getUrlParamField2() {
        return urlParamField2_;
    }

    public String getElementParamField1() {
        return elementParamField1_;
    }

    public String getContentParamField1() {
        return contentParamField1_;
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

    private void setType(Type value) {
        type_ = value.getNumber();
    }

    private void setAction(String value) {
        value.getClass();
        action_ = value;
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

    private void setElementId(String value) {
        value.getClass();
        elementId_ = value;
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

    private void setUrlParamField1(String value) {
        value.getClass();
        urlParamField1_ = value;
    }

    private void setUrlParamField2(String value) {
        value.getClass();
        urlParamField2_ = value;
    }

    private void setElementParamField1(String value) {
        value.getClass();
        elementParamField1_ = value;
    }

    private void setContentParamField1(String value) {
        value.getClass();
        contentParamField1_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ClickEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClickEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClickEvent, Builder> implements MessageLiteOrBuilder {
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

        public Type getType() {
            return instance.getType();
        }

        public String getAction() {
            return instance.getAction();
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

        public String getElementId() {
            return instance.getElementId();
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

        public String getUrlParamField1() {
            return instance.getUrlParamField1();
        }

        public String getUrlParamField2() {
            return instance.getUrlParamField2();
        }

        public String getElementParamField1() {
            return instance.getElementParamField1();
        }

        public String getContentParamField1() {
            return instance.getContentParamField1();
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

        public Builder setType(Type value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder setAction(String value) {
            copyOnWrite();
            instance.setAction(value);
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

        public Builder setElementId(String value) {
            copyOnWrite();
            instance.setElementId(value);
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

        public Builder setUrlParamField1(String value) {
            copyOnWrite();
            instance.setUrlParamField1(value);
            return this;
        }

        public Builder setUrlParamField2(String value) {
            copyOnWrite();
            instance.setUrlParamField2(value);
            return this;
        }

        public Builder setElementParamField1(String value) {
            copyOnWrite();
            instance.setElementParamField1(value);
            return this;
        }

        public Builder setContentParamField1(String value) {
            copyOnWrite();
            instance.setContentParamField1(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClickEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"contentId_", "contentType_", "timestamp_", "authorId_", "expTag_", "type_", "action_", "position_", "page_", "referPage_", "elementId_", "llsid_", "sessionId_", "imageType_", "latitude_", "longitude_", "urlParamField1_", "urlParamField2_", "elementParamField1_", "contentParamField1_"};
                String info = "\u0000\u0014\u0000\u0000\u0001\u0014\u0014\u0000\u0000\u0000\u0001\u0208\u0002\u000c\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u000c\u0007\u0208\u0008\u0004\u0009\u0208\n\u0208\u000b\u0208\u000c\u0208\r\u0208\u000e\u000c\u000f\u0000\u0010\u0000\u0011\u0208\u0012\u0208\u0013\u0208\u0014\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClickEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ClickEvent.class) {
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
