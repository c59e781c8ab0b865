/*
 * Declares javanano message classes for the content of a client log event, with ContentPackage
 * holding an optional reference to each of nine nested packages. Each class parses by looping over
 * readTag until it returns 0 and hands every tag it does not claim to
 * WireFormatNano.parseUnknownField, which skips that field's bytes. Only LoginSourcePackage,
 * ThirdPartyBindPackage and StickerInfoPackage claim tags and fill fields from the wire. No class
 * here overrides writeTo or computeSerializedSize, so serializing one writes nothing for the
 * fields declared here. Each declared constructor leaves cachedSize at -1.
 */
package com.kuaishou.client.log.content.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Client log content messages (javanano).
 */
public interface ClientContent {

    /** the content a log event is about (photo, user, login source ...); no content fields are set yet. Unknown fields are skipped when parsing. */
    final class ContentPackage extends MessageNano {
        /**
         * Every package reference stays null until a caller assigns one, and mergeFrom below never
         * fills any of them, so a freshly parsed ContentPackage has all nine set to null.
         */
        public LoginSourcePackage loginSourcePackage;
        public ThirdPartyBindPackage thirdPartyBindPackage;

        public PhotoPackage photoPackage;
        public CommentPackage commentPackage;
        public UserPackage userPackage;
        public BatchUserPackage batchUserPackage;
        public ChinaMobileQuickLoginValidateResultPackage chinaMobileQuickLoginValidateResultPackage;
        public ProfilePackage profilePackage;
        public PaymentPackage paymentPackage;

        /**
         * Building through clear gives a new instance the same all-null state that clear restores
         * when an instance is reused.
         */
        public ContentPackage() {
            clear();
        }

        public ContentPackage clear() {
            loginSourcePackage = null;
            thirdPartyBindPackage = null;
            photoPackage = null;
            commentPackage = null;
            userPackage = null;
            batchUserPackage = null;
            chinaMobileQuickLoginValidateResultPackage = null;
            profilePackage = null;
            paymentPackage = null;
            // A cachedSize of -1 marks the serialized size as not yet computed, so a cleared
            // message does not report a stale size.
            cachedSize = -1;
            return this;
        }

        @Override
        public ContentPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // readTag yields 0 at the end of the input, which ends the message normally.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Every nonzero tag is treated as unknown. The skipper answers false on a
                // group-end tag, which also stops parsing here.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Fills a fresh instance from the whole array. Malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static ContentPackage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ContentPackage(), data);
        }
    }

    /** A payment a log event is about: the order (identity) and its pay provider. */
    final class PaymentPackage extends MessageNano {
        /**
         * identity starts as an empty string rather than null, and provider starts at 0. Parsing
         * reads neither field, so a merge leaves whatever values they already hold.
         */
        public String identity = "";
        public int provider;

        /**
         * There is no clear method here, so the field initializers are the only defaults this
         * class has.
         */
        public PaymentPackage() {
            cachedSize = -1;
        }

        @Override
        public PaymentPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Consumes the message field by field without storing anything. The combined test
            // stops at the end of the input or at a group end.
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A live stream a log event is about; no fields are set yet. Unknown fields are skipped when parsing. */
    final class LiveStreamPackage extends MessageNano {

        /**
         * This class has no fields, so parsing one only walks past its bytes.
         */
        public LiveStreamPackage() {
            cachedSize = -1;
        }

        @Override
        public LiveStreamPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A live voice party a log event is about; no fields are set yet. Unknown fields are skipped when parsing. */
    final class LiveVoicePartyPackageV2 extends MessageNano {

        /**
         * Like LiveStreamPackage, this class holds no fields, and its constructor only marks the
         * size as uncomputed.
         */
        public LiveVoicePartyPackageV2() {
            cachedSize = -1;
        }

        @Override
        public LiveVoicePartyPackageV2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** the photo a log event is about; only its identity is kept, and it is not written to the wire yet. */
    final class PhotoPackage extends MessageNano {
        /**
         * clear sets every string here to "" and every number to 0, so code that reads a new
         * PhotoPackage never sees a null string.
         */
        public String identity;
        public long index;
        public int type;
        public int subtype;
        public int atlastype;
        public int photoType;
        public int videoPlayStat;
        public String sAuthorId;
        /**
         * authorId holds the author as a number and sAuthorId holds it as text. clear resets them
         * separately, to 0 and "".
         */
        public long authorId;
        public String expTag;
        public String serverExpTag;
        public String llsid;
        public boolean shareIdentify;
        public String extraInfo;
        public FeedLogCtx feedLogCtx;

        public PhotoPackage() {
            clear();
        }

        public PhotoPackage clear() {
            identity = "";
            index = 0L;
            type = 0;
            subtype = 0;
            atlastype = 0;
            photoType = 0;
            videoPlayStat = 0;
            sAuthorId = "";
            authorId = 0L;
            expTag = "";
            serverExpTag = "";
            llsid = "";
            shareIdentify = false;
            extraInfo = "";
            // clear sets feedLogCtx to null, not to a new FeedLogCtx, so a caller must allocate
            // one before it can set the tags inside.
            feedLogCtx = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public PhotoPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // No tag is claimed, so every field in the input is skipped, and the fields above
                // keep the values they had before the merge.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A piece of music in a log: its id, name, type, category and list position. */
    final class MusicDetailPackage extends MessageNano {
        /**
         * categoryId and index are longs and cSource is an int. The other six fields are strings
         * that clear resets to "".
         */
        public String identity;
        public String name;
        public String type;
        public long categoryId;
        public int cSource;
        public String expTag;
        public long index;
        public String llsid;
        public String params;

        public MusicDetailPackage() {
            clear();
        }

        /**
         * Because the constructor also calls clear, a new instance and a cleared one hold the same
         * field values.
         */
        public MusicDetailPackage clear() {
            identity = "";
            name = "";
            type = "";
            categoryId = 0L;
            cSource = 0;
            expTag = "";
            index = 0L;
            llsid = "";
            params = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public MusicDetailPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The server's log context of a feed item. */
    final class FeedLogCtx extends MessageNano {
        public String logTag;
        public String serverExpTag;

        /**
         * Both tags start as empty strings. There is no clear method, so resetting an instance for
         * reuse means setting these fields by hand.
         */
        public FeedLogCtx() {
            logTag = "";
            serverExpTag = "";
            cachedSize = -1;
        }

        @Override
        public FeedLogCtx mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** Where a login started (the login source code) and the source's extra info. */
    final class LoginSourcePackage extends MessageNano {
        /** The login source codes; a code with no constant here is logged by its number. */
        public interface Source {
            /**
             * clear also sets source to 0, so a source that was never set reads as UNKNOWN1.
             */
            int UNKNOWN1 = 0;
        }

        public int source;
        public String sourceExtInfo;

        public LoginSourcePackage() {
            clear();
        }

        public LoginSourcePackage clear() {
            source = 0;
            sourceExtInfo = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public LoginSourcePackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag is the field number times 8 plus the wire type. Tag 8 is field 1 as a
                // varint (1 * 8 + 0), and tag 18 is field 2 as a length-delimited string (2 * 8 +
                // 2).
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // If tag 8 appears twice in the input, the later value overwrites the
                        // earlier one, so the last value wins.
                        source = input.readInt32();
                        break;
                    case 18:
                        sourceExtInfo = input.readString();
                        break;
                    // A known field number that arrives with another wire type ends up here and is
                    // skipped rather than read. For example, field 1 sent as a string comes as tag
                    // 10.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /** The third-party platform (code) an account is bound to or logs in with. */
    final class ThirdPartyBindPackage extends MessageNano {
        /**
         * platform is the only field. It is field 1 and arrives as tag 8 in mergeFrom.
         */
        public int platform;

        public ThirdPartyBindPackage() {
            clear();
        }

        public ThirdPartyBindPackage clear() {
            platform = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public ThirdPartyBindPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // A repeated tag 8 replaces the earlier platform value.
                        platform = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /** A sticker in a comment or post: its id and kind. */
    final class StickerInfoPackage extends MessageNano {
        /**
         * The wire layout is the reverse of LoginSourcePackage: id is field 1 as a string (tag 10
         * = 1 * 8 + 2), and type is field 2 as a varint (tag 16 = 2 * 8 + 0).
         */
        public String id;
        public int type;

        public StickerInfoPackage() {
            clear();
        }

        public StickerInfoPackage clear() {
            id = "";
            type = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public StickerInfoPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        id = input.readString();
                        break;
                    case 16:
                        type = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /** A tag (topic, music, place) in a feed's text; no fields of its own are read here. */
    final class TagPackage extends MessageNano {
        /**
         * Every tag is skipped, so merging into a TagPackage only moves the input past the
         * message.
         */
        @Override
        public TagPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A user a log event is about, by id. */
    final class UserPackage extends MessageNano {
        /**
         * identity defaults to the empty string. BatchUserPackage collects several of these.
         */
        public String identity = "";

        public UserPackage() {
            cachedSize = -1;
        }

        @Override
        public UserPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The profile a log event is about: the visited user's id. */
    final class ProfilePackage extends MessageNano {
        /**
         * visitedUid defaults to the empty string, and parsing never replaces it.
         */
        public String visitedUid = "";

        public ProfilePackage() {
            cachedSize = -1;
        }

        @Override
        public ProfilePackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** Several users a log event is about. */
    final class BatchUserPackage extends MessageNano {
        /**
         * The array starts empty rather than null, so callers can loop over it without a null
         * check. Parsing adds no elements.
         */
        public UserPackage[] userPackage = new UserPackage[0];

        public BatchUserPackage() {
            cachedSize = -1;
        }

        @Override
        public BatchUserPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The outcome of a carrier quick-login token request: result code, its description and the channel. */
    final class ChinaMobileQuickLoginValidateResultPackage extends MessageNano {
        /**
         * Both strings start empty and channel starts at 0. Parsing leaves all three unchanged.
         */
        public String resultCode = "";
        public String authTypeDescription = "";
        public int channel;

        public ChinaMobileQuickLoginValidateResultPackage() {
            cachedSize = -1;
        }

        @Override
        public ChinaMobileQuickLoginValidateResultPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The comment a log event is about; only its fields are filled, none are written yet. Unknown fields are skipped when parsing. */
    final class CommentPackage extends MessageNano {
        /**
         * All eleven strings start as "", the three numbers at 0 and the eight flags at false.
         * There is no clear method, so these initializers are the only defaults.
         */
        public String identity = "";
        public String authorId = "";
        public String replyIdentity = "";
        public String replyAuthorId = "";
        public String tagType = "";
        public String authorHeadInfo = "";
        public String pictureId = "";
        public String commentMark = "";
        public String commentUserLabel = "";
        public String severParams = "";
        public String commentTab = "";
        public long showLength;
        public int index;
        public int childCommentCount;
        public boolean isFirstShow;
        public boolean pasted;
        public boolean isHeadPendant;
        public boolean hot;
        public boolean childComment;
        public boolean god;
        public boolean downComment;
        public boolean ifHaveReplyButton;

        public CommentPackage() {
            cachedSize = -1;
        }

        @Override
        public CommentPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Every field in the input is skipped, so the defaults above survive a parse.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
