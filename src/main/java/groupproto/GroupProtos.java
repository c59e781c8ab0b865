/*
 * Each nested class is a protobuf nano message with public fields. clear resets the fields to
 * proto3 defaults ("", 0, false, null or a shared empty array). writeTo and computeSerializedSize
 * emit only values that differ from those defaults, in ascending field order, and mergeFrom reads
 * wire tags until the input ends. parseFrom always merges into a fresh instance, so anything
 * absent from the bytes keeps its default. Messages hold each other: User lists, GroupMember lists
 * and Group records nest inside the list responses. Two classes extend another message but write a
 * layout entirely their own.
 */
package groupproto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * IM group commands: requests and responses of the group signal channel (settings, members,
 * invitations, join requests, group lists). Field numbers follow declaration order.
 */
public interface GroupProtos {
    /**
     * A user reference made of two varints, uid as field 1 and appId as field 2. It is the element
     * of every User[] below and a single value in InvitationItem and JoinRequestGetResponse.
     */
    final class User extends MessageNano {
        /**
         * A zero-length array shared by every caller. It is created on first use; the volatile
         * field and the second check under InternalNano.LAZY_INIT_LOCK make sure at most one array
         * is ever published.
         */
        private static volatile User[] _emptyArray;
        public static User[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new User[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Written as an int64 varint only when non-zero, so a uid of 0 reads back the same as a
         * missing one.
         */
        public long uid;
        public int appId;

        /**
         * Runs clear, so a new message starts in exactly the state that clear leaves.
         */
        public User() { clear(); }

        /**
         * Returns this so a reset can be chained, and lets one object be reused between parses.
         */
        public User clear() {
            uid = 0L;
            appId = 0;
            // -1 marks the size as unknown, so the next getSerializedSize recomputes it instead of
            // reusing a size from before the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Fields go out in number order. Worked example: uid 5 and appId 0 encode as the two bytes
         * 08 05, that is tag (1 << 3) | 0 followed by the varint 5; appId is skipped.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0L) { output.writeInt64(1, uid); }
            if (appId != 0) { output.writeInt32(2, appId); }
            // The base writeTo adds nothing, so the bytes are exactly the fields written above.
            super.writeTo(output);
        }

        /**
         * Must test the same conditions as writeTo, because an enclosing message writes this sum
         * as the length prefix before these bytes.
         */
        @Override
        protected int computeSerializedSize() {
            // The base size is zero, so the total is the sum of the fields below.
            int size = super.computeSerializedSize();
            // A field costs tag bytes plus varint bytes. uid 300 needs 1 tag byte and 2 value
            // bytes, 3 in all; with appId 1 adding 2 more, the message is 5 bytes.
            if (uid != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, uid); }
            if (appId != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, appId); }
            return size;
        }

        @Override
        public User mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag gives (field << 3) | wire type, or 0 once the input is used up.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the end of the input, or of the nested length when this message
                    // is read inside another one.
                    case 0: return this;
                    // 8 = (1 << 3) | 0, field 1 as a varint. If uid appears twice, the later value
                    // wins.
                    case 8: uid = input.readInt64(); break;
                    // 16 = (2 << 3) | 0, field 2 as a varint.
                    case 16: appId = input.readInt32(); break;
                    // Unknown fields are skipped and not kept. parseUnknownField returns false
                    // only for an end-group tag, which ends this message.
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Merges into a new User, so fields absent from the data stay at their defaults. Malformed
         * or truncated bytes throw InvalidProtocolBufferNanoException.
         */
        public static User parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new User(), data);
        }
    }

    /**
     * A group record with sixteen fields: strings and int32 or int64 varints, numbered 1 to 16. It
     * sits alone in GroupListItem and GroupDetailResponse and in lists in GroupListResponse and
     * BatchGroupInfoResponse.
     */
    final class Group extends MessageNano {
        private static volatile Group[] _emptyArray;
        /**
         * Shared empty array; GroupListResponse and BatchGroupInfoResponse start their lists with
         * it.
         */
        public static Group[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Group[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * A string must hold a non-null value when written, because writeTo calls equals on it;
         * clear sets it to "".
         */
        public String groupId;
        public String groupName;
        /**
         * Field 3, an int64 varint; a negative value takes the full 10 value bytes.
         */
        public long masterUid;
        /**
         * Fields 4 and 6 to 10 are int32 varints, written only when non-zero.
         */
        public int groupStatus;
        public String description;
        public int joinPermission;
        public int invitePermission;
        public int groupType;
        public int memberCount;
        public int maxMemberCount;
        /**
         * Fields 11 and 12 are int64 varints, written only when non-zero.
         */
        public long createTime;
        public long updateTime;
        public String groupHeadUrl;
        public String groupNumber;
        public String introduction;
        /**
         * Field 16, the only field here whose tag takes two bytes.
         */
        public String extra;

        /**
         * Runs clear, so every string starts as "" rather than null.
         */
        public Group() { clear(); }

        /**
         * Resets each field to the value writeTo skips, so a cleared Group encodes to zero bytes.
         */
        public Group clear() {
            groupId = "";
            groupName = "";
            masterUid = 0L;
            groupStatus = 0;
            description = "";
            joinPermission = 0;
            invitePermission = 0;
            groupType = 0;
            memberCount = 0;
            maxMemberCount = 0;
            createTime = 0L;
            updateTime = 0L;
            groupHeadUrl = "";
            groupNumber = "";
            introduction = "";
            extra = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Each field is written only when it differs from its cleared value. A Group holding only
         * groupId "g1" encodes as 0A 02 67 31: tag 10, length 2, then the two bytes of the string.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // 10 = (1 << 3) | 2, a length-delimited field 1.
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (!groupName.equals("")) { output.writeString(2, groupName); }
            // int64 varint; 0 is not sent.
            if (masterUid != 0L) { output.writeInt64(3, masterUid); }
            if (groupStatus != 0) { output.writeInt32(4, groupStatus); }
            if (!description.equals("")) { output.writeString(5, description); }
            if (joinPermission != 0) { output.writeInt32(6, joinPermission); }
            if (invitePermission != 0) { output.writeInt32(7, invitePermission); }
            if (groupType != 0) { output.writeInt32(8, groupType); }
            if (memberCount != 0) { output.writeInt32(9, memberCount); }
            if (maxMemberCount != 0) { output.writeInt32(10, maxMemberCount); }
            if (createTime != 0L) { output.writeInt64(11, createTime); }
            // Field 12, an int64 varint with one tag byte, since it is below 16.
            if (updateTime != 0L) { output.writeInt64(12, updateTime); }
            if (!groupHeadUrl.equals("")) { output.writeString(13, groupHeadUrl); }
            if (!groupNumber.equals("")) { output.writeString(14, groupNumber); }
            if (!introduction.equals("")) { output.writeString(15, introduction); }
            // Field 16 is the first that needs a two-byte tag: (16 << 3) | 2 = 130, which goes out
            // as the varint bytes 82 01.
            if (!extra.equals("")) { output.writeString(16, extra); }
            // Adds nothing beyond the fields above.
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field, so the length an enclosing GroupListItem records matches
         * these bytes.
         */
        @Override
        protected int computeSerializedSize() {
            // Starts from the base size of zero.
            int size = super.computeSerializedSize();
            // A string costs its tag, a length varint and its UTF-8 bytes, so a groupName of "ab"
            // adds 1 + 1 + 2 = 4.
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (!groupName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, groupName); }
            // computeInt64Size counts 10 value bytes for a negative masterUid, matching
            // writeInt64.
            if (masterUid != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(3, masterUid); }
            if (groupStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, groupStatus); }
            if (!description.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, description); }
            if (joinPermission != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, joinPermission); }
            if (invitePermission != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, invitePermission); }
            if (groupType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(8, groupType); }
            if (memberCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(9, memberCount); }
            if (maxMemberCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(10, maxMemberCount); }
            if (createTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(11, createTime); }
            if (updateTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(12, updateTime); }
            if (!groupHeadUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(13, groupHeadUrl); }
            if (!groupNumber.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(14, groupNumber); }
            if (!introduction.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(15, introduction); }
            // computeStringSize(16, ...) counts the two-byte tag, matching the write of field 16.
            if (!extra.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(16, extra); }
            return size;
        }

        @Override
        public Group mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads until tag 0 or an end-group tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2, groupId.
                    case 10: groupId = input.readString(); break;
                    case 18: groupName = input.readString(); break;
                    // 24 = (3 << 3) | 0, masterUid as a varint.
                    case 24: masterUid = input.readInt64(); break;
                    case 32: groupStatus = input.readInt32(); break;
                    // 42 = (5 << 3) | 2, description.
                    case 42: description = input.readString(); break;
                    case 48: joinPermission = input.readInt32(); break;
                    case 56: invitePermission = input.readInt32(); break;
                    case 64: groupType = input.readInt32(); break;
                    case 72: memberCount = input.readInt32(); break;
                    case 80: maxMemberCount = input.readInt32(); break;
                    // 88 = (11 << 3) | 0, createTime.
                    case 88: createTime = input.readInt64(); break;
                    case 96: updateTime = input.readInt64(); break;
                    // 106 = (13 << 3) | 2, groupHeadUrl.
                    case 106: groupHeadUrl = input.readString(); break;
                    case 114: groupNumber = input.readString(); break;
                    case 122: introduction = input.readString(); break;
                    // 130 = (16 << 3) | 2. readTag returns the whole decoded varint, so a two-byte
                    // tag reaches the switch as a plain int.
                    case 130: extra = input.readString(); break;
                    // A known field number sent with another wire type, such as field 1 as a
                    // varint (tag 8), lands here and is skipped rather than read into groupId.
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one Group from a complete byte array.
         */
        public static Group parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Group(), data);
        }
    }

    /**
     * One member of a group: a nested user message as field 1, then nickname, role, status, times
     * and ids up to field 10. It appears alone in GroupMemberResponse and MemberGetResponse and in
     * the lists of GroupSetting, GroupMemberListResponse, MemberListGetResponse and
     * GroupDetailResponse.
     */
    final class GroupMember extends MessageNano {
        private static volatile GroupMember[] _emptyArray;
        /**
         * Shared empty array; clear in every member-list message points at it.
         */
        public static GroupMember[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupMember[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * A nested message from the proto3 package; null means absent, and then nothing is written
         * for field 1.
         */
        public proto3.ProtoMessages.Int32Int64Message user;
        /**
         * Field 2, a string; clear sets it to "".
         */
        public String nickName;
        public int role;
        public int status;
        public long joinTime;
        /**
         * Field 6, a bool varint written only when true, so false and absent read the same.
         */
        public boolean antiDisturbing;
        /**
         * Field 7, an int64 varint.
         */
        public long silenceDeadline;
        /**
         * Field 8, an int64 varint; 0 is not sent.
         */
        public long invitedUserId;
        public long createTime;
        public long updateTime;

        /**
         * Runs clear so every string starts as "" and user starts as null.
         */
        public GroupMember() { clear(); }

        /**
         * Drops the nested user rather than clearing it, so another holder of that object keeps
         * its values.
         */
        public GroupMember clear() {
            user = null;
            nickName = "";
            role = 0;
            status = 0;
            joinTime = 0L;
            antiDisturbing = false;
            silenceDeadline = 0L;
            invitedUserId = 0L;
            createTime = 0L;
            updateTime = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Field 1 is nested: tag 10, then the nested size as a varint, then the nested bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The length prefix comes from user's cached size, so user must not change between
            // sizing this member and writing it.
            if (user != null) { output.writeMessage(1, user); }
            if (!nickName.equals("")) { output.writeString(2, nickName); }
            if (role != 0) { output.writeInt32(3, role); }
            if (status != 0) { output.writeInt32(4, status); }
            if (joinTime != 0L) { output.writeInt64(5, joinTime); }
            // A cleared member has antiDisturbing false, so field 6 is left out.
            if (antiDisturbing != false) { output.writeBool(6, antiDisturbing); }
            if (silenceDeadline != 0L) { output.writeInt64(7, silenceDeadline); }
            if (invitedUserId != 0L) { output.writeInt64(8, invitedUserId); }
            if (createTime != 0L) { output.writeInt64(9, createTime); }
            if (updateTime != 0L) { output.writeInt64(10, updateTime); }
            super.writeTo(output);
        }

        /**
         * Must stay in step with writeTo; its total is the length an enclosing list writes for
         * this member.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeMessageSize calls user's getSerializedSize, which also refreshes the size
            // that writeTo uses next.
            if (user != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, user); }
            if (!nickName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, nickName); }
            if (role != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, role); }
            if (status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, status); }
            if (joinTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(5, joinTime); }
            // computeBoolSize(6, ...) is always 2: one tag byte and one value byte.
            if (antiDisturbing != false) { size += CodedOutputByteBufferNano.computeBoolSize(6, antiDisturbing); }
            if (silenceDeadline != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(7, silenceDeadline); }
            if (invitedUserId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(8, invitedUserId); }
            if (createTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(9, createTime); }
            if (updateTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(10, updateTime); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupMember mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. The first user record creates the object; a second one
                    // merges into it field by field instead of replacing it.
                    case 10: if (user == null) { user = new proto3.ProtoMessages.Int32Int64Message(); } input.readMessage(user); break;
                    // 18 = (2 << 3) | 2, nickName.
                    case 18: nickName = input.readString(); break;
                    case 24: role = input.readInt32(); break;
                    case 32: status = input.readInt32(); break;
                    case 40: joinTime = input.readInt64(); break;
                    // 48 = (6 << 3) | 0. readBool treats any non-zero varint as true.
                    case 48: antiDisturbing = input.readBool(); break;
                    case 56: silenceDeadline = input.readInt64(); break;
                    case 64: invitedUserId = input.readInt64(); break;
                    case 72: createTime = input.readInt64(); break;
                    // 80 = (10 << 3) | 0, updateTime.
                    case 80: updateTime = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one GroupMember from a complete byte array.
         */
        public static GroupMember parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMember(), data);
        }
    }

    /**
     * Wraps one GroupMember as field 1 and nothing else.
     */
    final class GroupMemberResponse extends MessageNano {
        private static volatile GroupMemberResponse[] _emptyArray;
        /**
         * Shared empty array of this wrapper type.
         */
        public static GroupMemberResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupMemberResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Null means the message carries no member.
         */
        public GroupMember member;

        /**
         * Starts with member null.
         */
        public GroupMemberResponse() { clear(); }

        /**
         * Drops the member reference instead of clearing the member itself.
         */
        public GroupMemberResponse clear() {
            member = null;
            cachedSize = -1;
            return this;
        }

        /**
         * With member null nothing is written, so an empty response is zero bytes long.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Tag 10, then member's cached size, then its bytes.
            if (member != null) { output.writeMessage(1, member); }
            super.writeTo(output);
        }

        /**
         * Kept in step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A nested message costs 1 tag byte, a varint of its size, and the size itself, so a
            // member of 3 bytes adds 5.
            if (member != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, member); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupMemberResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Two member records are merged into one object, the later scalar values
                    // winning.
                    case 10: if (member == null) { member = new GroupMember(); } input.readMessage(member); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static GroupMemberResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberResponse(), data);
        }
    }

    /**
     * A group setting change: groupId as field 1, settingType as field 2, and a payload as field 3
     * whose message type depends on settingType.
     */
    final class GroupSettingRequest extends MessageNano {
        private static volatile GroupSettingRequest[] _emptyArray;
        /**
         * Shared empty array of this request type.
         */
        public static GroupSettingRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupSettingRequest[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; must be non-null when written.
         */
        public String groupId;
        /**
         * Field 2, an int32 varint; 0 is not sent.
         */
        public int settingType;
        /** One of several message types, chosen by the type field; kept as bytes when read. */
        public MessageNano setting;
        /**
         * The raw form of field 3. mergeFrom fills only this field, never setting, and writeTo
         * falls back to it when setting is null, so a parsed request writes field 3 back byte for
         * byte.
         */
        public byte[] settingBytes;

        /**
         * Starts with both payload forms null.
         */
        public GroupSettingRequest() { clear(); }

        /**
         * Resets both payload forms, so a reused request sends no old payload.
         */
        public GroupSettingRequest clear() {
            groupId = "";
            settingType = 0;
            setting = null;
            settingBytes = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 3 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (settingType != 0) { output.writeInt32(2, settingType); }
            // setting wins when both are set. writeMessage and writeBytes both produce tag 26, a
            // length and the body, so either form reads the same on the other side.
            if (setting != null) { output.writeMessage(3, setting); } else if (settingBytes != null) { output.writeBytes(3, settingBytes); }
            super.writeTo(output);
        }

        /**
         * Must choose the same branch for field 3 as writeTo, or the recorded length would not
         * match the bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (settingType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, settingType); }
            // computeMessageSize uses the payload's own serialized size; computeBytesSize uses the
            // array length. Each adds the tag and the length varint.
            if (setting != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, setting); } else if (settingBytes != null) { size += CodedOutputByteBufferNano.computeBytesSize(3, settingBytes); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupSettingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 16 = (2 << 3) | 0.
                    case 16: settingType = input.readInt32(); break;
                    // 26 = (3 << 3) | 2. The payload is copied as bytes, and a later field 3
                    // replaces an earlier one instead of merging with it.
                    case 26: settingBytes = input.readBytes(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static GroupSettingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupSettingRequest(), data);
        }
    }

    /**
     * Carries a group id as field 1 and nothing else.
     */
    final class GroupSettingResponse extends MessageNano {
        private static volatile GroupSettingResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupSettingResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupSettingResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written.
         */
        public String groupId;

        public GroupSettingResponse() { clear(); }

        /**
         * Sets groupId to "".
         */
        public GroupSettingResponse clear() {
            groupId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * An empty groupId writes no bytes, so such a response encodes as an empty message.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupSettingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static GroupSettingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupSettingResponse(), data);
        }
    }

    /**
     * A single bool as field 1.
     */
    final class GroupBooleanSetting extends MessageNano {
        private static volatile GroupBooleanSetting[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupBooleanSetting[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupBooleanSetting[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; false is the default and is not sent.
         */
        public boolean value;

        public GroupBooleanSetting() { clear(); }

        /**
         * Sets value to false, which writes nothing.
         */
        public GroupBooleanSetting clear() {
            value = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the flag only when it is true.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // true encodes as 08 01, tag 8 and the byte 1; false leaves the message empty.
            if (value != false) { output.writeBool(1, value); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeBoolSize(1, ...) is always 2 bytes.
            if (value != false) { size += CodedOutputByteBufferNano.computeBoolSize(1, value); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupBooleanSetting mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 8 = (1 << 3) | 0. Any non-zero varint reads as true.
                    case 8: value = input.readBool(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one setting from a complete byte array.
         */
        public static GroupBooleanSetting parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupBooleanSetting(), data);
        }
    }

    /**
     * A single int32 as field 1.
     */
    final class GroupIntSetting extends MessageNano {
        private static volatile GroupIntSetting[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupIntSetting[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupIntSetting[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; 0 is the default and is not sent.
         */
        public int value;

        public GroupIntSetting() { clear(); }

        /**
         * Sets value to 0, which writes nothing.
         */
        public GroupIntSetting clear() {
            value = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the value only when it is non-zero.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An int32 goes out as a varint: 5 gives 08 05, while -1 is sign-extended to 64 bits
            // and takes 10 value bytes, 11 in all.
            if (value != 0) { output.writeInt32(1, value); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeInt32Size counts the same 10 bytes for a negative value.
            if (value != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, value); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupIntSetting mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 8 = (1 << 3) | 0. readInt32 keeps the low 32 bits of the varint.
                    case 8: value = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one setting from a complete byte array.
         */
        public static GroupIntSetting parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupIntSetting(), data);
        }
    }

    /**
     * One bool as field 1: the same wire layout as GroupBooleanSetting, so bytes written by either
     * class parse as the other.
     */
    final class GroupOptionSetting extends MessageNano {
        private static volatile GroupOptionSetting[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupOptionSetting[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupOptionSetting[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; false is not sent.
         */
        public boolean value;

        public GroupOptionSetting() { clear(); }

        /**
         * Sets value to false, which writes nothing.
         */
        public GroupOptionSetting clear() {
            value = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the flag only when it is true.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // true encodes as 08 01.
            if (value != false) { output.writeBool(1, value); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Always 2 bytes when present.
            if (value != false) { size += CodedOutputByteBufferNano.computeBoolSize(1, value); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupOptionSetting mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 8 = (1 << 3) | 0. Any non-zero varint reads as true.
                    case 8: value = input.readBool(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one setting from a complete byte array.
         */
        public static GroupOptionSetting parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupOptionSetting(), data);
        }
    }

    /**
     * One string as field 1: the same layout as TextSetting and MemberSettingValue.
     */
    final class GroupStringSetting extends MessageNano {
        private static volatile GroupStringSetting[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupStringSetting[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupStringSetting[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written; "" is not sent.
         */
        public String value;

        public GroupStringSetting() { clear(); }

        /**
         * Sets value to "".
         */
        public GroupStringSetting clear() {
            value = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the string only when it is not empty.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // "ok" encodes as 0A 02 followed by its two bytes.
            if (!value.equals("")) { output.writeString(1, value); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Tag, length varint and UTF-8 bytes; a character outside ASCII counts as two to four
            // bytes.
            if (!value.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, value); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupStringSetting mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2, decoded as UTF-8.
                    case 10: value = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one setting from a complete byte array.
         */
        public static GroupStringSetting parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupStringSetting(), data);
        }
    }

    /**
     * A flag as field 1 and a repeated GroupMember list as field 2.
     */
    final class GroupSetting extends MessageNano {
        private static volatile GroupSetting[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupSetting[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupSetting[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; false is not sent.
         */
        public boolean enabled;
        /**
         * Field 2. clear never leaves it null, and writeTo skips null entries.
         */
        public GroupMember[] members;

        /**
         * Starts with an empty member list.
         */
        public GroupSetting() { clear(); }

        /**
         * Points members at the shared empty array instead of allocating one.
         */
        public GroupSetting clear() {
            enabled = false;
            members = GroupMember.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the flag, then each member.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (enabled != false) { output.writeBool(1, enabled); }
            // Each member is its own field 2 record, in array order; the list as a whole has no
            // length prefix.
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { output.writeMessage(2, members[i]); } } }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (enabled != false) { size += CodedOutputByteBufferNano.computeBoolSize(1, enabled); }
            // Skips the same null entries that writeTo skips, so the total matches the bytes.
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, members[i]); } } }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupSetting mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 8 = (1 << 3) | 0.
                    case 8: enabled = input.readBool(); break;
                    // 18 = (2 << 3) | 2. Each record grows the array by one copy: three members
                    // give arrays of length 1, 2 and 3, so n members cost about n²/2 element
                    // copies. Merging into a non-empty object appends to it rather than replacing
                    // it.
                    case 18: { GroupMember[] old = members == null ? GroupMember.emptyArray() : members; GroupMember[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new GroupMember(); input.readMessage(grown[old.length]); members = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one setting from a complete byte array.
         */
        public static GroupSetting parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupSetting(), data);
        }
    }

    /**
     * A group id as field 1 only. This is the same bytes as GroupDeleteResponse, QuitGroupRequest
     * and the other one-string messages, so each can parse the others' data.
     */
    final class GroupDeleteRequest extends MessageNano {
        private static volatile GroupDeleteRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupDeleteRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupDeleteRequest[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written.
         */
        public String groupId;

        public GroupDeleteRequest() { clear(); }

        /**
         * Sets groupId to "".
         */
        public GroupDeleteRequest clear() {
            groupId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes field 1 only when groupId is not empty.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // "a" encodes as 0A 01 61.
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // "a" costs 1 + 1 + 1 = 3 bytes.
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupDeleteRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static GroupDeleteRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupDeleteRequest(), data);
        }
    }

    /**
     * A group id as field 1 only.
     */
    final class GroupDeleteResponse extends MessageNano {
        private static volatile GroupDeleteResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupDeleteResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupDeleteResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written.
         */
        public String groupId;

        public GroupDeleteResponse() { clear(); }

        /**
         * Sets groupId to "".
         */
        public GroupDeleteResponse clear() {
            groupId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * An empty groupId leaves the message empty.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupDeleteResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static GroupDeleteResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupDeleteResponse(), data);
        }
    }

    /**
     * groupId as field 1, a bool as field 2, a repeated User list as field 3 and a string as field
     * 4.
     */
    final class GroupInviteRequest extends MessageNano {
        private static volatile GroupInviteRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupInviteRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupInviteRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Field 2; false is not sent.
         */
        public boolean inviteFlag;
        /**
         * Field 3. clear never leaves it null, and null entries are skipped on write.
         */
        public User[] members;
        /**
         * Field 4; must be non-null when written.
         */
        public String extraInfo;

        /**
         * Starts with an empty user list and empty strings.
         */
        public GroupInviteRequest() { clear(); }

        /**
         * Points members at User's shared empty array.
         */
        public GroupInviteRequest clear() {
            groupId = "";
            inviteFlag = false;
            members = User.emptyArray();
            extraInfo = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (inviteFlag != false) { output.writeBool(2, inviteFlag); }
            // The users go out as separate field 3 records between fields 2 and 4, keeping field
            // order.
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { output.writeMessage(3, members[i]); } } }
            // Field 4 is written only when not empty.
            if (!extraInfo.equals("")) { output.writeString(4, extraInfo); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (inviteFlag != false) { size += CodedOutputByteBufferNano.computeBoolSize(2, inviteFlag); }
            // Each User adds tag, length varint and its own size; a user holding only uid 5 costs
            // 1 + 1 + 2 = 4.
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, members[i]); } } }
            if (!extraInfo.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, extraInfo); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupInviteRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 16 = (2 << 3) | 0.
                    case 16: inviteFlag = input.readBool(); break;
                    // 26 = (3 << 3) | 2. Each record appends one User, so readers see the users in
                    // wire order.
                    case 26: { User[] old = members == null ? User.emptyArray() : members; User[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new User(); input.readMessage(grown[old.length]); members = grown; break; }
                    // 34 = (4 << 3) | 2.
                    case 34: extraInfo = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static GroupInviteRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupInviteRequest(), data);
        }
    }

    /**
     * A group id as field 1 and an int64 inviteId as field 2.
     */
    final class GroupInviteResponse extends MessageNano {
        private static volatile GroupInviteResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupInviteResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupInviteResponse[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Field 2; 0 is not sent, so a zero id and a missing one parse the same.
         */
        public long inviteId;

        public GroupInviteResponse() { clear(); }

        /**
         * Resets both fields to their unsent defaults.
         */
        public GroupInviteResponse clear() {
            groupId = "";
            inviteId = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the two fields in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            // inviteId 1 encodes as 10 01.
            if (inviteId != 0L) { output.writeInt64(2, inviteId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (inviteId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, inviteId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupInviteResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    // 16 = (2 << 3) | 0.
                    case 16: inviteId = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static GroupInviteResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupInviteResponse(), data);
        }
    }

    /**
     * groupId as field 1, a repeated User list as field 2 and a bool as field 3. Here the list
     * comes before the flag, the reverse of GroupInviteRequest.
     */
    final class GroupKickRequest extends MessageNano {
        private static volatile GroupKickRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupKickRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupKickRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Field 2. clear never leaves it null, and null entries are skipped on write.
         */
        public User[] members;
        /**
         * Field 3; false is not sent.
         */
        public boolean kickFlag;

        public GroupKickRequest() { clear(); }

        /**
         * Points members at User's shared empty array.
         */
        public GroupKickRequest clear() {
            groupId = "";
            members = User.emptyArray();
            kickFlag = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 3 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            // One field 2 record per non-null user.
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { output.writeMessage(2, members[i]); } } }
            if (kickFlag != false) { output.writeBool(3, kickFlag); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, members[i]); } } }
            if (kickFlag != false) { size += CodedOutputByteBufferNano.computeBoolSize(3, kickFlag); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupKickRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    // 18 = (2 << 3) | 2. Each record appends one User by copying the array one
                    // longer.
                    case 18: { User[] old = members == null ? User.emptyArray() : members; User[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new User(); input.readMessage(grown[old.length]); members = grown; break; }
                    // 24 = (3 << 3) | 0.
                    case 24: kickFlag = input.readBool(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static GroupKickRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupKickRequest(), data);
        }
    }

    /**
     * A group id as field 1 only.
     */
    final class GroupKickResponse extends MessageNano {
        private static volatile GroupKickResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupKickResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupKickResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written.
         */
        public String groupId;

        public GroupKickResponse() { clear(); }

        /**
         * Sets groupId to "".
         */
        public GroupKickResponse clear() {
            groupId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * An empty groupId writes nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupKickResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static GroupKickResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupKickResponse(), data);
        }
    }

    /**
     * One int64 version as field 1; GroupListResponse nests it as field 2.
     */
    final class SyncInfo extends MessageNano {
        private static volatile SyncInfo[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static SyncInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new SyncInfo[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; 0 is not sent.
         */
        public long version;

        public SyncInfo() { clear(); }

        /**
         * Sets version to 0, so a cleared SyncInfo is zero bytes long; nested, it still costs its
         * tag and a zero length.
         */
        public SyncInfo clear() {
            version = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the version only when it is non-zero.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // version 128 encodes as 08 80 01, since 128 needs two varint bytes.
            if (version != 0L) { output.writeInt64(1, version); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // 128 costs 1 tag byte and 2 value bytes, 3 in all.
            if (version != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, version); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public SyncInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 8 = (1 << 3) | 0.
                    case 8: version = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one SyncInfo from a complete byte array.
         */
        public static SyncInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SyncInfo(), data);
        }
    }

    /**
     * A repeated Group list as field 1 and a SyncInfo as field 2.
     */
    final class GroupListResponse extends MessageNano {
        private static volatile GroupListResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static GroupListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupListResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1. clear never leaves it null, and null entries are skipped on write.
         */
        public Group[] groups;
        /**
         * Field 2; null means absent.
         */
        public SyncInfo syncInfo;

        public GroupListResponse() { clear(); }

        /**
         * Points groups at Group's shared empty array and drops syncInfo.
         */
        public GroupListResponse clear() {
            groups = Group.emptyArray();
            syncInfo = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes all groups, then the sync info.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // One field 1 record per non-null group, each prefixed by that group's cached size.
            if (groups != null) { for (int i = 0; i < groups.length; i++) { if (groups[i] != null) { output.writeMessage(1, groups[i]); } } }
            // Tag 18, then syncInfo's size and bytes.
            if (syncInfo != null) { output.writeMessage(2, syncInfo); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sizing each group also refreshes the cached size that writeTo uses next.
            if (groups != null) { for (int i = 0; i < groups.length; i++) { if (groups[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, groups[i]); } } }
            if (syncInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, syncInfo); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. Each record appends one Group; merging into an object
                    // that already has groups adds to them.
                    case 10: { Group[] old = groups == null ? Group.emptyArray() : groups; Group[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new Group(); input.readMessage(grown[old.length]); groups = grown; break; }
                    // 18 = (2 << 3) | 2. A second record merges into the existing SyncInfo.
                    case 18: if (syncInfo == null) { syncInfo = new SyncInfo(); } input.readMessage(syncInfo); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static GroupListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupListResponse(), data);
        }
    }

    /**
     * A repeated GroupMember list as field 1. Not final, because MemberListGetResponse extends it.
     */
    class GroupMemberListResponse extends MessageNano {
        private static volatile GroupMemberListResponse[] _emptyArray;
        /**
         * Shared empty array of this type; the subclass hides it with its own.
         */
        public static GroupMemberListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupMemberListResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1. The subclass reads and writes it as its own field 1 too.
         */
        public GroupMember[] members;

        /**
         * Runs clear through virtual dispatch, so in a subclass instance this runs the subclass's
         * clear.
         */
        public GroupMemberListResponse() { clear(); }

        /**
         * Points members at GroupMember's shared empty array.
         */
        public GroupMemberListResponse clear() {
            members = GroupMember.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes one field 1 record per non-null member.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Members go out in array order.
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { output.writeMessage(1, members[i]); } } }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, members[i]); } } }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupMemberListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. Each record appends one GroupMember.
                    case 10: { GroupMember[] old = members == null ? GroupMember.emptyArray() : members; GroupMember[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new GroupMember(); input.readMessage(grown[old.length]); members = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static GroupMemberListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberListResponse(), data);
        }
    }

    /**
     * One invitation: inviteId as field 1, inviter and approver as Users on fields 2 and 3,
     * invitees as a repeated User on field 4, then a description, findType and status.
     */
    final class InvitationItem extends MessageNano {
        private static volatile InvitationItem[] _emptyArray;
        /**
         * Shared empty array; InvitationListResponse starts its list with it.
         */
        public static InvitationItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new InvitationItem[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int64 varint; 0 is not sent.
         */
        public long inviteId;
        /**
         * Field 2; null means absent.
         */
        public User inviter;
        /**
         * Field 3, the same type as inviter on a different field number.
         */
        public User approver;
        /**
         * Field 4. clear never leaves it null, and null entries are skipped on write.
         */
        public User[] invitees;
        /**
         * Field 5; must be non-null when written.
         */
        public String descContent;
        public int findType;
        /**
         * Field 7, an int32 varint.
         */
        public int status;

        /**
         * Starts with no users and an empty invitee list.
         */
        public InvitationItem() { clear(); }

        /**
         * Drops both single users and resets the list to the shared empty array.
         */
        public InvitationItem clear() {
            inviteId = 0L;
            inviter = null;
            approver = null;
            invitees = User.emptyArray();
            descContent = "";
            findType = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 7 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (inviteId != 0L) { output.writeInt64(1, inviteId); }
            // Tag 18, then inviter's cached size and its bytes.
            if (inviter != null) { output.writeMessage(2, inviter); }
            if (approver != null) { output.writeMessage(3, approver); }
            // One field 4 record per non-null invitee.
            if (invitees != null) { for (int i = 0; i < invitees.length; i++) { if (invitees[i] != null) { output.writeMessage(4, invitees[i]); } } }
            if (!descContent.equals("")) { output.writeString(5, descContent); }
            if (findType != 0) { output.writeInt32(6, findType); }
            if (status != 0) { output.writeInt32(7, status); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (inviteId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, inviteId); }
            if (inviter != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, inviter); }
            if (approver != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, approver); }
            // Each invitee costs its tag, a length varint and its own size.
            if (invitees != null) { for (int i = 0; i < invitees.length; i++) { if (invitees[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, invitees[i]); } } }
            if (!descContent.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, descContent); }
            if (findType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, findType); }
            if (status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, status); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public InvitationItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 8 = (1 << 3) | 0.
                    case 8: inviteId = input.readInt64(); break;
                    // 18 = (2 << 3) | 2. inviter is created on first sight and merged into
                    // afterwards.
                    case 18: if (inviter == null) { inviter = new User(); } input.readMessage(inviter); break;
                    // 26 = (3 << 3) | 2. The same User type on another field, so inviter and
                    // approver stay apart.
                    case 26: if (approver == null) { approver = new User(); } input.readMessage(approver); break;
                    // 34 = (4 << 3) | 2. Each record appends one invitee.
                    case 34: { User[] old = invitees == null ? User.emptyArray() : invitees; User[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new User(); input.readMessage(grown[old.length]); invitees = grown; break; }
                    // 42 = (5 << 3) | 2.
                    case 42: descContent = input.readString(); break;
                    case 48: findType = input.readInt32(); break;
                    // 56 = (7 << 3) | 0.
                    case 56: status = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one item from a complete byte array.
         */
        public static InvitationItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InvitationItem(), data);
        }
    }

    /**
     * A group id as field 1 and a repeated InvitationItem list as field 2.
     */
    final class InvitationListResponse extends MessageNano {
        private static volatile InvitationListResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static InvitationListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new InvitationListResponse[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Field 2. clear never leaves it null, and null entries are skipped on write.
         */
        public InvitationItem[] invitations;

        public InvitationListResponse() { clear(); }

        /**
         * Resets groupId and points the list at the shared empty array.
         */
        public InvitationListResponse clear() {
            groupId = "";
            invitations = InvitationItem.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the group id, then each item.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            // Each item is prefixed by its cached size.
            if (invitations != null) { for (int i = 0; i < invitations.length; i++) { if (invitations[i] != null) { output.writeMessage(2, invitations[i]); } } }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (invitations != null) { for (int i = 0; i < invitations.length; i++) { if (invitations[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, invitations[i]); } } }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public InvitationListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    // 18 = (2 << 3) | 2. Each record appends one InvitationItem.
                    case 18: { InvitationItem[] old = invitations == null ? InvitationItem.emptyArray() : invitations; InvitationItem[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new InvitationItem(); input.readMessage(grown[old.length]); invitations = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static InvitationListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InvitationListResponse(), data);
        }
    }

    /**
     * One invitation in detail: groupId as field 1, the inviter as field 2, invitees as a repeated
     * User on field 3, then a description, findType and status on fields 4 to 6.
     */
    final class InviteDetailResponse extends MessageNano {
        private static volatile InviteDetailResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static InviteDetailResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new InviteDetailResponse[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Unlike InvitationItem, the inviter here is a proto3.ProtoMessages.Int32Int64Message
         * rather than a User, and it sits on field 2.
         */
        public proto3.ProtoMessages.Int32Int64Message inviter;
        /**
         * Field 3. clear never leaves it null, and null entries are skipped on write.
         */
        public User[] invitees;
        public String description;
        /**
         * Field 5, an int32 varint; 0 is not sent.
         */
        public int findType;
        public int status;

        /**
         * Starts with no inviter and an empty invitee list.
         */
        public InviteDetailResponse() { clear(); }

        /**
         * Resets every field to the value writeTo skips.
         */
        public InviteDetailResponse clear() {
            groupId = "";
            inviter = null;
            invitees = User.emptyArray();
            description = "";
            findType = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 6 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            // Tag 18, then the inviter's size and bytes.
            if (inviter != null) { output.writeMessage(2, inviter); }
            // One field 3 record per non-null invitee.
            if (invitees != null) { for (int i = 0; i < invitees.length; i++) { if (invitees[i] != null) { output.writeMessage(3, invitees[i]); } } }
            if (!description.equals("")) { output.writeString(4, description); }
            if (findType != 0) { output.writeInt32(5, findType); }
            if (status != 0) { output.writeInt32(6, status); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (inviter != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, inviter); }
            if (invitees != null) { for (int i = 0; i < invitees.length; i++) { if (invitees[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, invitees[i]); } } }
            if (!description.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, description); }
            if (findType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, findType); }
            if (status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, status); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public InviteDetailResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 18 = (2 << 3) | 2. The inviter is created on first sight and merged into
                    // afterwards.
                    case 18: if (inviter == null) { inviter = new proto3.ProtoMessages.Int32Int64Message(); } input.readMessage(inviter); break;
                    // 26 = (3 << 3) | 2. Each record appends one User.
                    case 26: { User[] old = invitees == null ? User.emptyArray() : invitees; User[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new User(); input.readMessage(grown[old.length]); invitees = grown; break; }
                    case 34: description = input.readString(); break;
                    // 40 = (5 << 3) | 0.
                    case 40: findType = input.readInt32(); break;
                    // 48 = (6 << 3) | 0.
                    case 48: status = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static InviteDetailResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InviteDetailResponse(), data);
        }
    }

    /**
     * Five scalar fields: groupId as a string, then inviteId, inviterUid, inviterRole and
     * inviteStatus as varints.
     */
    final class InviteItem extends MessageNano {
        private static volatile InviteItem[] _emptyArray;
        /**
         * Shared empty array; InviteListResponse starts its list with it.
         */
        public static InviteItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new InviteItem[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Fields 2 and 3 are int64 varints, written only when non-zero.
         */
        public long inviteId;
        public long inviterUid;
        /**
         * Fields 4 and 5 are int32 varints, written only when non-zero.
         */
        public int inviterRole;
        public int inviteStatus;

        public InviteItem() { clear(); }

        /**
         * Resets all five fields to the values writeTo skips.
         */
        public InviteItem clear() {
            groupId = "";
            inviteId = 0L;
            inviterUid = 0L;
            inviterRole = 0;
            inviteStatus = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 5 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (inviteId != 0L) { output.writeInt64(2, inviteId); }
            // inviterUid 1 encodes as 18 01, since (3 << 3) | 0 = 24 = 0x18.
            if (inviterUid != 0L) { output.writeInt64(3, inviterUid); }
            if (inviterRole != 0) { output.writeInt32(4, inviterRole); }
            if (inviteStatus != 0) { output.writeInt32(5, inviteStatus); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (inviteId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, inviteId); }
            if (inviterUid != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(3, inviterUid); }
            if (inviterRole != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, inviterRole); }
            if (inviteStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, inviteStatus); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public InviteItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 16 = (2 << 3) | 0.
                    case 16: inviteId = input.readInt64(); break;
                    // 24 = (3 << 3) | 0.
                    case 24: inviterUid = input.readInt64(); break;
                    // 32 = (4 << 3) | 0.
                    case 32: inviterRole = input.readInt32(); break;
                    // 40 = (5 << 3) | 0.
                    case 40: inviteStatus = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one item from a complete byte array.
         */
        public static InviteItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InviteItem(), data);
        }
    }

    /**
     * A repeated InviteItem list as field 1 and an offset string as field 2.
     */
    final class InviteListResponse extends MessageNano {
        private static volatile InviteListResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static InviteListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new InviteListResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1. clear never leaves it null, and null entries are skipped on write.
         */
        public InviteItem[] invites;
        /**
         * Field 2; must be non-null when written, and "" is not sent.
         */
        public String offset;

        public InviteListResponse() { clear(); }

        /**
         * Points invites at the shared empty array and sets offset to "".
         */
        public InviteListResponse clear() {
            invites = InviteItem.emptyArray();
            offset = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes every item, then the offset.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // One field 1 record per non-null item.
            if (invites != null) { for (int i = 0; i < invites.length; i++) { if (invites[i] != null) { output.writeMessage(1, invites[i]); } } }
            if (!offset.equals("")) { output.writeString(2, offset); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (invites != null) { for (int i = 0; i < invites.length; i++) { if (invites[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, invites[i]); } } }
            if (!offset.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, offset); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public InviteListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. Each record appends one InviteItem.
                    case 10: { InviteItem[] old = invites == null ? InviteItem.emptyArray() : invites; InviteItem[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new InviteItem(); input.readMessage(grown[old.length]); invites = grown; break; }
                    // 18 = (2 << 3) | 2. A later offset replaces an earlier one.
                    case 18: offset = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static InviteListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InviteListResponse(), data);
        }
    }

    /**
     * A single int32 as field 1.
     */
    final class JoinPermissionResponse extends MessageNano {
        private static volatile JoinPermissionResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static JoinPermissionResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new JoinPermissionResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * 0 is the default and is not sent.
         */
        public int permission;

        public JoinPermissionResponse() { clear(); }

        /**
         * Sets permission to 0, which writes nothing.
         */
        public JoinPermissionResponse clear() {
            permission = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the value only when it is non-zero.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // 2 encodes as 08 02.
            if (permission != 0) { output.writeInt32(1, permission); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (permission != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, permission); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public JoinPermissionResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 8 = (1 << 3) | 0.
                    case 8: permission = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static JoinPermissionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinPermissionResponse(), data);
        }
    }

    /**
     * Seven scalar fields: groupId, requestId, status, seqId, type, content and silent, numbered 1
     * to 7.
     */
    final class JoinRequestAckRequest extends MessageNano {
        private static volatile JoinRequestAckRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static JoinRequestAckRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new JoinRequestAckRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Field 2, an int64 varint; 0 is not sent.
         */
        public long requestId;
        public int status;
        /**
         * Field 4, an int64 varint.
         */
        public long seqId;
        public int type;
        /**
         * Field 6; must be non-null when written.
         */
        public String content;
        /**
         * Field 7; false is not sent.
         */
        public boolean silent;

        public JoinRequestAckRequest() { clear(); }

        /**
         * Resets all seven fields to the values writeTo skips.
         */
        public JoinRequestAckRequest clear() {
            groupId = "";
            requestId = 0L;
            status = 0;
            seqId = 0L;
            type = 0;
            content = "";
            silent = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 7 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (requestId != 0L) { output.writeInt64(2, requestId); }
            if (status != 0) { output.writeInt32(3, status); }
            if (seqId != 0L) { output.writeInt64(4, seqId); }
            if (type != 0) { output.writeInt32(5, type); }
            // Skipped when empty, like every string here.
            if (!content.equals("")) { output.writeString(6, content); }
            if (silent != false) { output.writeBool(7, silent); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (requestId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, requestId); }
            if (status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, status); }
            if (seqId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(4, seqId); }
            if (type != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, type); }
            if (!content.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, content); }
            // A bool costs 2 bytes when present.
            if (silent != false) { size += CodedOutputByteBufferNano.computeBoolSize(7, silent); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public JoinRequestAckRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 16 = (2 << 3) | 0.
                    case 16: requestId = input.readInt64(); break;
                    // 24 = (3 << 3) | 0.
                    case 24: status = input.readInt32(); break;
                    // 32 = (4 << 3) | 0.
                    case 32: seqId = input.readInt64(); break;
                    // 40 = (5 << 3) | 0.
                    case 40: type = input.readInt32(); break;
                    // 50 = (6 << 3) | 2.
                    case 50: content = input.readString(); break;
                    // 56 = (7 << 3) | 0. Any non-zero varint reads as true.
                    case 56: silent = input.readBool(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static JoinRequestAckRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinRequestAckRequest(), data);
        }
    }

    /**
     * A group id as field 1 only.
     */
    final class JoinRequestAckResponse extends MessageNano {
        private static volatile JoinRequestAckResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static JoinRequestAckResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new JoinRequestAckResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written.
         */
        public String groupId;

        public JoinRequestAckResponse() { clear(); }

        /**
         * Sets groupId to "".
         */
        public JoinRequestAckResponse clear() {
            groupId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * An empty groupId writes nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public JoinRequestAckResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static JoinRequestAckResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinRequestAckResponse(), data);
        }
    }

    /**
     * A group id as field 1 and a requestId as field 2; the same layout as JoinRequestGetRequest,
     * so their bytes are interchangeable.
     */
    final class JoinRequestCancelRequest extends MessageNano {
        private static volatile JoinRequestCancelRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static JoinRequestCancelRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new JoinRequestCancelRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Field 2, an int64 varint; 0 is not sent.
         */
        public long requestId;

        public JoinRequestCancelRequest() { clear(); }

        /**
         * Resets both fields to their unsent defaults.
         */
        public JoinRequestCancelRequest clear() {
            groupId = "";
            requestId = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the two fields in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            // requestId 3 encodes as 10 03.
            if (requestId != 0L) { output.writeInt64(2, requestId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (requestId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, requestId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public JoinRequestCancelRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 16 = (2 << 3) | 0.
                    case 16: requestId = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static JoinRequestCancelRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinRequestCancelRequest(), data);
        }
    }

    /**
     * A group id as field 1 only.
     */
    final class JoinRequestCancelResponse extends MessageNano {
        private static volatile JoinRequestCancelResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static JoinRequestCancelResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new JoinRequestCancelResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written.
         */
        public String groupId;

        public JoinRequestCancelResponse() { clear(); }

        /**
         * Sets groupId to "".
         */
        public JoinRequestCancelResponse clear() {
            groupId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * An empty groupId writes nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public JoinRequestCancelResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static JoinRequestCancelResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinRequestCancelResponse(), data);
        }
    }

    /**
     * A group id as field 1 and a requestId as field 2.
     */
    final class JoinRequestGetRequest extends MessageNano {
        private static volatile JoinRequestGetRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static JoinRequestGetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new JoinRequestGetRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Field 2, an int64 varint; 0 is not sent.
         */
        public long requestId;

        public JoinRequestGetRequest() { clear(); }

        /**
         * Resets both fields.
         */
        public JoinRequestGetRequest clear() {
            groupId = "";
            requestId = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the two fields in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (requestId != 0L) { output.writeInt64(2, requestId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            // A requestId of 0 adds nothing.
            if (requestId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, requestId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public JoinRequestGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 16 = (2 << 3) | 0.
                    case 16: requestId = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static JoinRequestGetRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinRequestGetRequest(), data);
        }
    }

    /**
     * One join request: groupId, requestId, status and content on fields 1 to 4, and the applicant
     * as a User on field 5. JoinRequestListResponse lists these.
     */
    final class JoinRequestGetResponse extends MessageNano {
        private static volatile JoinRequestGetResponse[] _emptyArray;
        /**
         * Shared empty array; JoinRequestListResponse starts its list with it.
         */
        public static JoinRequestGetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new JoinRequestGetResponse[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        public long requestId;
        public int status;
        /**
         * Field 4; must be non-null when written.
         */
        public String content;
        /**
         * Field 5; null means absent.
         */
        public User applicant;

        public JoinRequestGetResponse() { clear(); }

        /**
         * Resets the scalars and drops the applicant.
         */
        public JoinRequestGetResponse clear() {
            groupId = "";
            requestId = 0L;
            status = 0;
            content = "";
            applicant = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 5 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (requestId != 0L) { output.writeInt64(2, requestId); }
            if (status != 0) { output.writeInt32(3, status); }
            if (!content.equals("")) { output.writeString(4, content); }
            // Tag 42, then the applicant's cached size and bytes.
            if (applicant != null) { output.writeMessage(5, applicant); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (requestId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, requestId); }
            if (status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, status); }
            if (!content.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, content); }
            // The applicant costs tag, length varint and its own size; a User with only appId 1
            // costs 1 + 1 + 2 = 4.
            if (applicant != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, applicant); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public JoinRequestGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    case 16: requestId = input.readInt64(); break;
                    // 24 = (3 << 3) | 0.
                    case 24: status = input.readInt32(); break;
                    // 34 = (4 << 3) | 2.
                    case 34: content = input.readString(); break;
                    // 42 = (5 << 3) | 2. The applicant is created on first sight and merged into
                    // afterwards.
                    case 42: if (applicant == null) { applicant = new User(); } input.readMessage(applicant); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static JoinRequestGetResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinRequestGetResponse(), data);
        }
    }

    /**
     * A page request: groupId as field 1, an offset string as field 2 and an int32 count as field
     * 3.
     */
    final class JoinRequestListRequest extends MessageNano {
        private static volatile JoinRequestListRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static JoinRequestListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new JoinRequestListRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Field 2, a string; "" is not sent.
         */
        public String offset;
        /**
         * Field 3; 0 is not sent.
         */
        public int count;

        public JoinRequestListRequest() { clear(); }

        /**
         * Resets all three fields.
         */
        public JoinRequestListRequest clear() {
            groupId = "";
            offset = "";
            count = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 3 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (!offset.equals("")) { output.writeString(2, offset); }
            // count 20 encodes as 18 14, since (3 << 3) | 0 = 0x18 and 20 = 0x14.
            if (count != 0) { output.writeInt32(3, count); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (!offset.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, offset); }
            if (count != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, count); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public JoinRequestListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 18 = (2 << 3) | 2.
                    case 18: offset = input.readString(); break;
                    // 24 = (3 << 3) | 0.
                    case 24: count = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static JoinRequestListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinRequestListRequest(), data);
        }
    }

    /**
     * A repeated JoinRequestGetResponse list as field 1 and an offset string as field 2.
     */
    final class JoinRequestListResponse extends MessageNano {
        private static volatile JoinRequestListResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static JoinRequestListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new JoinRequestListResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1. clear never leaves it null, and null entries are skipped on write.
         */
        public JoinRequestGetResponse[] requests;
        /**
         * Field 2; must be non-null when written.
         */
        public String offset;

        public JoinRequestListResponse() { clear(); }

        /**
         * Points requests at the shared empty array and sets offset to "".
         */
        public JoinRequestListResponse clear() {
            requests = JoinRequestGetResponse.emptyArray();
            offset = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes every request, then the offset.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each request is a nested field 1 record prefixed by its cached size.
            if (requests != null) { for (int i = 0; i < requests.length; i++) { if (requests[i] != null) { output.writeMessage(1, requests[i]); } } }
            if (!offset.equals("")) { output.writeString(2, offset); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (requests != null) { for (int i = 0; i < requests.length; i++) { if (requests[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, requests[i]); } } }
            if (!offset.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, offset); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public JoinRequestListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. Each record appends one JoinRequestGetResponse.
                    case 10: { JoinRequestGetResponse[] old = requests == null ? JoinRequestGetResponse.emptyArray() : requests; JoinRequestGetResponse[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new JoinRequestGetResponse(); input.readMessage(grown[old.length]); requests = grown; break; }
                    // 18 = (2 << 3) | 2.
                    case 18: offset = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static JoinRequestListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinRequestListResponse(), data);
        }
    }

    /**
     * A single int32 as field 1.
     */
    final class JoinStatusResponse extends MessageNano {
        private static volatile JoinStatusResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static JoinStatusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new JoinStatusResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * 0 is not sent.
         */
        public int status;

        public JoinStatusResponse() { clear(); }

        /**
         * Sets status to 0, which writes nothing.
         */
        public JoinStatusResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the value only when it is non-zero.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) { output.writeInt32(1, status); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A negative status costs 11 bytes, like any negative int32.
            if (status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, status); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public JoinStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 8 = (1 << 3) | 0.
                    case 8: status = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static JoinStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinStatusResponse(), data);
        }
    }

    /**
     * A group id as field 1 and a user as field 2, a proto3.ProtoMessages.Int32Int64Message.
     */
    final class MemberGetRequest extends MessageNano {
        private static volatile MemberGetRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static MemberGetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new MemberGetRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Field 2; null means absent.
         */
        public proto3.ProtoMessages.Int32Int64Message user;

        public MemberGetRequest() { clear(); }

        /**
         * Resets groupId and drops the user.
         */
        public MemberGetRequest clear() {
            groupId = "";
            user = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the group id, then the nested user.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            // Tag 18, then the user's cached size and bytes.
            if (user != null) { output.writeMessage(2, user); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (user != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, user); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public MemberGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 18 = (2 << 3) | 2. The user is created on first sight and merged into
                    // afterwards.
                    case 18: if (user == null) { user = new proto3.ProtoMessages.Int32Int64Message(); } input.readMessage(user); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static MemberGetRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MemberGetRequest(), data);
        }
    }

    /**
     * Wraps one GroupMember as field 1; the same bytes as GroupMemberResponse.
     */
    final class MemberGetResponse extends MessageNano {
        private static volatile MemberGetResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static MemberGetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new MemberGetResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Null means no member.
         */
        public GroupMember member;

        public MemberGetResponse() { clear(); }

        /**
         * Drops the member reference.
         */
        public MemberGetResponse clear() {
            member = null;
            cachedSize = -1;
            return this;
        }

        /**
         * With member null the message is empty.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (member != null) { output.writeMessage(1, member); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (member != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, member); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public MemberGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. A repeated record merges into the same member.
                    case 10: if (member == null) { member = new GroupMember(); } input.readMessage(member); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static MemberGetResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MemberGetResponse(), data);
        }
    }

    /**
     * A group id as field 1 and an offset as field 2, a nested proto3.ProtoMessages.Int64Message.
     */
    final class MemberListGetRequest extends MessageNano {
        private static volatile MemberListGetRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static MemberListGetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new MemberListGetRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Null means no offset. A non-null offset is always written, as tag 18 and its length,
         * even when its own content encodes to nothing.
         */
        public proto3.ProtoMessages.Int64Message offset;

        public MemberListGetRequest() { clear(); }

        /**
         * Resets groupId and drops the offset.
         */
        public MemberListGetRequest clear() {
            groupId = "";
            offset = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the group id, then the offset.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (offset != null) { output.writeMessage(2, offset); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (offset != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, offset); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public MemberListGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 18 = (2 << 3) | 2. The offset is created on first sight and merged into
                    // afterwards.
                    case 18: if (offset == null) { offset = new proto3.ProtoMessages.Int64Message(); } input.readMessage(offset); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static MemberListGetRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MemberListGetRequest(), data);
        }
    }

    /**
     * Extends GroupMemberListResponse to reuse its members field as field 1 and adds offset (2)
     * and replaceLocalData (3). Writing, sizing and reading are all done here.
     */
    final class MemberListGetResponse extends GroupMemberListResponse {
        private static volatile MemberListGetResponse[] _emptyArray;
        /**
         * Hides the base class's emptyArray with an array of this type.
         */
        public static MemberListGetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new MemberListGetResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 2; null means absent.
         */
        public proto3.ProtoMessages.Int64Message offset;
        /**
         * Field 3; false is not sent.
         */
        public boolean replaceLocalData;

        /**
         * The base constructor has already run this class's clear through virtual dispatch; this
         * second call leaves the same state.
         */
        public MemberListGetResponse() { clear(); }

        /**
         * Also resets the inherited members, so nothing of the base state survives a reset.
         */
        public MemberListGetResponse clear() {
            members = GroupMember.emptyArray();
            offset = null;
            replaceLocalData = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Does not call super.writeTo, because the base would write members as field 1 a second
         * time.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // One field 1 record per non-null member, as in the base class.
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { output.writeMessage(1, members[i]); } } }
            if (offset != null) { output.writeMessage(2, offset); }
            // true encodes as 18 01.
            if (replaceLocalData != false) { output.writeBool(3, replaceLocalData); }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0; // its own fields only: the base message's layout is not this one's
            // Counts the same three fields that writeTo emits, so the total matches the bytes.
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, members[i]); } } }
            if (offset != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, offset); }
            if (replaceLocalData != false) { size += CodedOutputByteBufferNano.computeBoolSize(3, replaceLocalData); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public MemberListGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. Each record appends one GroupMember to the inherited
                    // array.
                    case 10: { GroupMember[] old = members == null ? GroupMember.emptyArray() : members; GroupMember[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new GroupMember(); input.readMessage(grown[old.length]); members = grown; break; }
                    // 18 = (2 << 3) | 2.
                    case 18: if (offset == null) { offset = new proto3.ProtoMessages.Int64Message(); } input.readMessage(offset); break;
                    // 24 = (3 << 3) | 0.
                    case 24: replaceLocalData = input.readBool(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static MemberListGetResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Parses into a new instance of this subclass, so offset and replaceLocalData are read
            // too.
            return MessageNano.mergeFrom(new MemberListGetResponse(), data);
        }
    }

    /**
     * One string, content, as field 1; MemberSettingRequest nests it as field 3.
     */
    final class MemberSettingValue extends MessageNano {
        private static volatile MemberSettingValue[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static MemberSettingValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new MemberSettingValue[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written; "" is not sent.
         */
        public String content;

        public MemberSettingValue() { clear(); }

        /**
         * Sets content to "".
         */
        public MemberSettingValue clear() {
            content = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes content only when it is not empty.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!content.equals("")) { output.writeString(1, content); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!content.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, content); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public MemberSettingValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: content = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one value from a complete byte array.
         */
        public static MemberSettingValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MemberSettingValue(), data);
        }
    }

    /**
     * A member setting change: groupId as field 1, settingType as field 2 and a MemberSettingValue
     * as field 3.
     */
    final class MemberSettingRequest extends MessageNano {
        private static volatile MemberSettingRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static MemberSettingRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new MemberSettingRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String groupId;
        /**
         * Field 2, an int32 varint; 0 is not sent.
         */
        public int settingType;
        /**
         * Field 3 is always a MemberSettingValue, so it is decoded on read, unlike the byte
         * payload of GroupSettingRequest.
         */
        public MemberSettingValue settingValue;

        public MemberSettingRequest() { clear(); }

        /**
         * Resets the scalars and drops the value.
         */
        public MemberSettingRequest clear() {
            groupId = "";
            settingType = 0;
            settingValue = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 3 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (settingType != 0) { output.writeInt32(2, settingType); }
            // Tag 26, then the value's cached size and bytes.
            if (settingValue != null) { output.writeMessage(3, settingValue); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (settingType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, settingType); }
            // A value whose content is "hi" costs 1 + 1 + 4 = 6: its own 4 bytes plus tag and
            // length.
            if (settingValue != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, settingValue); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public MemberSettingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 16 = (2 << 3) | 0.
                    case 16: settingType = input.readInt32(); break;
                    // 26 = (3 << 3) | 2. The value is created on first sight and merged into
                    // afterwards.
                    case 26: if (settingValue == null) { settingValue = new MemberSettingValue(); } input.readMessage(settingValue); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static MemberSettingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MemberSettingRequest(), data);
        }
    }

    /**
     * A group id as field 1 only.
     */
    final class MemberSettingResponse extends MessageNano {
        private static volatile MemberSettingResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static MemberSettingResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new MemberSettingResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written.
         */
        public String groupId;

        public MemberSettingResponse() { clear(); }

        /**
         * Sets groupId to "".
         */
        public MemberSettingResponse clear() {
            groupId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * An empty groupId writes nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public MemberSettingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static MemberSettingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MemberSettingResponse(), data);
        }
    }

    /**
     * A group id as field 1 only.
     */
    final class QuitGroupRequest extends MessageNano {
        private static volatile QuitGroupRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static QuitGroupRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new QuitGroupRequest[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written.
         */
        public String groupId;

        public QuitGroupRequest() { clear(); }

        /**
         * Sets groupId to "".
         */
        public QuitGroupRequest clear() {
            groupId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * An empty groupId writes nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public QuitGroupRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static QuitGroupRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QuitGroupRequest(), data);
        }
    }

    /**
     * A group id as field 1 only.
     */
    final class QuitGroupResponse extends MessageNano {
        private static volatile QuitGroupResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static QuitGroupResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new QuitGroupResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written.
         */
        public String groupId;

        public QuitGroupResponse() { clear(); }

        /**
         * Sets groupId to "".
         */
        public QuitGroupResponse clear() {
            groupId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * An empty groupId writes nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public QuitGroupResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static QuitGroupResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QuitGroupResponse(), data);
        }
    }

    /**
     * The same three fields and wire layout as GroupSettingRequest, so bytes written by either
     * parse as the other.
     */
    final class SettingRequest extends MessageNano {
        private static volatile SettingRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static SettingRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new SettingRequest[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; must be non-null when written.
         */
        public String groupId;
        /**
         * Field 2, an int32 varint; 0 is not sent.
         */
        public int settingType;
        /** One of several message types, chosen by the type field; kept as bytes when read. */
        public MessageNano setting;
        /**
         * The raw form of field 3. mergeFrom fills only this, and writeTo uses it when setting is
         * null, so a parsed request writes its payload back unchanged.
         */
        public byte[] settingBytes;

        public SettingRequest() { clear(); }

        /**
         * Resets both payload forms, so a reused request sends no old payload.
         */
        public SettingRequest clear() {
            groupId = "";
            settingType = 0;
            setting = null;
            settingBytes = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 3 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (settingType != 0) { output.writeInt32(2, settingType); }
            // setting wins when both are set; either branch writes tag 26, a length and the body.
            if (setting != null) { output.writeMessage(3, setting); } else if (settingBytes != null) { output.writeBytes(3, settingBytes); }
            super.writeTo(output);
        }

        /**
         * Must take the same branch for field 3 as writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (settingType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, settingType); }
            // A 4-byte settingBytes costs 1 + 1 + 4 = 6.
            if (setting != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, setting); } else if (settingBytes != null) { size += CodedOutputByteBufferNano.computeBytesSize(3, settingBytes); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public SettingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 16 = (2 << 3) | 0.
                    case 16: settingType = input.readInt32(); break;
                    // 26 = (3 << 3) | 2. The payload is copied as bytes; a later field 3 replaces
                    // an earlier one.
                    case 26: settingBytes = input.readBytes(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static SettingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SettingRequest(), data);
        }
    }

    /**
     * A group id as field 1 only.
     */
    final class SettingResponse extends MessageNano {
        private static volatile SettingResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static SettingResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new SettingResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written.
         */
        public String groupId;

        public SettingResponse() { clear(); }

        /**
         * Sets groupId to "".
         */
        public SettingResponse clear() {
            groupId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * An empty groupId writes nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public SettingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: groupId = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static SettingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SettingResponse(), data);
        }
    }

    /**
     * One string as field 1: the same layout as GroupStringSetting.
     */
    final class TextSetting extends MessageNano {
        private static volatile TextSetting[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static TextSetting[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new TextSetting[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Must be non-null when written; "" is not sent.
         */
        public String value;

        public TextSetting() { clear(); }

        /**
         * Sets value to "".
         */
        public TextSetting clear() {
            value = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the string only when it is not empty.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!value.equals("")) { output.writeString(1, value); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!value.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, value); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public TextSetting mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2.
                    case 10: value = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one setting from a complete byte array.
         */
        public static TextSetting parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TextSetting(), data);
        }
    }

    /**
     * A user as field 1, a bool as field 2 and an int64 as field 3. GroupMember keeps a field of
     * the same name on field 7 instead.
     */
    final class UserSetting extends MessageNano {
        private static volatile UserSetting[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static UserSetting[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new UserSetting[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * A proto3.ProtoMessages.Int32Int64Message; null means absent.
         */
        public proto3.ProtoMessages.Int32Int64Message user;
        /**
         * Field 2; false is not sent.
         */
        public boolean silenced;
        /**
         * Field 3, an int64 varint; 0 is not sent.
         */
        public long silenceDeadline;

        public UserSetting() { clear(); }

        /**
         * Drops the user and resets the two scalars.
         */
        public UserSetting clear() {
            user = null;
            silenced = false;
            silenceDeadline = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 3 in order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Tag 10, then the user's cached size and bytes.
            if (user != null) { output.writeMessage(1, user); }
            if (silenced != false) { output.writeBool(2, silenced); }
            if (silenceDeadline != 0L) { output.writeInt64(3, silenceDeadline); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (user != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, user); }
            if (silenced != false) { size += CodedOutputByteBufferNano.computeBoolSize(2, silenced); }
            if (silenceDeadline != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(3, silenceDeadline); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public UserSetting mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. The user is created on first sight and merged into
                    // afterwards.
                    case 10: if (user == null) { user = new proto3.ProtoMessages.Int32Int64Message(); } input.readMessage(user); break;
                    // 16 = (2 << 3) | 0.
                    case 16: silenced = input.readBool(); break;
                    // 24 = (3 << 3) | 0.
                    case 24: silenceDeadline = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one setting from a complete byte array.
         */
        public static UserSetting parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserSetting(), data);
        }
    }

    /**
     * A repeated string groupIds as field 1 and an offset string as field 2.
     */
    final class UserGroupGetRequest extends MessageNano {
        private static volatile UserGroupGetRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static UserGroupGetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new UserGroupGetRequest[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; clear sets it to the library's shared empty string array.
         */
        public String[] groupIds;
        /**
         * Field 2; must be non-null when written.
         */
        public String offset;

        public UserGroupGetRequest() { clear(); }

        /**
         * WireFormatNano.EMPTY_STRING_ARRAY is shared, so clear allocates nothing.
         */
        public UserGroupGetRequest clear() {
            groupIds = WireFormatNano.EMPTY_STRING_ARRAY;
            offset = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each id, then the offset.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each id is its own field 1 record. The skip-if-empty rule applies only to singular
            // fields, so an id of "" is still written.
            if (groupIds != null) { for (int i = 0; i < groupIds.length; i++) { output.writeString(1, groupIds[i]); } }
            if (!offset.equals("")) { output.writeString(2, offset); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An id of "" still costs 2 bytes, a tag and a zero length; "g1" costs 4.
            if (groupIds != null) { for (int i = 0; i < groupIds.length; i++) { size += CodedOutputByteBufferNano.computeStringSize(1, groupIds[i]); } }
            if (!offset.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, offset); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public UserGroupGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. Each record appends one string, so ids a and b arrive as
                    // two records and rebuild the array in the same order.
                    case 10: { String[] old = groupIds == null ? WireFormatNano.EMPTY_STRING_ARRAY : groupIds; String[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = input.readString(); groupIds = grown; break; }
                    // 18 = (2 << 3) | 2.
                    case 18: offset = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static UserGroupGetRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserGroupGetRequest(), data);
        }
    }

    /**
     * A repeated GroupListItem list as field 1.
     */
    final class UserGroupGetResponse extends MessageNano {
        private static volatile UserGroupGetResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static UserGroupGetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new UserGroupGetResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Never null after clear; null entries are skipped on write.
         */
        public GroupListItem[] items;

        public UserGroupGetResponse() { clear(); }

        /**
         * Points items at GroupListItem's shared empty array.
         */
        public UserGroupGetResponse clear() {
            items = GroupListItem.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes one field 1 record per non-null item.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (items != null) { for (int i = 0; i < items.length; i++) { if (items[i] != null) { output.writeMessage(1, items[i]); } } }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (items != null) { for (int i = 0; i < items.length; i++) { if (items[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, items[i]); } } }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public UserGroupGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. Each record appends one GroupListItem.
                    case 10: { GroupListItem[] old = items == null ? GroupListItem.emptyArray() : items; GroupListItem[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new GroupListItem(); input.readMessage(grown[old.length]); items = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static UserGroupGetResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserGroupGetResponse(), data);
        }
    }

    /**
     * A single sync offset as field 1, a nested proto3.ProtoMessages.Int64Message.
     */
    final class UserGroupListRequest extends MessageNano {
        private static volatile UserGroupListRequest[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static UserGroupListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new UserGroupListRequest[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Null means no offset. A non-null offset is written as tag 10 and its length even when
         * its own content encodes to nothing, so "present" stays apart from "absent".
         */
        public proto3.ProtoMessages.Int64Message syncOffset;

        public UserGroupListRequest() { clear(); }

        /**
         * Drops the offset.
         */
        public UserGroupListRequest clear() {
            syncOffset = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the offset only when it is set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (syncOffset != null) { output.writeMessage(1, syncOffset); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (syncOffset != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, syncOffset); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public UserGroupListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. The offset is created on first sight and merged into
                    // afterwards.
                    case 10: if (syncOffset == null) { syncOffset = new proto3.ProtoMessages.Int64Message(); } input.readMessage(syncOffset); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one request from a complete byte array.
         */
        public static UserGroupListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserGroupListRequest(), data);
        }
    }

    /**
     * A Group as field 1 and an int32 role as field 2; UserGroupGetResponse and
     * UserGroupListResponse list these.
     */
    final class GroupListItem extends MessageNano {
        private static volatile GroupListItem[] _emptyArray;
        /**
         * Shared empty array; both user-group responses start their lists with it.
         */
        public static GroupListItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupListItem[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; null means absent.
         */
        public Group group;
        /**
         * Field 2; 0 is not sent.
         */
        public int role;

        public GroupListItem() { clear(); }

        /**
         * Drops the group and resets role.
         */
        public GroupListItem clear() {
            group = null;
            role = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the group, then the role.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Tag 10, then the group's cached size and bytes.
            if (group != null) { output.writeMessage(1, group); }
            if (role != 0) { output.writeInt32(2, role); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sizing the group also refreshes its cached size, which writeTo uses next.
            if (group != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, group); }
            if (role != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, role); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupListItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. The group is created on first sight and merged into
                    // afterwards.
                    case 10: if (group == null) { group = new Group(); } input.readMessage(group); break;
                    // 16 = (2 << 3) | 0.
                    case 16: role = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one item from a complete byte array.
         */
        public static GroupListItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupListItem(), data);
        }
    }

    /**
     * A repeated GroupListItem list as field 1 and a sync offset as field 2.
     */
    final class UserGroupListResponse extends MessageNano {
        private static volatile UserGroupListResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static UserGroupListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new UserGroupListResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; never null after clear, and null entries are skipped on write.
         */
        public GroupListItem[] items;
        /**
         * Field 2, a proto3.ProtoMessages.Int64Message; null means absent.
         */
        public proto3.ProtoMessages.Int64Message syncOffset;

        public UserGroupListResponse() { clear(); }

        /**
         * Points items at the shared empty array and drops the offset.
         */
        public UserGroupListResponse clear() {
            items = GroupListItem.emptyArray();
            syncOffset = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes every item, then the offset.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (items != null) { for (int i = 0; i < items.length; i++) { if (items[i] != null) { output.writeMessage(1, items[i]); } } }
            if (syncOffset != null) { output.writeMessage(2, syncOffset); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (items != null) { for (int i = 0; i < items.length; i++) { if (items[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, items[i]); } } }
            if (syncOffset != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, syncOffset); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public UserGroupListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. Each record appends one GroupListItem.
                    case 10: { GroupListItem[] old = items == null ? GroupListItem.emptyArray() : items; GroupListItem[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new GroupListItem(); input.readMessage(grown[old.length]); items = grown; break; }
                    // 18 = (2 << 3) | 2. The offset is created on first sight and merged into
                    // afterwards.
                    case 18: if (syncOffset == null) { syncOffset = new proto3.ProtoMessages.Int64Message(); } input.readMessage(syncOffset); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static UserGroupListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserGroupListResponse(), data);
        }
    }

    /**
     * One int64 seq as field 1; GroupSeqResponse nests it as field 2.
     */
    final class SeqInfo extends MessageNano {
        private static volatile SeqInfo[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static SeqInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new SeqInfo[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * 0 is not sent.
         */
        public long seq;

        public SeqInfo() { clear(); }

        /**
         * Sets seq to 0, which writes nothing.
         */
        public SeqInfo clear() {
            seq = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes seq only when it is non-zero.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // seq 1 encodes as 08 01.
            if (seq != 0L) { output.writeInt64(1, seq); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (seq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, seq); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public SeqInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 8 = (1 << 3) | 0.
                    case 8: seq = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one SeqInfo from a complete byte array.
         */
        public static SeqInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SeqInfo(), data);
        }
    }

    /**
     * A group id as field 1 and a SeqInfo as field 2. Not final, because GroupDetailResponse
     * extends it.
     */
    class GroupSeqResponse extends MessageNano {
        private static volatile GroupSeqResponse[] _emptyArray;
        /**
         * Shared empty array of this type; the subclass hides it with its own.
         */
        public static GroupSeqResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupSeqResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; the subclass reads and writes it as its own field 1 too.
         */
        public String groupId;
        /**
         * Field 2; null means absent.
         */
        public SeqInfo seqInfo;

        /**
         * Runs clear through virtual dispatch, so in a subclass instance this runs the subclass's
         * clear.
         */
        public GroupSeqResponse() { clear(); }

        /**
         * Resets groupId and drops seqInfo.
         */
        public GroupSeqResponse clear() {
            groupId = "";
            seqInfo = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the group id, then the seq info.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            // Tag 18, then seqInfo's cached size and bytes.
            if (seqInfo != null) { output.writeMessage(2, seqInfo); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (seqInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, seqInfo); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupSeqResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: groupId = input.readString(); break;
                    // 18 = (2 << 3) | 2. seqInfo is created on first sight and merged into
                    // afterwards.
                    case 18: if (seqInfo == null) { seqInfo = new SeqInfo(); } input.readMessage(seqInfo); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static GroupSeqResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupSeqResponse(), data);
        }
    }

    /**
     * One int64 offset as field 1; GroupDetailResponse nests it as field 4.
     */
    final class Page extends MessageNano {
        private static volatile Page[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static Page[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Page[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * 0 is not sent.
         */
        public long offset;

        public Page() { clear(); }

        /**
         * Sets offset to 0.
         */
        public Page clear() {
            offset = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the offset only when it is non-zero.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (offset != 0L) { output.writeInt64(1, offset); }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (offset != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, offset); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public Page mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 8 = (1 << 3) | 0.
                    case 8: offset = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one Page from a complete byte array.
         */
        public static Page parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Page(), data);
        }
    }

    /**
     * Extends GroupSeqResponse only for its groupId field. Field 2 here carries a Group, not a
     * SeqInfo, so this class writes and reads its own layout: groupId (1), group (2), members (3),
     * page (4).
     */
    final class GroupDetailResponse extends GroupSeqResponse {
        private static volatile GroupDetailResponse[] _emptyArray;
        /**
         * Hides the base class's emptyArray with an array of this type.
         */
        public static GroupDetailResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new GroupDetailResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 2, the number the base class uses for seqInfo.
         */
        public Group group;
        /**
         * Field 3; never null after clear, and null entries are skipped on write.
         */
        public GroupMember[] members;
        /**
         * Field 4; null means absent.
         */
        public Page page;

        /**
         * The base constructor has already run this class's clear through virtual dispatch; this
         * second call leaves the same state.
         */
        public GroupDetailResponse() { clear(); }

        /**
         * Resets the inherited groupId along with this class's own fields; the inherited seqInfo
         * plays no part in this message's bytes.
         */
        public GroupDetailResponse clear() {
            groupId = "";
            group = null;
            members = GroupMember.emptyArray();
            page = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Does not call super.writeTo, which would write groupId a second time and put seqInfo on
         * field 2, where readers of this message expect a Group.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!groupId.equals("")) { output.writeString(1, groupId); }
            if (group != null) { output.writeMessage(2, group); }
            // One field 3 record per non-null member.
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { output.writeMessage(3, members[i]); } } }
            if (page != null) { output.writeMessage(4, page); }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0; // its own fields only: the base message's layout is not this one's
            // Counts the same four fields that writeTo emits.
            if (!groupId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, groupId); }
            if (group != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, group); }
            if (members != null) { for (int i = 0; i < members.length; i++) { if (members[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, members[i]); } } }
            if (page != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, page); }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public GroupDetailResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2, into the inherited groupId.
                    case 10: groupId = input.readString(); break;
                    // 18 = (2 << 3) | 2, read into group; the inherited seqInfo is never filled.
                    case 18: if (group == null) { group = new Group(); } input.readMessage(group); break;
                    // 26 = (3 << 3) | 2. Each record appends one GroupMember.
                    case 26: { GroupMember[] old = members == null ? GroupMember.emptyArray() : members; GroupMember[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new GroupMember(); input.readMessage(grown[old.length]); members = grown; break; }
                    // 34 = (4 << 3) | 2. The page is created on first sight and merged into
                    // afterwards.
                    case 34: if (page == null) { page = new Page(); } input.readMessage(page); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses into a new instance of this subclass, so group, members and page are read.
         */
        public static GroupDetailResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupDetailResponse(), data);
        }
    }

    /**
     * A repeated Group list as field 1. Its bytes match a GroupListResponse that carries no sync
     * info.
     */
    final class BatchGroupInfoResponse extends MessageNano {
        private static volatile BatchGroupInfoResponse[] _emptyArray;
        /**
         * Shared empty array of this type.
         */
        public static BatchGroupInfoResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new BatchGroupInfoResponse[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Never null after clear; null entries are skipped on write.
         */
        public Group[] groups;

        public BatchGroupInfoResponse() { clear(); }

        /**
         * Points groups at Group's shared empty array.
         */
        public BatchGroupInfoResponse clear() {
            groups = Group.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes one field 1 record per non-null group, each prefixed by its cached size.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (groups != null) { for (int i = 0; i < groups.length; i++) { if (groups[i] != null) { output.writeMessage(1, groups[i]); } } }
            super.writeTo(output);
        }

        /**
         * In step with writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (groups != null) { for (int i = 0; i < groups.length; i++) { if (groups[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, groups[i]); } } }
            return size;
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        @Override
        public BatchGroupInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // 10 = (1 << 3) | 2. Each record appends one Group; ten groups give ten array
                    // copies of growing length.
                    case 10: { Group[] old = groups == null ? Group.emptyArray() : groups; Group[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new Group(); input.readMessage(grown[old.length]); groups = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses one response from a complete byte array.
         */
        public static BatchGroupInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchGroupInfoResponse(), data);
        }
    }
}
