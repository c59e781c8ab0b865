package com.kwai.sdk.eve.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The user went away from or came back to the screen during play (a message of the on-device event engine's protocol). */
public final class AFKEvent extends GeneratedMessageLite<AFKEvent, AFKEvent.Builder> implements MessageLiteOrBuilder {
    private static final AFKEvent DEFAULT_INSTANCE;
    private static volatile Parser<AFKEvent> PARSER;

    static {
        AFKEvent defaultInstance = new AFKEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AFKEvent.class, defaultInstance);
    }

    public enum Action implements Internal.EnumLite {
        UNKNOWN_AFK(0),
        AFK_START(1),
        AFK_END(2),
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

    private int action_;
    private long timestamp_;
    private long duration_;
    private String date_ = "";
    private String level_ = "";
    private String sessionId_ = "";
    private String page_ = "";

    private AFKEvent() {
    }

    public int getActionValue() {
        return action_;
    }

    public Action getAction() {
        Action result = Action.forNumber(action_);
        return result == null ? Action.UNRECOGNIZED : result;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public long getDuration() {
        return duration_;
    }

    public String getDate() {
        return date_;
    }

    public String getLevel() {
        return level_;
    }

    public String getSessionId() {
        return sessionId_;
    }

    public String getPage() {
        return page_;
    }

    private void setAction(Action value) {
        action_ = value.getNumber();
    }

    private void setTimestamp(long value) {
        timestamp_ = value;
    }

    private void setDuration(long value) {
        duration_ = value;
    }

    private void setDate(String value) {
        value.getClass();
        date_ = value;
    }

    private void setLevel(String value) {
        value.getClass();
        level_ = value;
    }

    private void setSessionId(String value) {
        value.getClass();
        sessionId_ = value;
    }

    private void setPage(String value) {
        value.getClass();
        page_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AFKEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AFKEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AFKEvent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Action getAction() {
            return instance.getAction();
        }

        public long getTimestamp() {
            return instance.getTimestamp();
        }

        public long getDuration() {
            return instance.getDuration();
        }

        public String getDate() {
            return instance.getDate();
        }

        public String getLevel() {
            return instance.getLevel();
        }

        public String getSessionId() {
            return instance.getSessionId();
        }

        public String getPage() {
            return instance.getPage();
        }

        public Builder setAction(Action value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        public Builder setDuration(long value) {
            copyOnWrite();
            instance.setDuration(value);
            return this;
        }

        public Builder setDate(String value) {
            copyOnWrite();
            instance.setDate(value);
            return this;
        }

        public Builder setLevel(String value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        public Builder setPage(String value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AFKEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"action_", "timestamp_", "duration_", "date_", "level_", "sessionId_", "page_"};
                String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000c\u0002\u0002\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AFKEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (AFKEvent.class) {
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
