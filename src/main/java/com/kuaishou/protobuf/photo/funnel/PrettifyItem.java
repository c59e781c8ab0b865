package com.kuaishou.protobuf.photo.funnel;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import sv.ProcessorResult;

public final class PrettifyItem extends GeneratedMessageLite<PrettifyItem, PrettifyItem.Builder> implements ProcessorResult {
    public static final PrettifyItem DEFAULT_INSTANCE;
    public static volatile Parser<PrettifyItem> PARSER;
    public String id_ = "";
    public String name_ = "";
    public float value_;

    public static final class Builder extends GeneratedMessageLite.Builder<PrettifyItem, Builder> implements ProcessorResult {
        public Builder() {
            super(PrettifyItem.DEFAULT_INSTANCE);
        }

        @Override
        public String getId() {
            Object applyWithRuntimeDelegate = PatchProxy.apply(null, this, Builder.class, "1");
            if (applyWithRuntimeDelegate != PatchProxyResult.class) {
                return (String) applyWithRuntimeDelegate;
            }
            return ((PrettifyItem) this.instance).getId();
        }

        @Override
        public ByteString getIdBytes() {
            Object applyWithRuntimeDelegate = PatchProxy.apply(null, this, Builder.class, "2");
            if (applyWithRuntimeDelegate != PatchProxyResult.class) {
                return (ByteString) applyWithRuntimeDelegate;
            }
            return ((PrettifyItem) this.instance).getIdBytes();
        }

        @Override
        public String getName() {
            Object applyWithRuntimeDelegate = PatchProxy.apply(null, this, Builder.class, "6");
            if (applyWithRuntimeDelegate != PatchProxyResult.class) {
                return (String) applyWithRuntimeDelegate;
            }
            return ((PrettifyItem) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            Object applyWithRuntimeDelegate = PatchProxy.apply(null, this, Builder.class, "7");
            if (applyWithRuntimeDelegate != PatchProxyResult.class) {
                return (ByteString) applyWithRuntimeDelegate;
            }
            return ((PrettifyItem) this.instance).getNameBytes();
        }

        @Override
        public float getValue() {
            Object applyWithRuntimeDelegate = PatchProxy.apply(null, this, Builder.class, "11");
            if (applyWithRuntimeDelegate != PatchProxyResult.class) {
                return ((Number) applyWithRuntimeDelegate).floatValue();
            }
            return ((PrettifyItem) this.instance).getValue();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(methodToInvoke, obj, obj2, this, PrettifyItem.class, "23");
        if (applyThreeRefs != PatchProxyResult.class) {
            return applyThreeRefs;
        }
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PrettifyItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0001", new Object[]{"id_", "name_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrettifyItem> parser = PARSER;
                if (parser == null) {
                    synchronized (PrettifyItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        Object applyWithRuntimeDelegate = PatchProxy.apply(null, this, PrettifyItem.class, "1");
        if (applyWithRuntimeDelegate != PatchProxyResult.class) {
            return (ByteString) applyWithRuntimeDelegate;
        }
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        Object applyWithRuntimeDelegate = PatchProxy.apply(null, this, PrettifyItem.class, "5");
        if (applyWithRuntimeDelegate != PatchProxyResult.class) {
            return (ByteString) applyWithRuntimeDelegate;
        }
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public float getValue() {
        return this.value_;
    }

    public static PrettifyItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        Object applyOneRefs = PatchProxy.applyOneRefs(byteString, null, PrettifyItem.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyOneRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PrettifyItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(byteString, extensionRegistryLite, null, PrettifyItem.class, "12");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyTwoRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PrettifyItem parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        Object applyOneRefs = PatchProxy.applyOneRefs(bArr, null, PrettifyItem.class, "13");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyOneRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PrettifyItem parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(bArr, extensionRegistryLite, null, PrettifyItem.class, "14");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyTwoRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PrettifyItem parseFrom(InputStream inputStream) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(inputStream, null, PrettifyItem.class, "15");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyOneRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrettifyItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(inputStream, extensionRegistryLite, null, PrettifyItem.class, "16");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyTwoRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrettifyItem parseDelimitedFrom(InputStream inputStream) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(inputStream, null, PrettifyItem.class, "17");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyOneRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrettifyItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(inputStream, extensionRegistryLite, null, PrettifyItem.class, "18");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyTwoRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrettifyItem parseFrom(CodedInputStream codedInputStream) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(codedInputStream, null, PrettifyItem.class, "19");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyOneRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PrettifyItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(codedInputStream, extensionRegistryLite, null, PrettifyItem.class, "20");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyTwoRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        Object applyWithRuntimeDelegate = PatchProxy.apply(null, null, PrettifyItem.class, "21");
        if (applyWithRuntimeDelegate != PatchProxyResult.class) {
            return (Builder) applyWithRuntimeDelegate;
        }
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrettifyItem prettifyItem) {
        Object applyOneRefs = PatchProxy.applyOneRefs(prettifyItem, null, PrettifyItem.class, "22");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Builder) applyOneRefs;
        }
        return (Builder) DEFAULT_INSTANCE.createBuilder(prettifyItem);
    }

    static {
        PrettifyItem prettifyItem = new PrettifyItem();
        DEFAULT_INSTANCE = prettifyItem;
        GeneratedMessageLite.registerDefaultInstance(PrettifyItem.class, prettifyItem);
    }

    public static PrettifyItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrettifyItem> parser() {
        Object applyWithRuntimeDelegate = PatchProxy.apply(null, null, PrettifyItem.class, "24");
        if (applyWithRuntimeDelegate != PatchProxyResult.class) {
            return (Parser) applyWithRuntimeDelegate;
        }
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void setId(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, PrettifyItem.class, "2")) {
            Objects.requireNonNull(str);
            this.id_ = str;
        }
    }

    public void clearId() {
        if (!PatchProxy.applyVoid(null, this, PrettifyItem.class, "3")) {
            this.id_ = getDefaultInstance().getId();
        }
    }

    public void setIdBytes(ByteString byteString) {
        if (!PatchProxy.applyVoidOneRefs(byteString, this, PrettifyItem.class, "4")) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.id_ = byteString.toStringUtf8();
        }
    }

    public void setName(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, PrettifyItem.class, "6")) {
            Objects.requireNonNull(str);
            this.name_ = str;
        }
    }

    public void clearName() {
        if (!PatchProxy.applyVoid(null, this, PrettifyItem.class, "7")) {
            this.name_ = getDefaultInstance().getName();
        }
    }

    public void setNameBytes(ByteString byteString) {
        if (!PatchProxy.applyVoidOneRefs(byteString, this, PrettifyItem.class, "8")) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
        }
    }

    public void setValue(float f) {
        this.value_ = f;
    }

    public void clearValue() {
        this.value_ = 0.0f;
    }

    public static PrettifyItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        Object applyOneRefs = PatchProxy.applyOneRefs(byteBuffer, null, PrettifyItem.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyOneRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PrettifyItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(byteBuffer, extensionRegistryLite, null, PrettifyItem.class, "10");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (PrettifyItem) applyTwoRefs;
        }
        return (PrettifyItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
}
