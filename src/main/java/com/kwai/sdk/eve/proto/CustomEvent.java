package com.kwai.sdk.eve.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A custom key and value logged by a page or task (a message of the on-device event engine's protocol). */
public final class CustomEvent extends GeneratedMessageLite<CustomEvent, CustomEvent.Builder> implements MessageLiteOrBuilder {
    private static final CustomEvent DEFAULT_INSTANCE;
    private static volatile Parser<CustomEvent> PARSER;

    static {
        CustomEvent defaultInstance = new CustomEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CustomEvent.class, defaultInstance);
    }


    private String customKey_ = "";
    private String customValue_ = "";
    private String page_ = "";
    private String referPage_ = "";
    private String taskId_ = "";

    private CustomEvent() {
    }

    public String getCustomKey() {
        return customKey_;
    }

    public String getCustomValue() {
        return customValue_;
    }

    public String getPage() {
        return page_;
    }

    public String getReferPage() {
        return referPage_;
    }

    public String getTaskId() {
        return taskId_;
    }

    private void setCustomKey(String value) {
        value.getClass();
        customKey_ = value;
    }

    private void setCustomValue(String value) {
        value.getClass();
        customValue_ = value;
    }

    private void setPage(String value) {
        value.getClass();
        page_ = value;
    }

    private void setReferPage(String value) {
        value.getClass();
        referPage_ = value;
    }

    private void setTaskId(String value) {
        value.getClass();
        taskId_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CustomEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CustomEvent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getCustomKey() {
            return instance.getCustomKey();
        }

        public String getCustomValue() {
            return instance.getCustomValue();
        }

        public String getPage() {
            return instance.getPage();
        }

        public String getReferPage() {
            return instance.getReferPage();
        }

        public String getTaskId() {
            return instance.getTaskId();
        }

        public Builder setCustomKey(String value) {
            copyOnWrite();
            instance.setCustomKey(value);
            return this;
        }

        public Builder setCustomValue(String value) {
            copyOnWrite();
            instance.setCustomValue(value);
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

        public Builder setTaskId(String value) {
            copyOnWrite();
            instance.setTaskId(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CustomEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"customKey_", "customValue_", "page_", "referPage_", "taskId_"};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CustomEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomEvent.class) {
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
