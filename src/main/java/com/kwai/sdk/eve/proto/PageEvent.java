package com.kwai.sdk.eve.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A page was entered, resumed, paused or left (a message of the on-device event engine's protocol). */
public final class PageEvent extends GeneratedMessageLite<PageEvent, PageEvent.Builder> implements MessageLiteOrBuilder {
    private static final PageEvent DEFAULT_INSTANCE;
    private static volatile Parser<PageEvent> PARSER;

    static {
        PageEvent defaultInstance = new PageEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageEvent.class, defaultInstance);
    }

    public enum Action implements Internal.EnumLite {
        UNKNOWN_ACTION(0),
        ENTER(1),
        LEAVE(2),
        UNRECOGNIZED(-1);

        private final int value;

        Action(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static Action forNumber(int value) {
            for (Action v : values()) {
                if (v != UNRECOGNIZED && v.value == value) {
                    return v;
                }
            }
            return null;
        }
    }

    public enum SubAction implements Internal.EnumLite {
        UNKNOWN_SUB_ACTION(0),
        PAGE_ENTER(1),
        PAGE_RESUME(2),
        PAGE_LEAVE(3),
        PAGE_PAUSE(4),
        UNRECOGNIZED(-1);

        private final int value;

        SubAction(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static SubAction forNumber(int value) {
            for (SubAction v : values()) {
                if (v != UNRECOGNIZED && v.value == value) {
                    return v;
                }
            }
            return null;
        }
    }

    private int action_;
    private int subAction_;
    private long timestamp_;
    private String page_ = "";
    private String identity_ = "";
    private String referPage_ = "";
    private String lastPage_ = "";
    private String entryPageId_ = "";
    private String entryPageSource_ = "";
    private long foregroundTime_;
    private int pageShowSeq_;
    private String sessionId_ = "";
    private String contentId_ = "";
    private int contentType_;
    private String authorId_ = "";
    private String expTag_ = "";
    private int position_;
    private String llsid_ = "";
    private double latitude_;
    private double longitude_;
    private String urlParamField1_ = "";
    private String urlParamField2_ = "";
    private String contentParamField1_ = "";

    private PageEvent() {
    }

    public int getActionValue() {
        return action_;
    }

    public Action getAction() {
        Action result = Action.forNumber(action_);
        return result == null ? Action.UNRECOGNIZED : result;
    }

    public int getSubActionValue() {
        return subAction_;
    }

    public SubAction getSubAction() {
        SubAction result = SubAction.forNumber(subAction_);
        return result == null ? SubAction.UNRECOGNIZED : result;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public String getPage() {
        return page_;
    }

    public String getIdentity() {
        return identity_;
    }

    public String getReferPage() {
        return referPage_;
    }

    public String getLastPage() {
        return lastPage_;
    }

    public String getEntryPageId() {
        return entryPageId_;
    }

    public String getEntryPageSource() {
        return entryPageSource_;
    }

    public long getForegroundTime() {
        return foregroundTime_;
    }

    public int getPageShowSeq() {
        return pageShowSeq_;
    }

    public String getSessionId() {
        return sessionId_;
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

    public String getAuthorId() {
        return authorId_;
    }

    public String getExpTag() {
        return expTag_;
    }

    public int getPosition() {
        return position_;
    }

    public String getLlsid() {
        return llsid_;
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

    public String getContentParamField1() {
        return contentParamField1_;
    }

    private void setAction(Action value) {
        action_ = value.getNumber();
    }

    private void setSubAction(SubAction value) {
        subAction_ = value.getNumber();
    }

    private void setTimestamp(long value) {
        timestamp_ = value;
    }

    private void setPage(String value) {
        value.getClass();
        page_ = value;
    }

    private void setIdentity(String value) {
        value.getClass();
        identity_ = value;
    }

    private void setReferPage(String value) {
        value.getClass();
        referPage_ = value;
    }

    private void setLastPage(String value) {
        value.getClass();
        lastPage_ = value;
    }

    private void setEntryPageId(String value) {
        value.getClass();
        entryPageId_ = value;
    }

    private void setEntryPageSource(String value) {
        value.getClass();
        entryPageSource_ = value;
    }

    private void setForegroundTime(long value) {
        foregroundTime_ = value;
    }

    private void setPageShowSeq(int value) {
        pageShowSeq_ = value;
    }

    private void setSessionId(String value) {
        value.getClass();
        sessionId_ = value;
    }

    private void setContentId(String value) {
        value.getClass();
        contentId_ = value;
    }

    private void setContentType(ContentType value) {
        contentType_ = value.getNumber();
    }

    private void setAuthorId(String value) {
        value.getClass();
        authorId_ = value;
    }

    private void setExpTag(String value) {
        value.getClass();
        expTag_ = value;
    }

    private void setPosition(int value) {
        position_ = value;
    }

    private void setLlsid(String value) {
        value.getClass();
        llsid_ = value;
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

    private void setContentParamField1(String value) {
        value.getClass();
        contentParamField1_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PageEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PageEvent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Action getAction() {
            return instance.getAction();
        }

        public SubAction getSubAction() {
            return instance.getSubAction();
        }

        public long getTimestamp() {
            return instance.getTimestamp();
        }

        public String getPage() {
            return instance.getPage();
        }

        public String getIdentity() {
            return instance.getIdentity();
        }

        public String getReferPage() {
            return instance.getReferPage();
        }

        public String getLastPage() {
            return instance.getLastPage();
        }

        public String getEntryPageId() {
            return instance.getEntryPageId();
        }

        public String getEntryPageSource() {
            return instance.getEntryPageSource();
        }

        public long getForegroundTime() {
            return instance.getForegroundTime();
        }

        public int getPageShowSeq() {
            return instance.getPageShowSeq();
        }

        public String getSessionId() {
            return instance.getSessionId();
        }

        public String getContentId() {
            return instance.getContentId();
        }

        public ContentType getContentType() {
            return instance.getContentType();
        }

        public String getAuthorId() {
            return instance.getAuthorId();
        }

        public String getExpTag() {
            return instance.getExpTag();
        }

        public int getPosition() {
            return instance.getPosition();
        }

        public String getLlsid() {
            return instance.getLlsid();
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

        public String getContentParamField1() {
            return instance.getContentParamField1();
        }

        public Builder setAction(Action value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }

        public Builder setSubAction(SubAction value) {
            copyOnWrite();
            instance.setSubAction(value);
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        public Builder setPage(String value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }

        public Builder setIdentity(String value) {
            copyOnWrite();
            instance.setIdentity(value);
            return this;
        }

        public Builder setReferPage(String value) {
            copyOnWrite();
            instance.setReferPage(value);
            return this;
        }

        public Builder setLastPage(String value) {
            copyOnWrite();
            instance.setLastPage(value);
            return this;
        }

        public Builder setEntryPageId(String value) {
            copyOnWrite();
            instance.setEntryPageId(value);
            return this;
        }

        public Builder setEntryPageSource(String value) {
            copyOnWrite();
            instance.setEntryPageSource(value);
            return this;
        }

        public Builder setForegroundTime(long value) {
            copyOnWrite();
            instance.setForegroundTime(value);
            return this;
        }

        public Builder setPageShowSeq(int value) {
            copyOnWrite();
            instance.setPageShowSeq(value);
            return this;
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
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

        public Builder setPosition(int value) {
            copyOnWrite();
            instance.setPosition(value);
            return this;
        }

        public Builder setLlsid(String value) {
            copyOnWrite();
            instance.setLlsid(value);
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
                return new PageEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"action_", "subAction_", "timestamp_", "page_", "identity_", "referPage_", "lastPage_", "entryPageId_", "entryPageSource_", "foregroundTime_", "pageShowSeq_", "sessionId_", "contentId_", "contentType_", "authorId_", "expTag_", "position_", "llsid_", "latitude_", "longitude_", "urlParamField1_", "urlParamField2_", "contentParamField1_"};
                String info = "\u0000\u0017\u0000\u0000\u0001\u0017\u0017\u0000\u0000\u0000\u0001\u000c\u0002\u000c\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0208\n\u0002\u000b\u0004\u000c\u0208\r\u0208\u000e\u000c\u000f\u0208\u0010\u0208\u0011\u0004\u0012\u0208\u0013\u0000\u0014\u0000\u0015\u0208\u0016\u0208\u0017\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PageEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (PageEvent.class) {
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
