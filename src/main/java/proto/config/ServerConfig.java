/*
 * Seven protobuf nano messages share one interface, with Config as the root that nests the other
 * six at fields 3, 10, 12, 23, 28 and 29. Each follows one pattern: clear sets every field to its
 * default, and writeTo emits only the fields that differ from it. computeSerializedSize adds up
 * exactly the same fields, so a nested message's length prefix matches its bytes. mergeFrom reads
 * tags until the input ends, assigning known ones and skipping the rest, and parseFrom runs
 * mergeFrom on a fresh instance, so fields missing from the bytes keep their cleared defaults.
 */
package proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The IM client config the server hands each sub-business (intervals, sample rates, upload and
 * aggregation settings); kept in preferences between sessions.
 */
public interface ServerConfig {
    /**
     * Holds network quality detection settings, nested as Config field 3, with a single int
     * interval.
     */
    final class DetectConfig extends MessageNano {
        private static volatile DetectConfig[] _emptyArray;
        /**
         * Hands out one shared empty array, created lazily under the library's lock; the volatile
         * field and the second null check keep two threads from seeing different or half-built
         * arrays.
         */
        public static DetectConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new DetectConfig[0]; }
                }
            }
            return _emptyArray;
        }

        public int interval;

        public DetectConfig() { clear(); }

        /**
         * Resets every field to its default; a cachedSize of -1 marks the serialized size as
         * unknown, so the next size query computes it again.
         */
        public DetectConfig clear() {
            interval = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero is the default and is not written, so it parses back as 0 all the same.
            if (interval != 0) { output.writeInt32(1, interval); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // In MessageNano the base size is 0, so the total is only what this class adds.
            int size = super.computeSerializedSize();
            // computeInt32Size counts the tag and the varint: an interval of 300 takes 1 tag byte
            // plus 2 value bytes (0xAC 0x02), 3 in all.
            if (interval != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, interval); }
            return size;
        }

        @Override
        public DetectConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 once the input is used up, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                    case 8: interval = input.readInt32(); break;
                    // Any other tag is skipped; a false from parseUnknownField, as on an end-group
                    // tag, stops reading and keeps what was read so far.
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes; an empty array gives a
         * cleared instance.
         */
        public static DetectConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DetectConfig(), data);
        }
    }

    /**
     * Holds report sample rates and message send timeouts, nested as Config field 10.
     */
    final class ReportConfig extends MessageNano {
        private static volatile ReportConfig[] _emptyArray;
        public static ReportConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new ReportConfig[0]; }
                }
            }
            return _emptyArray;
        }

        public double cmdDataReportSampleRate;
        public double networkFlowCostReportSampleRate;
        public int normalMsgSendTimeoutMs;
        public int resourceMsgSendTimeoutMs;

        public ReportConfig() { clear(); }

        public ReportConfig clear() {
            cmdDataReportSampleRate = 0D;
            networkFlowCostReportSampleRate = 0D;
            normalMsgSendTimeoutMs = 0;
            resourceMsgSendTimeoutMs = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A double goes out as 8 fixed bytes after its tag; only a rate that compares unequal
            // to 0 is written.
            if (cmdDataReportSampleRate != 0D) { output.writeDouble(1, cmdDataReportSampleRate); }
            if (networkFlowCostReportSampleRate != 0D) { output.writeDouble(2, networkFlowCostReportSampleRate); }
            // The timeouts are int32 varints; a negative value takes 10 bytes on the wire.
            if (normalMsgSendTimeoutMs != 0) { output.writeInt32(3, normalMsgSendTimeoutMs); }
            if (resourceMsgSendTimeoutMs != 0) { output.writeInt32(4, resourceMsgSendTimeoutMs); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeDoubleSize is the tag plus 8, so field 1 takes 9 bytes.
            if (cmdDataReportSampleRate != 0D) { size += CodedOutputByteBufferNano.computeDoubleSize(1, cmdDataReportSampleRate); }
            if (networkFlowCostReportSampleRate != 0D) { size += CodedOutputByteBufferNano.computeDoubleSize(2, networkFlowCostReportSampleRate); }
            if (normalMsgSendTimeoutMs != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, normalMsgSendTimeoutMs); }
            if (resourceMsgSendTimeoutMs != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, resourceMsgSendTimeoutMs); }
            return size;
        }

        @Override
        public ReportConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Tag 9 is field 1 with wire type 1 (64-bit); 17 is field 2 in the same way.
                    case 9: cmdDataReportSampleRate = input.readDouble(); break;
                    case 17: networkFlowCostReportSampleRate = input.readDouble(); break;
                    // Tags 24 and 32 are fields 3 and 4 as varints.
                    case 24: normalMsgSendTimeoutMs = input.readInt32(); break;
                    case 32: resourceMsgSendTimeoutMs = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static ReportConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReportConfig(), data);
        }
    }

    /**
     * Holds aggregation settings, nested as Config field 12.
     */
    final class AggregationConfig extends MessageNano {
        private static volatile AggregationConfig[] _emptyArray;
        public static AggregationConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new AggregationConfig[0]; }
                }
            }
            return _emptyArray;
        }

        public int categoryId;
        public String masterSubBiz;
        public boolean needAggregate;
        public String aggregateBiz;

        public AggregationConfig() { clear(); }

        public AggregationConfig clear() {
            categoryId = 0;
            // Strings start as "" rather than null, so writeTo's equals calls work on a freshly
            // cleared instance.
            masterSubBiz = "";
            needAggregate = false;
            aggregateBiz = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (categoryId != 0) { output.writeInt32(1, categoryId); }
            if (!masterSubBiz.equals("")) { output.writeString(2, masterSubBiz); }
            // Only true is written; false is the default.
            if (needAggregate != false) { output.writeBool(3, needAggregate); }
            if (!aggregateBiz.equals("")) { output.writeString(4, aggregateBiz); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (categoryId != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, categoryId); }
            if (!masterSubBiz.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, masterSubBiz); }
            // computeBoolSize here is one tag byte plus one value byte, 2 in all.
            if (needAggregate != false) { size += CodedOutputByteBufferNano.computeBoolSize(3, needAggregate); }
            if (!aggregateBiz.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, aggregateBiz); }
            return size;
        }

        @Override
        public AggregationConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: categoryId = input.readInt32(); break;
                    // 18 is field 2 and 34 is field 4, both wire type 2 (length-delimited
                    // strings); 8 and 24 are varint fields 1 and 3.
                    case 18: masterSubBiz = input.readString(); break;
                    case 24: needAggregate = input.readBool(); break;
                    case 34: aggregateBiz = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static AggregationConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AggregationConfig(), data);
        }
    }

    /**
     * Holds four flags for CDN upload use, nested as Config field 23; clear sets all four to
     * false.
     */
    final class UploadConfig extends MessageNano {
        private static volatile UploadConfig[] _emptyArray;
        public static UploadConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new UploadConfig[0]; }
                }
            }
            return _emptyArray;
        }

        public boolean useCdnSingle;
        public boolean useCdnGroup;
        public boolean useCdnPublicGroup;
        public boolean useCdnChannel;

        public UploadConfig() { clear(); }

        public UploadConfig clear() {
            useCdnSingle = false;
            useCdnGroup = false;
            useCdnPublicGroup = false;
            useCdnChannel = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (useCdnSingle != false) { output.writeBool(1, useCdnSingle); }
            if (useCdnGroup != false) { output.writeBool(2, useCdnGroup); }
            if (useCdnPublicGroup != false) { output.writeBool(3, useCdnPublicGroup); }
            if (useCdnChannel != false) { output.writeBool(4, useCdnChannel); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (useCdnSingle != false) { size += CodedOutputByteBufferNano.computeBoolSize(1, useCdnSingle); }
            if (useCdnGroup != false) { size += CodedOutputByteBufferNano.computeBoolSize(2, useCdnGroup); }
            if (useCdnPublicGroup != false) { size += CodedOutputByteBufferNano.computeBoolSize(3, useCdnPublicGroup); }
            if (useCdnChannel != false) { size += CodedOutputByteBufferNano.computeBoolSize(4, useCdnChannel); }
            return size;
        }

        @Override
        public UploadConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Fields 1 to 4 are varint bools with tags 8, 16, 24 and 32; a later duplicate
                    // overwrites an earlier one.
                    case 8: useCdnSingle = input.readBool(); break;
                    case 16: useCdnGroup = input.readBool(); break;
                    case 24: useCdnPublicGroup = input.readBool(); break;
                    case 32: useCdnChannel = input.readBool(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static UploadConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UploadConfig(), data);
        }
    }

    /**
     * Holds retry and send timeouts, nested as Config field 28.
     */
    final class Timeouts extends MessageNano {
        private static volatile Timeouts[] _emptyArray;
        public static Timeouts[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Timeouts[0]; }
                }
            }
            return _emptyArray;
        }

        public int retryTimeout;
        public int sendTimeout;

        public Timeouts() { clear(); }

        public Timeouts clear() {
            retryTimeout = 0;
            sendTimeout = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (retryTimeout != 0) { output.writeInt32(1, retryTimeout); }
            if (sendTimeout != 0) { output.writeInt32(2, sendTimeout); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (retryTimeout != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, retryTimeout); }
            if (sendTimeout != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, sendTimeout); }
            return size;
        }

        @Override
        public Timeouts mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Tags 8 and 16 are fields 1 and 2 as varints.
                    case 8: retryTimeout = input.readInt32(); break;
                    case 16: sendTimeout = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static Timeouts parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Timeouts(), data);
        }
    }

    /**
     * Holds push settings with one delayBase, nested as Config field 29.
     */
    final class PushConfig extends MessageNano {
        private static volatile PushConfig[] _emptyArray;
        public static PushConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new PushConfig[0]; }
                }
            }
            return _emptyArray;
        }

        public int delayBase;

        public PushConfig() { clear(); }

        public PushConfig clear() {
            delayBase = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A delayBase of 0 is not written and reads back as 0.
            if (delayBase != 0) { output.writeInt32(1, delayBase); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (delayBase != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, delayBase); }
            return size;
        }

        @Override
        public PushConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: delayBase = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static PushConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushConfig(), data);
        }
    }

    /**
     * The root config; a nested message field stays null when its field is absent from the bytes,
     * so readers check for null before using it.
     */
    final class Config extends MessageNano {
        private static volatile Config[] _emptyArray;
        public static Config[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Config[0]; }
                }
            }
            return _emptyArray;
        }

        public int userStatusInterval;
        public int channelUserHeartbeatInterval;
        public DetectConfig networkQuality;
        public int inputtingTipDisplayInterval;
        public String fileResourceHost;
        public int uploadByKtpThreshold;
        public String ktpUploadDomain;
        public int clientSyncMinMs;
        public int downloadFileMaxLenPerRequest;
        public ReportConfig report;
        public double clientTraceLogSampleRate;
        public AggregationConfig aggregation;
        public int countVisibleMessageThreshold;
        public boolean disableSyncSessionWhenAppSwitchToForeground;
        public int maxPreloadMessageCount;
        public int maxPreloadSessionCount;
        public int autoRetryMaxInterval;
        public int autoRetryMaxTimes;
        public int businessErrorCodeLowerThreshold;
        /**
         * The only 64-bit integer field, field 20.
         */
        public long messageAttachmentIntervalThreshold;
        public int messageAttachmentGetCount;
        /**
         * Repeated field 22, with one entry per occurrence in wire order.
         */
        public String[] cdnDomains;
        public UploadConfig uploadCdn;
        public int voiceCallTimeoutInterval;
        public int voiceCallHeartBeatInterval;
        public boolean sessionDeletionNotOverallDevice;
        /**
         * Repeated field 27, read in either unpacked or packed form.
         */
        public int[] subBizUnsupportedCommandTypes;
        public Timeouts timeouts;
        public PushConfig push;
        public int pageSize;
        public int maxAutoPullCount;

        public Config() { clear(); }

        /**
         * The constructor calls this, so a new Config starts at defaults; calling it again on a
         * parsed instance discards every field.
         */
        public Config clear() {
            userStatusInterval = 0;
            channelUserHeartbeatInterval = 0;
            // Nested messages reset to null, not to empty instances.
            networkQuality = null;
            inputtingTipDisplayInterval = 0;
            fileResourceHost = "";
            uploadByKtpThreshold = 0;
            ktpUploadDomain = "";
            clientSyncMinMs = 0;
            downloadFileMaxLenPerRequest = 0;
            report = null;
            clientTraceLogSampleRate = 0D;
            aggregation = null;
            countVisibleMessageThreshold = 0;
            disableSyncSessionWhenAppSwitchToForeground = false;
            maxPreloadMessageCount = 0;
            maxPreloadSessionCount = 0;
            autoRetryMaxInterval = 0;
            autoRetryMaxTimes = 0;
            businessErrorCodeLowerThreshold = 0;
            messageAttachmentIntervalThreshold = 0L;
            messageAttachmentGetCount = 0;
            // Repeated fields reset to the library's shared empty arrays.
            cdnDomains = WireFormatNano.EMPTY_STRING_ARRAY;
            uploadCdn = null;
            voiceCallTimeoutInterval = 0;
            voiceCallHeartBeatInterval = 0;
            sessionDeletionNotOverallDevice = false;
            subBizUnsupportedCommandTypes = WireFormatNano.EMPTY_INT_ARRAY;
            timeouts = null;
            push = null;
            pageSize = 0;
            maxAutoPullCount = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in field-number order, each only when it differs from its cleared
            // default.
            if (userStatusInterval != 0) { output.writeInt32(1, userStatusInterval); }
            if (channelUserHeartbeatInterval != 0) { output.writeInt32(2, channelUserHeartbeatInterval); }
            // writeMessage writes the tag, then the nested size as a varint, then the nested
            // bytes.
            if (networkQuality != null) { output.writeMessage(3, networkQuality); }
            if (inputtingTipDisplayInterval != 0) { output.writeInt32(4, inputtingTipDisplayInterval); }
            if (!fileResourceHost.equals("")) { output.writeString(5, fileResourceHost); }
            if (uploadByKtpThreshold != 0) { output.writeInt32(6, uploadByKtpThreshold); }
            if (!ktpUploadDomain.equals("")) { output.writeString(7, ktpUploadDomain); }
            if (clientSyncMinMs != 0) { output.writeInt32(8, clientSyncMinMs); }
            if (downloadFileMaxLenPerRequest != 0) { output.writeInt32(9, downloadFileMaxLenPerRequest); }
            if (report != null) { output.writeMessage(10, report); }
            if (clientTraceLogSampleRate != 0D) { output.writeDouble(11, clientTraceLogSampleRate); }
            if (aggregation != null) { output.writeMessage(12, aggregation); }
            if (countVisibleMessageThreshold != 0) { output.writeInt32(13, countVisibleMessageThreshold); }
            // Field 14 goes out only when true.
            if (disableSyncSessionWhenAppSwitchToForeground != false) { output.writeBool(14, disableSyncSessionWhenAppSwitchToForeground); }
            if (maxPreloadMessageCount != 0) { output.writeInt32(15, maxPreloadMessageCount); }
            if (maxPreloadSessionCount != 0) { output.writeInt32(16, maxPreloadSessionCount); }
            if (autoRetryMaxInterval != 0) { output.writeInt32(17, autoRetryMaxInterval); }
            if (autoRetryMaxTimes != 0) { output.writeInt32(18, autoRetryMaxTimes); }
            if (businessErrorCodeLowerThreshold != 0) { output.writeInt32(19, businessErrorCodeLowerThreshold); }
            if (messageAttachmentIntervalThreshold != 0L) { output.writeInt64(20, messageAttachmentIntervalThreshold); }
            if (messageAttachmentGetCount != 0) { output.writeInt32(21, messageAttachmentGetCount); }
            // Each domain is written as its own field 22, empty strings included; an empty array
            // writes nothing.
            if (cdnDomains != null) { for (int i = 0; i < cdnDomains.length; i++) { output.writeString(22, cdnDomains[i]); } }
            if (uploadCdn != null) { output.writeMessage(23, uploadCdn); }
            if (voiceCallTimeoutInterval != 0) { output.writeInt32(24, voiceCallTimeoutInterval); }
            if (voiceCallHeartBeatInterval != 0) { output.writeInt32(25, voiceCallHeartBeatInterval); }
            if (sessionDeletionNotOverallDevice != false) { output.writeBool(26, sessionDeletionNotOverallDevice); }
            // Command types go out unpacked, one tag 216 per value.
            if (subBizUnsupportedCommandTypes != null) { for (int i = 0; i < subBizUnsupportedCommandTypes.length; i++) { output.writeInt32(27, subBizUnsupportedCommandTypes[i]); } }
            if (timeouts != null) { output.writeMessage(28, timeouts); }
            if (push != null) { output.writeMessage(29, push); }
            if (pageSize != 0) { output.writeInt32(30, pageSize); }
            if (maxAutoPullCount != 0) { output.writeInt32(31, maxAutoPullCount); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (userStatusInterval != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, userStatusInterval); }
            if (channelUserHeartbeatInterval != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, channelUserHeartbeatInterval); }
            // computeMessageSize counts the tag, the length varint and the nested message's own
            // serialized size.
            if (networkQuality != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, networkQuality); }
            if (inputtingTipDisplayInterval != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, inputtingTipDisplayInterval); }
            if (!fileResourceHost.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, fileResourceHost); }
            if (uploadByKtpThreshold != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, uploadByKtpThreshold); }
            if (!ktpUploadDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, ktpUploadDomain); }
            if (clientSyncMinMs != 0) { size += CodedOutputByteBufferNano.computeInt32Size(8, clientSyncMinMs); }
            if (downloadFileMaxLenPerRequest != 0) { size += CodedOutputByteBufferNano.computeInt32Size(9, downloadFileMaxLenPerRequest); }
            if (report != null) { size += CodedOutputByteBufferNano.computeMessageSize(10, report); }
            if (clientTraceLogSampleRate != 0D) { size += CodedOutputByteBufferNano.computeDoubleSize(11, clientTraceLogSampleRate); }
            if (aggregation != null) { size += CodedOutputByteBufferNano.computeMessageSize(12, aggregation); }
            if (countVisibleMessageThreshold != 0) { size += CodedOutputByteBufferNano.computeInt32Size(13, countVisibleMessageThreshold); }
            if (disableSyncSessionWhenAppSwitchToForeground != false) { size += CodedOutputByteBufferNano.computeBoolSize(14, disableSyncSessionWhenAppSwitchToForeground); }
            if (maxPreloadMessageCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(15, maxPreloadMessageCount); }
            // Fields 16 and up need a two-byte tag: field 16 as a varint is tag 128, encoded 0x80
            // 0x01.
            if (maxPreloadSessionCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(16, maxPreloadSessionCount); }
            if (autoRetryMaxInterval != 0) { size += CodedOutputByteBufferNano.computeInt32Size(17, autoRetryMaxInterval); }
            if (autoRetryMaxTimes != 0) { size += CodedOutputByteBufferNano.computeInt32Size(18, autoRetryMaxTimes); }
            if (businessErrorCodeLowerThreshold != 0) { size += CodedOutputByteBufferNano.computeInt32Size(19, businessErrorCodeLowerThreshold); }
            if (messageAttachmentIntervalThreshold != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(20, messageAttachmentIntervalThreshold); }
            if (messageAttachmentGetCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(21, messageAttachmentGetCount); }
            // Counted per element, just as writeTo writes them.
            if (cdnDomains != null) { for (int i = 0; i < cdnDomains.length; i++) { size += CodedOutputByteBufferNano.computeStringSize(22, cdnDomains[i]); } }
            if (uploadCdn != null) { size += CodedOutputByteBufferNano.computeMessageSize(23, uploadCdn); }
            if (voiceCallTimeoutInterval != 0) { size += CodedOutputByteBufferNano.computeInt32Size(24, voiceCallTimeoutInterval); }
            if (voiceCallHeartBeatInterval != 0) { size += CodedOutputByteBufferNano.computeInt32Size(25, voiceCallHeartBeatInterval); }
            if (sessionDeletionNotOverallDevice != false) { size += CodedOutputByteBufferNano.computeBoolSize(26, sessionDeletionNotOverallDevice); }
            if (subBizUnsupportedCommandTypes != null) { for (int i = 0; i < subBizUnsupportedCommandTypes.length; i++) { size += CodedOutputByteBufferNano.computeInt32Size(27, subBizUnsupportedCommandTypes[i]); } }
            if (timeouts != null) { size += CodedOutputByteBufferNano.computeMessageSize(28, timeouts); }
            if (push != null) { size += CodedOutputByteBufferNano.computeMessageSize(29, push); }
            if (pageSize != 0) { size += CodedOutputByteBufferNano.computeInt32Size(30, pageSize); }
            if (maxAutoPullCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(31, maxAutoPullCount); }
            return size;
        }

        /**
         * Merges into the current values rather than starting over: scalars are overwritten,
         * nested messages merged, and repeated fields appended.
         */
        @Override
        public Config mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag here is the whole varint value, so two-byte tags such as 128 compare as
                // plain ints.
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: userStatusInterval = input.readInt32(); break;
                    case 16: channelUserHeartbeatInterval = input.readInt32(); break;
                    // 26 is field 3, length-delimited; an existing networkQuality is merged into
                    // rather than replaced, so a second occurrence overwrites only the fields it
                    // carries.
                    case 26: if (networkQuality == null) { networkQuality = new DetectConfig(); } input.readMessage(networkQuality); break;
                    case 32: inputtingTipDisplayInterval = input.readInt32(); break;
                    case 42: fileResourceHost = input.readString(); break;
                    case 48: uploadByKtpThreshold = input.readInt32(); break;
                    case 58: ktpUploadDomain = input.readString(); break;
                    case 64: clientSyncMinMs = input.readInt32(); break;
                    case 72: downloadFileMaxLenPerRequest = input.readInt32(); break;
                    case 82: if (report == null) { report = new ReportConfig(); } input.readMessage(report); break;
                    // 89 is field 11 with wire type 1: 11 << 3 | 1.
                    case 89: clientTraceLogSampleRate = input.readDouble(); break;
                    case 98: if (aggregation == null) { aggregation = new AggregationConfig(); } input.readMessage(aggregation); break;
                    case 104: countVisibleMessageThreshold = input.readInt32(); break;
                    case 112: disableSyncSessionWhenAppSwitchToForeground = input.readBool(); break;
                    case 120: maxPreloadMessageCount = input.readInt32(); break;
                    // 128 is field 16 as a varint; each later varint tag is 8 times its field
                    // number.
                    case 128: maxPreloadSessionCount = input.readInt32(); break;
                    case 136: autoRetryMaxInterval = input.readInt32(); break;
                    case 144: autoRetryMaxTimes = input.readInt32(); break;
                    case 152: businessErrorCodeLowerThreshold = input.readInt32(); break;
                    case 160: messageAttachmentIntervalThreshold = input.readInt64(); break;
                    case 168: messageAttachmentGetCount = input.readInt32(); break;
                    // 178 is field 22; each string copies the array one element longer and appends
                    // to it, with a null array treated as empty.
                    case 178: { String[] old = cdnDomains == null ? WireFormatNano.EMPTY_STRING_ARRAY : cdnDomains; String[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = input.readString(); cdnDomains = grown; break; }
                    case 186: if (uploadCdn == null) { uploadCdn = new UploadConfig(); } input.readMessage(uploadCdn); break;
                    case 192: voiceCallTimeoutInterval = input.readInt32(); break;
                    case 200: voiceCallHeartBeatInterval = input.readInt32(); break;
                    case 208: sessionDeletionNotOverallDevice = input.readBool(); break;
                    // 216 is field 27 unpacked, one value per tag.
                    case 216: { int[] old = subBizUnsupportedCommandTypes == null ? WireFormatNano.EMPTY_INT_ARRAY : subBizUnsupportedCommandTypes; int[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = input.readInt32(); subBizUnsupportedCommandTypes = grown; break; }
                    // 218 is field 27 packed: a length, then values until that length is used up;
                    // pushLimit bounds the reads and popLimit restores the outer limit. The bytes
                    // 0xDA 0x01 0x02 0x05 0x07 append 5 and 7.
                    case 218: { int limit = input.pushLimit(input.readRawVarint32()); int[] grown = subBizUnsupportedCommandTypes == null ? WireFormatNano.EMPTY_INT_ARRAY : subBizUnsupportedCommandTypes; while (input.getBytesUntilLimit() > 0) { grown = java.util.Arrays.copyOf(grown, grown.length + 1); grown[grown.length - 1] = input.readInt32(); } subBizUnsupportedCommandTypes = grown; input.popLimit(limit); break; }
                    case 226: if (timeouts == null) { timeouts = new Timeouts(); } input.readMessage(timeouts); break;
                    case 234: if (push == null) { push = new PushConfig(); } input.readMessage(push); break;
                    case 240: pageSize = input.readInt32(); break;
                    case 248: maxAutoPullCount = input.readInt32(); break;
                    // Unknown tags are skipped, including a known field number arriving with a
                    // wire type the switch does not list.
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static Config parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Parses a whole byte array into a fresh Config.
            return MessageNano.mergeFrom(new Config(), data);
        }
    }
}
