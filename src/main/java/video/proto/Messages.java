/*
 * Defines a set of protocol buffer message classes on the protobuf nano runtime, each of which
 * turns its public fields into wire-format bytes and reads them back. Response2 is the widest
 * message: it holds single instances or arrays of most other types here, and several of those
 * (Event, Series, Group, Config, Section, Playlist) hold arrays or single instances of their own
 * nested types. For every class, computeSerializedSize and writeTo walk the same fields in
 * ascending field-number order under the same "non-default" conditions, and mergeFrom reads tags
 * until the input ends. A nested message's length prefix comes from the size that
 * computeSerializedSize left in cachedSize, so the size pass must run before writeTo, as
 * MessageNano.toByteArray does. The only shared mutable state is the static emptyCache arrays,
 * which are created lazily under InternalNano.LAZY_INIT_LOCK.
 */
package video.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Used only as a namespace: member classes of an interface are implicitly public and static, so
 * each message is reached as Messages.Span2, Messages.Event.Badge and so on, with no enclosing
 * instance.
 */
public interface Messages {

    /**
     * Message with two int64 fields (1 and 2) and one bool (3); Series stores an array of these as
     * its repeated field 7.
     */
    final class Span2 extends MessageNano {

        /**
         * Shared zero-length array created on first call to emptyArray; volatile so any thread
         * that reads a non-null reference also sees the fully built array.
         */
        public static volatile Span2[] emptyCache;
        /**
         * Zero is the wire default: a zero value is never written and a missing field reads back
         * as zero, so "unset" and 0 cannot be told apart after a round trip.
         */
        public long startMillis = 0L;
        public long endMillis = 0L;
        public boolean enabled = false;

        /**
         * cachedSize of -1 marks the size as not yet computed, so MessageNano's getCachedSize
         * calls getSerializedSize before it is used as a length prefix.
         */
        public Span2() {
            cachedSize = -1;
        }

        /**
         * Double-checked locking: the outer null test skips the lock once the array exists, and
         * the inner test stops two threads that both saw null from each creating an array; Series
         * calls this for its spans default.
         */
        public static Span2[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Span2[0];
                    }
                }
            }
            // The same length-zero array is handed to every caller; since it has no slots, sharing
            // it cannot leak data between instances.
            return emptyCache;
        }

        @Override
        public int computeSerializedSize() {
            // The size is accumulated field by field; a field contributes only when writeTo would
            // write it, so the two methods must keep identical conditions.
            int size = super.computeSerializedSize();
            long startMillis = this.startMillis;
            // A value of 0 adds nothing; for example startMillis 1 adds 2 bytes (one tag byte plus
            // a one-byte varint), while a negative value such as -1 adds 11 because int64 varints
            // of negative numbers take ten bytes.
            if (startMillis != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, startMillis);
            }
            long endMillis = this.endMillis;
            if (endMillis != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, endMillis);
            }
            boolean enabled = this.enabled;
            // A true bool costs 2 bytes: one tag byte and a one-byte varint; false costs nothing.
            if (enabled) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, enabled);
            }
            // The returned total is the payload only; a parent adds its own tag and length prefix
            // around it through computeMessageSize.
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads tag after tag until readTag returns 0 at the end of the input or of the length
            // limit a parent set; fields absent from the input keep whatever value this instance
            // already had, so merging into a used instance mixes old and new data.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A tag is the field number shifted left by three, ORed with the wire type: 8 is
                // field 1 varint, 16 field 2 varint, 24 field 3 varint.
                if (tag == 8) {
                    // A field that appears twice is overwritten, so the last occurrence wins.
                    this.startMillis = input.readInt64();
                } else if (tag == 16) {
                    this.endMillis = input.readInt64();
                } else if (tag == 24) {
                    this.enabled = input.readBool();
                } else {
                    // Any other tag is skipped by parseUnknownField and its bytes are not stored,
                    // so writeTo will not reproduce it; a false return, which the library gives
                    // for an end-group tag, stops parsing here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields in ascending number order under the same conditions as
            // computeSerializedSize; a mismatch between the two would make the length prefix a
            // parent writes disagree with the bytes written here.
            long startMillis = this.startMillis;
            if (startMillis != 0L) {
                output.writeInt64(1, startMillis);
            }
            long endMillis = this.endMillis;
            if (endMillis != 0L) {
                output.writeInt64(2, endMillis);
            }
            boolean enabled = this.enabled;
            if (enabled) {
                output.writeBool(3, enabled);
            }
            // The base implementation runs after every field, so any output it adds comes last.
            super.writeTo(output);
        }
    }

    /**
     * Message with an int32 level (field 1) and two strings, text (2) and color (3); Response2
     * carries one as field 51.
     */
    final class Label extends MessageNano {

        public static volatile Label[] emptyCache;
        public int level = 0;
        /**
         * text and color must never be null: both size and write call equals on them, which would
         * throw NullPointerException.
         */
        public String text = "";
        public String color = "";

        public Label() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Sums the three fields' encoded sizes, skipping each one that holds its default of 0
            // or the empty string.
            int size = super.computeSerializedSize();
            int level = this.level;
            // For example level 5 adds 2 bytes, while a negative level such as -1 adds 11, because
            // int32 negatives are sign-extended to ten-byte varints.
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, level);
            }
            // computeStringSize counts the tag, a varint length and the UTF-8 bytes: "red" adds 1
            // + 1 + 3 = 5 bytes.
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.text);
            }
            if (!this.color.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.color);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3 with wire type 2, the
            // length-delimited form strings use.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.level = input.readInt32();
                } else if (tag == 18) {
                    // readString consumes a length prefix and that many UTF-8 bytes.
                    this.text = input.readString();
                } else if (tag == 26) {
                    this.color = input.readString();
                } else {
                    // Unrecognised fields are skipped and dropped; returning on false leaves
                    // fields already read in place.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field order and skip conditions here must match computeSerializedSize line for line.
            int level = this.level;
            if (level != 0) {
                output.writeInt32(1, level);
            }
            if (!this.text.equals("")) {
                output.writeString(2, this.text);
            }
            if (!this.color.equals("")) {
                output.writeString(3, this.color);
            }
            super.writeTo(output);
        }
    }

    /**
     * Message of seven strings and one bool, numbered 1 to 8 with the bool at 4; Response2 holds a
     * single instance as field 42.
     */
    final class Profile extends MessageNano {

        public static volatile Profile[] emptyCache;
        /**
         * All string fields default to the empty string rather than null, which the equals calls
         * in the size and write paths rely on.
         */
        public String name = "";
        public String title = "";
        public String summary = "";
        /**
         * The only non-string field; it sits between summary (3) and email (5) in field order.
         */
        public boolean verified = false;
        public String email = "";
        public String phone = "";
        public String city = "";
        public String homepage = "";

        public Profile() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Adds each non-empty string as tag plus length plus bytes and the bool as 2 bytes
            // when true; for example name "Al" and verified true give (1 + 1 + 2) + 2 = 6 bytes.
            int size = super.computeSerializedSize();
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
            }
            if (!this.summary.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.summary);
            }
            boolean verified = this.verified;
            if (verified) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, verified);
            }
            if (!this.email.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.email);
            }
            if (!this.phone.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.phone);
            }
            if (!this.city.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.city);
            }
            if (!this.homepage.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.homepage);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // String tags are field number times 8 plus 2: 10, 18, 26, then 42, 50, 58, 66 for
            // fields 5 to 8; the bool at field 4 is a varint, so its tag is 32.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.name = input.readString();
                } else if (tag == 18) {
                    this.title = input.readString();
                } else if (tag == 26) {
                    this.summary = input.readString();
                } else if (tag == 32) {
                    this.verified = input.readBool();
                } else if (tag == 42) {
                    this.email = input.readString();
                } else if (tag == 50) {
                    this.phone = input.readString();
                } else if (tag == 58) {
                    this.city = input.readString();
                } else if (tag == 66) {
                    this.homepage = input.readString();
                } else {
                    // Skipped fields are lost on re-serialization; a false return ends the parse
                    // with what was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emits fields 1 to 8 in order; an empty string is indistinguishable from an unset one
            // and is left out.
            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }
            if (!this.title.equals("")) {
                output.writeString(2, this.title);
            }
            if (!this.summary.equals("")) {
                output.writeString(3, this.summary);
            }
            boolean verified = this.verified;
            if (verified) {
                output.writeBool(4, verified);
            }
            if (!this.email.equals("")) {
                output.writeString(5, this.email);
            }
            if (!this.phone.equals("")) {
                output.writeString(6, this.phone);
            }
            if (!this.city.equals("")) {
                output.writeString(7, this.city);
            }
            if (!this.homepage.equals("")) {
                output.writeString(8, this.homepage);
            }
            super.writeTo(output);
        }
    }

    /**
     * Message with a bool (1), a repeated string list (2) and two more bools (3, 4); Response2
     * uses three separate instances of it as fields 38, 39 and 40.
     */
    final class Flags extends MessageNano {

        public static volatile Flags[] emptyCache;
        public boolean enabled = false;
        /**
         * Starts as the library's shared zero-length string array; mergeFrom replaces the
         * reference with a new array rather than writing into it.
         */
        public String[] values = WireFormatNano.EMPTY_STRING_ARRAY;
        public boolean hidden = false;
        public boolean pinned = false;

        public Flags() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Sums the fields that writeTo will emit; the repeated strings are counted element by
            // element below.
            int size = super.computeSerializedSize();
            boolean enabled = this.enabled;
            if (enabled) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, enabled);
            }
            // A null array or an empty one adds nothing, and null elements inside the array are
            // skipped here and in writeTo alike, so the counts stay equal.
            if (this.values != null && this.values.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.values.length; i++) {
                    String element = this.values[i];
                    if (element != null) {
                        dataCount++;
                        // computeStringSizeNoTag counts only the length prefix and UTF-8 bytes;
                        // the tag is added once per element afterwards.
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Each element repeats tag 18, which fits in one byte, so one byte per non-null
                // element is added: ["ab", "c"] costs (1 + 2) + (1 + 1) + 2 = 7 bytes.
                size += 1 * dataCount;
            }
            boolean hidden = this.hidden;
            if (hidden) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, hidden);
            }
            boolean pinned = this.pinned;
            if (pinned) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, pinned);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads tags until the end of input; the repeated field appends to what values already
            // held instead of replacing it.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.enabled = input.readBool();
                } else if (tag == 18) {
                    // getRepeatedFieldArrayLength looks ahead and counts how many fields in a row
                    // carry tag 18, starting with the one just read, then returns the reader to
                    // where it was, so the count is at least 1.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 18);
                    // Existing elements are kept: a merge with values already holding two strings
                    // grows the array to two plus the new count.
                    int i = this.values == null ? 0 : this.values.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by a readTag that consumes the next
                    // tag 18 already counted; the last is read without it so the outer loop's
                    // readTag sees the following field. With 2 existing and 3 new, indices 2 and 3
                    // are filled here and index 4 below.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    // The field is swapped only after all elements are read, so a failing read
                    // partway through leaves the previous array in place.
                    this.values = newArray;
                } else if (tag == 24) {
                    this.hidden = input.readBool();
                } else if (tag == 32) {
                    this.pinned = input.readBool();
                } else {
                    // Anything unrecognised is skipped without being kept.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields in number order; each non-null string in values becomes its own
            // field-2 entry, which is the form mergeFrom counts and appends.
            boolean enabled = this.enabled;
            if (enabled) {
                output.writeBool(1, enabled);
            }
            if (this.values != null && this.values.length > 0) {
                for (int i = 0; i < this.values.length; i++) {
                    String element = this.values[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            boolean hidden = this.hidden;
            if (hidden) {
                output.writeBool(3, hidden);
            }
            boolean pinned = this.pinned;
            if (pinned) {
                output.writeBool(4, pinned);
            }
            super.writeTo(output);
        }
    }

    /**
     * Message with an int32 count (1), a bool (2), a repeated Item list (3) and a bool (4);
     * Response2 stores an array of these as field 34.
     */
    final class Group extends MessageNano {

        public static volatile Group[] emptyCache;
        public int count = 0;
        public boolean active = false;
        /**
         * Set in the constructor to Item's shared empty array; may also be set to null by callers,
         * which the size and write paths tolerate.
         */
        public Item[] items;
        public boolean locked;

        /**
         * Same lazily created shared empty array pattern as Span2; Response2 uses it for the
         * default of groups.
         */
        public static Group[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Group[0];
                    }
                }
            }
            return emptyCache;
        }

        /**
         * Item has no emptyArray method of its own, so this constructor creates Item.emptyCache
         * with the same double-checked locking before pointing items at it.
         */
        public Group() {
            if (Item.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Item.emptyCache == null) {
                        Item.emptyCache = new Item[0];
                    }
                }
            }
            items = Item.emptyCache;
            locked = false;
            // Marks the size as not computed; it is set last, after every field has its default.
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Adds scalars when non-default and each non-null Item as a nested message.
            int size = super.computeSerializedSize();
            int count = this.count;
            if (count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, count);
            }
            boolean active = this.active;
            if (active) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, active);
            }
            // computeMessageSize calls the Item's getSerializedSize, which also stores its
            // cachedSize; writeTo later writes that cached value as the length prefix. An Item
            // with key "k" and value 1 has size 3 + 2 = 5, so it adds 1 + 1 + 5 = 7 bytes here.
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    Item element = this.items[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3,
                                        element);
                    }
                }
            }
            boolean locked = this.locked;
            if (locked) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, locked);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Scalars are overwritten by later occurrences; repeated Items are appended.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.count = input.readInt32();
                } else if (tag == 16) {
                    this.active = input.readBool();
                } else if (tag == 26) {
                    // Tag 26 is field 3 with wire type 2; the lookahead counts consecutive Item
                    // entries so the array grows once per run rather than once per element.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 26);
                    int i = this.items == null ? 0 : this.items.length;
                    Item[] newArray =
                            new Item[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    // Each slot gets a fresh Item; readMessage reads the length, limits reading to
                    // that many bytes and calls the Item's mergeFrom, then the readTag consumes
                    // the next tag 26 of the run.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Item();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The last Item of the run is read without consuming a tag so the outer loop
                    // handles whatever follows.
                    newArray[i] = new Item();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                } else if (tag == 32) {
                    this.locked = input.readBool();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field order 1, 2, 3, 4 matches computeSerializedSize; each non-null Item is written
            // with its cached size, so the size pass must come first.
            int count = this.count;
            if (count != 0) {
                output.writeInt32(1, count);
            }
            boolean active = this.active;
            if (active) {
                output.writeBool(2, active);
            }
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    Item element = this.items[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            boolean locked = this.locked;
            if (locked) {
                output.writeBool(4, locked);
            }
            super.writeTo(output);
        }

        /**
         * Key and value pair: a string (field 1) and an int32 (field 2); Group holds these as its
         * repeated field 3.
         */
        public static final class Item extends MessageNano {

            public static volatile Item[] emptyCache;
            /**
             * Must not be null, since size and write both call equals on it.
             */
            public String key = "";
            public int value = 0;

            public Item() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // An Item with key "ab" and value 0 costs 1 + 1 + 2 = 4 bytes; value 0 is not
                // counted.
                int size = super.computeSerializedSize();
                if (!this.key.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
                }
                int value = this.value;
                if (value != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, value);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tag 10 is field 1 length-delimited, 16 is field 2 varint; anything else is
                // skipped.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        this.key = input.readString();
                    } else if (tag == 16) {
                        this.value = input.readInt32();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes the two fields under the same conditions the size pass used.
                if (!this.key.equals("")) {
                    output.writeString(1, this.key);
                }
                int value = this.value;
                if (value != 0) {
                    output.writeInt32(2, value);
                }
                super.writeTo(output);
            }
        }
    }

    /**
     * Message of ten fields: two scalars, a repeated Option list (3), then a bool, three strings
     * and two bools and an int32 up to field 10; Response2 stores an array of these as field 31.
     */
    final class Config extends MessageNano {

        public static volatile Config[] emptyCache;
        public int mode = 0;
        public boolean muted = false;
        /**
         * Defaults for this and the fields below are assigned in the constructor rather than at
         * their declarations.
         */
        public Option[] options;
        public boolean shuffle;
        public String heading;
        public String subtitle;
        public String footer;
        public boolean dark;
        public boolean compact;
        public int density;

        /**
         * Shared empty array for Response2's configs default, created once under the common lock.
         */
        public static Config[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Config[0];
                    }
                }
            }
            return emptyCache;
        }

        /**
         * Option has no emptyArray method, so Option.emptyCache is created here on first
         * construction of a Config.
         */
        public Config() {
            if (Option.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Option.emptyCache == null) {
                        Option.emptyCache = new Option[0];
                    }
                }
            }
            options = Option.emptyCache;
            shuffle = false;
            heading = "";
            subtitle = "";
            footer = "";
            dark = false;
            compact = false;
            density = 0;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Each field is counted only when non-default, in the same order writeTo uses.
            int size = super.computeSerializedSize();
            int mode = this.mode;
            if (mode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, mode);
            }
            boolean muted = this.muted;
            if (muted) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, muted);
            }
            // Each non-null Option adds its tag byte, a length varint and its own size, computed
            // and cached by computeMessageSize.
            if (this.options != null && this.options.length > 0) {
                for (int i = 0; i < this.options.length; i++) {
                    Option element = this.options[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3,
                                        element);
                    }
                }
            }
            boolean shuffle = this.shuffle;
            if (shuffle) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, shuffle);
            }
            if (!this.heading.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.heading);
            }
            if (!this.subtitle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.subtitle);
            }
            if (!this.footer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.footer);
            }
            boolean dark = this.dark;
            if (dark) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, dark);
            }
            boolean compact = this.compact;
            if (compact) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, compact);
            }
            int density = this.density;
            if (density != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, density);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Dispatches on the raw tag; case 0 is the end of input and every handled case breaks
            // back to read the next tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:  return this;
                    case 8:
                        this.mode = input.readInt32();
                        break;
                    case 16:
                        this.muted = input.readBool();
                        break;
                    // Braces scope the locals so names like arrayLength and newArray do not clash
                    // with other cases.
                    case 26:
                        {
                            // Counts the run of consecutive tag-26 entries starting at the current
                            // one, without consuming them.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 26);
                            int i = this.options == null ? 0 : this.options.length;
                            Option[] newArray =
                                    new Option[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.options, 0, newArray, 0, i);
                            }
                            // All Options but the last are read and followed by a readTag that
                            // consumes the next tag 26 of the run.
                            while (i < newArray.length - 1) {
                                newArray[i] = new Option();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            // The final Option is read without taking the following tag, which the
                            // loop's readTag then picks up.
                            newArray[i] = new Option();
                            input.readMessage(newArray[i]);
                            this.options = newArray;
                            break;
                        }
                    case 32:
                        this.shuffle = input.readBool();
                        break;
                    case 42:
                        this.heading = input.readString();
                        break;
                    case 50:
                        this.subtitle = input.readString();
                        break;
                    case 58:
                        this.footer = input.readString();
                        break;
                    // Tags 64, 72 and 80 are fields 8, 9 and 10 as varints.
                    case 64:
                        this.dark = input.readBool();
                        break;
                    case 72:
                        this.compact = input.readBool();
                        break;
                    case 80:
                        this.density = input.readInt32();
                        break;
                    // Unknown fields are skipped and dropped; a false result ends the parse.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emission order and conditions mirror computeSerializedSize; changing one without the
            // other breaks the length prefix a parent writes.
            int mode = this.mode;
            if (mode != 0) {
                output.writeInt32(1, mode);
            }
            boolean muted = this.muted;
            if (muted) {
                output.writeBool(2, muted);
            }
            if (this.options != null && this.options.length > 0) {
                for (int i = 0; i < this.options.length; i++) {
                    Option element = this.options[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            boolean shuffle = this.shuffle;
            if (shuffle) {
                output.writeBool(4, shuffle);
            }
            if (!this.heading.equals("")) {
                output.writeString(5, this.heading);
            }
            if (!this.subtitle.equals("")) {
                output.writeString(6, this.subtitle);
            }
            if (!this.footer.equals("")) {
                output.writeString(7, this.footer);
            }
            boolean dark = this.dark;
            if (dark) {
                output.writeBool(8, dark);
            }
            boolean compact = this.compact;
            if (compact) {
                output.writeBool(9, compact);
            }
            int density = this.density;
            if (density != 0) {
                output.writeInt32(10, density);
            }
            super.writeTo(output);
        }

        /**
         * Message with an int32 (1), a string (2), a bool (3), a float (4) and two more strings
         * (5, 6); Config holds these as repeated field 3.
         */
        public static final class Option extends MessageNano {

            public static volatile Option[] emptyCache;
            public int index = 0;
            public String label = "";
            public boolean selected = false;
            /**
             * A float field written as four fixed bytes; only a bit pattern different from 0.0F is
             * written.
             */
            public float weight = 0.0F;
            public String hint = "";
            public String icon = "";

            public Option() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // The float check below compares bit patterns, so -0.0F (bits differ from 0.0F)
                // and NaN are both counted, while 0.0F is not.
                int size = super.computeSerializedSize();
                int index = this.index;
                if (index != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, index);
                }
                if (!this.label.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
                }
                boolean selected = this.selected;
                if (selected) {
                    size += CodedOutputByteBufferNano.computeBoolSize(3, selected);
                }
                // A written float costs 5 bytes: one tag byte and four data bytes.
                if (Float.floatToIntBits(this.weight)
                        != Float.floatToIntBits(0.0F)) {
                    size += CodedOutputByteBufferNano
                            .computeFloatSize(4, this.weight);
                }
                if (!this.hint.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(5, this.hint);
                }
                if (!this.icon.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(6, this.icon);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tag 37 is field 4 with wire type 5, the 32-bit fixed form; the other tags are 8,
                // 18, 24, 42 and 50 for fields 1, 2, 3, 5 and 6.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        this.index = input.readInt32();
                    } else if (tag == 18) {
                        this.label = input.readString();
                    } else if (tag == 24) {
                        this.selected = input.readBool();
                    } else if (tag == 37) {
                        // readFloat reads four little-endian bytes.
                        this.weight = input.readFloat();
                    } else if (tag == 42) {
                        this.hint = input.readString();
                    } else if (tag == 50) {
                        this.icon = input.readString();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes in field order under the same conditions as computeSerializedSize,
                // including the bit-pattern test on weight.
                int index = this.index;
                if (index != 0) {
                    output.writeInt32(1, index);
                }
                if (!this.label.equals("")) {
                    output.writeString(2, this.label);
                }
                boolean selected = this.selected;
                if (selected) {
                    output.writeBool(3, selected);
                }
                if (Float.floatToIntBits(this.weight)
                        != Float.floatToIntBits(0.0F)) {
                    output.writeFloat(4, this.weight);
                }
                if (!this.hint.equals("")) {
                    output.writeString(5, this.hint);
                }
                if (!this.icon.equals("")) {
                    output.writeString(6, this.icon);
                }
                super.writeTo(output);
            }
        }
    }

    /**
     * Message with an int32 (1), two strings (2, 3) and a repeated Detail list (4); Response2
     * stores an array of these as field 30.
     */
    final class Section extends MessageNano {

        public static volatile Section[] emptyCache;
        public int order = 0;
        public String heading = "";
        public String body = "";
        /**
         * Initialized in the constructor to Detail's shared empty array.
         */
        public Detail[] rows;

        /**
         * Shared empty Section array for Response2's sections default.
         */
        public static Section[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Section[0];
                    }
                }
            }
            return emptyCache;
        }

        /**
         * Detail has no emptyArray method, so its cache is created here.
         */
        public Section() {
            if (Detail.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Detail.emptyCache == null) {
                        Detail.emptyCache = new Detail[0];
                    }
                }
            }
            rows = Detail.emptyCache;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Each Detail adds tag, length varint and its size; its getSerializedSize is called
            // here, which caches the value writeTo later writes as the prefix.
            int size = super.computeSerializedSize();
            int order = this.order;
            if (order != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, order);
            }
            if (!this.heading.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.heading);
            }
            if (!this.body.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.body);
            }
            if (this.rows != null && this.rows.length > 0) {
                for (int i = 0; i < this.rows.length; i++) {
                    Detail element = this.rows[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(4,
                                        element);
                    }
                }
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Fields 1 to 3 are overwritten by later occurrences, while Details under tag 34 are
            // appended to rows.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.order = input.readInt32();
                } else if (tag == 18) {
                    this.heading = input.readString();
                } else if (tag == 26) {
                    this.body = input.readString();
                } else if (tag == 34) {
                    // Tag 34 is field 4, wire type 2; the counted run sizes the new array once.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 34);
                    int i = this.rows == null ? 0 : this.rows.length;
                    Detail[] newArray =
                            new Detail[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.rows, 0, newArray, 0, i);
                    }
                    // Each Detail but the last is followed by a readTag consuming the next tag 34
                    // of the run.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Detail();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The last Detail is read without consuming the following tag.
                    newArray[i] = new Detail();
                    input.readMessage(newArray[i]);
                    this.rows = newArray;
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields 1 to 4 in order; null rows entries are skipped just as in the size
            // pass.
            int order = this.order;
            if (order != 0) {
                output.writeInt32(1, order);
            }
            if (!this.heading.equals("")) {
                output.writeString(2, this.heading);
            }
            if (!this.body.equals("")) {
                output.writeString(3, this.body);
            }
            if (this.rows != null && this.rows.length > 0) {
                for (int i = 0; i < this.rows.length; i++) {
                    Detail element = this.rows[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Message with a bool (1), a string (2) and a float (3); Section holds these as repeated
         * field 4.
         */
        public static final class Detail extends MessageNano {

            public static volatile Detail[] emptyCache;
            public boolean bold = false;
            public String text = "";
            public float scale = 0.0F;

            public Detail() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // For example bold true, text "x" and scale 1.5F give 2 + 3 + 5 = 10 bytes.
                int size = super.computeSerializedSize();
                boolean bold = this.bold;
                if (bold) {
                    size += CodedOutputByteBufferNano.computeBoolSize(1, bold);
                }
                if (!this.text.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, this.text);
                }
                if (Float.floatToIntBits(this.scale)
                        != Float.floatToIntBits(0.0F)) {
                    size += CodedOutputByteBufferNano
                            .computeFloatSize(3, this.scale);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tag 29 is field 3 with wire type 5, the fixed 32-bit form for floats.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        this.bold = input.readBool();
                    } else if (tag == 18) {
                        this.text = input.readString();
                    } else if (tag == 29) {
                        this.scale = input.readFloat();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Emits the same fields the size pass counted, in the same order.
                boolean bold = this.bold;
                if (bold) {
                    output.writeBool(1, bold);
                }
                if (!this.text.equals("")) {
                    output.writeString(2, this.text);
                }
                if (Float.floatToIntBits(this.scale)
                        != Float.floatToIntBits(0.0F)) {
                    output.writeFloat(3, this.scale);
                }
                super.writeTo(output);
            }
        }
    }

    /**
     * Message of four doubles (1 to 4), four int32 values (5 to 8) and two bools (9, 10);
     * Response2 holds one as field 10.
     */
    final class Location2 extends MessageNano {

        public static volatile Location2[] emptyCache;
        public double latitude = 0.0D;
        public double longitude = 0.0D;
        public double altitude = 0.0D;
        public double accuracy = 0.0D;
        public int zoom = 0;
        public int tilt = 0;
        public int heading = 0;
        public int bearing = 0;
        public boolean visible = false;
        public boolean locked = false;

        public Location2() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Each double that is written costs 9 bytes, a tag byte plus eight fixed bytes;
            // bit-pattern comparison means -0.0 is written and 0.0 is not.
            int size = super.computeSerializedSize();
            if (Double.doubleToLongBits(this.latitude)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(1, this.latitude);
            }
            if (Double.doubleToLongBits(this.longitude)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(2, this.longitude);
            }
            if (Double.doubleToLongBits(this.altitude)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(3, this.altitude);
            }
            if (Double.doubleToLongBits(this.accuracy)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(4, this.accuracy);
            }
            // The int32 fields follow the doubles; a negative value costs 11 bytes, a small
            // positive one 2.
            int zoom = this.zoom;
            if (zoom != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, zoom);
            }
            int tilt = this.tilt;
            if (tilt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, tilt);
            }
            int heading = this.heading;
            if (heading != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, heading);
            }
            int bearing = this.bearing;
            if (bearing != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, bearing);
            }
            boolean visible = this.visible;
            if (visible) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, visible);
            }
            boolean locked = this.locked;
            if (locked) {
                size += CodedOutputByteBufferNano.computeBoolSize(10, locked);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Doubles use wire type 1 (fixed 64-bit): tags 9, 17, 25 and 33 are fields 1 to 4;
            // tags 40 to 80 in steps of 8 are the varint fields 5 to 10.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:  return this;
                    case 9:
                        this.latitude = input.readDouble();
                        break;
                    case 17:
                        this.longitude = input.readDouble();
                        break;
                    case 25:
                        this.altitude = input.readDouble();
                        break;
                    case 33:
                        this.accuracy = input.readDouble();
                        break;
                    case 40:
                        this.zoom = input.readInt32();
                        break;
                    case 48:
                        this.tilt = input.readInt32();
                        break;
                    case 56:
                        this.heading = input.readInt32();
                        break;
                    case 64:
                        this.bearing = input.readInt32();
                        break;
                    case 72:
                        this.visible = input.readBool();
                        break;
                    case 80:
                        this.locked = input.readBool();
                        break;
                    // Unrecognised fields are skipped and not kept.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the four doubles first, then the int32s and bools, matching the size pass.
            if (Double.doubleToLongBits(this.latitude)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(1, this.latitude);
            }
            if (Double.doubleToLongBits(this.longitude)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(2, this.longitude);
            }
            if (Double.doubleToLongBits(this.altitude)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(3, this.altitude);
            }
            if (Double.doubleToLongBits(this.accuracy)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(4, this.accuracy);
            }
            int zoom = this.zoom;
            if (zoom != 0) {
                output.writeInt32(5, zoom);
            }
            int tilt = this.tilt;
            if (tilt != 0) {
                output.writeInt32(6, tilt);
            }
            int heading = this.heading;
            if (heading != 0) {
                output.writeInt32(7, heading);
            }
            int bearing = this.bearing;
            if (bearing != 0) {
                output.writeInt32(8, bearing);
            }
            boolean visible = this.visible;
            if (visible) {
                output.writeBool(9, visible);
            }
            boolean locked = this.locked;
            if (locked) {
                output.writeBool(10, locked);
            }
            super.writeTo(output);
        }
    }

    /**
     * Message with two int64 values (1 and 2); Response2 stores an array of these as field 24.
     */
    final class Interval extends MessageNano {

        public static volatile Interval[] emptyCache;
        public long startTime = 0L;
        public long endTime = 0L;

        public Interval() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Zero values are omitted; for example startTime 100 costs 1 + 1 = 2 bytes.
            int size = super.computeSerializedSize();
            long startTime = this.startTime;
            if (startTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, startTime);
            }
            long endTime = this.endTime;
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, endTime);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tags 8 and 16 are fields 1 and 2 as varints; a repeated field keeps its last value.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.startTime = input.readInt64();
                } else if (tag == 16) {
                    this.endTime = input.readInt64();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Same two conditions as the size pass, in field order.
            long startTime = this.startTime;
            if (startTime != 0L) {
                output.writeInt64(1, startTime);
            }
            long endTime = this.endTime;
            if (endTime != 0L) {
                output.writeInt64(2, endTime);
            }
            super.writeTo(output);
        }
    }

    /**
     * Message of 34 fields: strings, int64 times, a float, enum-checked int32s, single nested
     * messages (Note, Rating, Ref, Tags, Info and two Meta) and a repeated Badge list; Response2
     * uses arrays of it for both events (21) and archive (43).
     */
    final class Event extends MessageNano {

        public static volatile Event[] emptyCache;
        public String title = "";
        public String subtitle = "";
        public String description = "";
        public String link = "";
        public String venue = "";
        public String city = "";
        public String country = "";
        public String category = "";
        /**
         * Declared after the location strings, but the wire order is by field number, so weight
         * (field 5) is emitted between link and venue.
         */
        public long startTime = 0L;
        public long endTime = 0L;
        public float weight = 0.0F;
        /**
         * Null means absent; mergeFrom creates the instance on first sight of field 12.
         */
        public Note schedule = null;
        public String timezone = "";
        public int capacity = 0;
        public String organizer = "";
        /**
         * mergeFrom accepts only 0 to 3 here; other values read from input leave the field
         * unchanged.
         */
        public int status = 0;
        /**
         * mergeFrom accepts only 0 to 2 for this field.
         */
        public int visibility = 0;
        public String url = "";
        public Rating rating = null;
        /**
         * Set in the constructor to Badge's shared empty array; the declarations below without
         * initializers are likewise given their defaults there.
         */
        public Badge[] badges;
        public boolean featured;
        public String slug;
        public long createdAt;
        public long updatedAt;
        public Ref ref;
        public String code;
        public Tags tags;
        public Info info;
        public Meta start;
        public Meta end;
        public long durationMs;
        public String language;
        public String region;
        public long viewCount;

        /**
         * Shared empty Event array, used by Response2 for both events and archive.
         */
        public static Event[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Event[0];
                    }
                }
            }
            return emptyCache;
        }

        /**
         * Badge has no emptyArray method, so its cache is created here on first construction of an
         * Event.
         */
        public Event() {
            if (Badge.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Badge.emptyCache == null) {
                        Badge.emptyCache = new Badge[0];
                    }
                }
            }
            badges = Badge.emptyCache;
            featured = false;
            slug = "";
            createdAt = 0L;
            updatedAt = 0L;
            ref = null;
            code = "";
            tags = null;
            info = null;
            start = null;
            end = null;
            durationMs = 0L;
            language = "";
            region = "";
            viewCount = 0L;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Sums every field in number order under the conditions writeTo uses; nested messages
            // are counted only when non-null.
            int size = super.computeSerializedSize();
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
            }
            if (!this.subtitle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.subtitle);
            }
            if (!this.description.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.description);
            }
            if (!this.link.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.link);
            }
            // Field 5 is the float, so it is counted here, between link (4) and venue (6), not
            // where it is declared.
            if (Float.floatToIntBits(this.weight)
                    != Float.floatToIntBits(0.0F)) {
                size += CodedOutputByteBufferNano
                        .computeFloatSize(5, this.weight);
            }
            if (!this.venue.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.venue);
            }
            if (!this.city.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.city);
            }
            if (!this.country.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.country);
            }
            if (!this.category.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.category);
            }
            long startTime = this.startTime;
            if (startTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(10, startTime);
            }
            long endTime = this.endTime;
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(11, endTime);
            }
            // A non-null Note adds tag, length varint and its size, and its size is cached for
            // writeTo's length prefix.
            Note localScheduleNote = this.schedule;
            if (localScheduleNote != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(12, localScheduleNote);
            }
            if (!this.timezone.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.timezone);
            }
            // Int32 fields from 14 on have one-byte tags up to field 15; field 16 (status) onward
            // needs two tag bytes, which computeInt32Size accounts for.
            int capacity = this.capacity;
            if (capacity != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(14, capacity);
            }
            if (!this.organizer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15, this.organizer);
            }
            int status = this.status;
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(16, status);
            }
            int visibility = this.visibility;
            if (visibility != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(17, visibility);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(18, this.url);
            }
            Rating localRatingRating = this.rating;
            if (localRatingRating != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(19, localRatingRating);
            }
            // Each non-null Badge adds a two-byte tag (field 20), its length varint and its size.
            if (this.badges != null && this.badges.length > 0) {
                for (int i = 0; i < this.badges.length; i++) {
                    Badge element = this.badges[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(20,
                                        element);
                    }
                }
            }
            boolean featured = this.featured;
            if (featured) {
                size += CodedOutputByteBufferNano.computeBoolSize(21, featured);
            }
            if (!this.slug.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(22, this.slug);
            }
            long createdAt = this.createdAt;
            if (createdAt != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(23, createdAt);
            }
            long updatedAt = this.updatedAt;
            if (updatedAt != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(24, updatedAt);
            }
            Ref localRefRef = this.ref;
            if (localRefRef != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(25, localRefRef);
            }
            if (!this.code.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(26, this.code);
            }
            Tags localTagTags = this.tags;
            if (localTagTags != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(27, localTagTags);
            }
            Info localInfoInfo = this.info;
            if (localInfoInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(28, localInfoInfo);
            }
            // start and end are separate Meta instances, sized and written independently as fields
            // 29 and 30.
            Meta localStartMeta = this.start;
            if (localStartMeta != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(29, localStartMeta);
            }
            Meta localEndMeta = this.end;
            if (localEndMeta != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(30, localEndMeta);
            }
            long durationMs = this.durationMs;
            if (durationMs != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(31, durationMs);
            }
            if (!this.language.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(32, this.language);
            }
            if (!this.region.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(33, this.region);
            }
            long viewCount = this.viewCount;
            if (viewCount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(34, viewCount);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emits fields 1 to 34 in number order with the same conditions as the size pass;
            // writeMessage uses the cachedSize set there as each nested message's length.
            if (!this.title.equals("")) {
                output.writeString(1, this.title);
            }
            if (!this.subtitle.equals("")) {
                output.writeString(2, this.subtitle);
            }
            if (!this.description.equals("")) {
                output.writeString(3, this.description);
            }
            if (!this.link.equals("")) {
                output.writeString(4, this.link);
            }
            // weight is written as field 5 here so that the byte order follows field numbers.
            if (Float.floatToIntBits(this.weight)
                    != Float.floatToIntBits(0.0F)) {
                output.writeFloat(5, this.weight);
            }
            if (!this.venue.equals("")) {
                output.writeString(6, this.venue);
            }
            if (!this.city.equals("")) {
                output.writeString(7, this.city);
            }
            if (!this.country.equals("")) {
                output.writeString(8, this.country);
            }
            if (!this.category.equals("")) {
                output.writeString(9, this.category);
            }
            long startTime = this.startTime;
            if (startTime != 0L) {
                output.writeInt64(10, startTime);
            }
            long endTime = this.endTime;
            if (endTime != 0L) {
                output.writeInt64(11, endTime);
            }
            Note scheduleNote = this.schedule;
            if (scheduleNote != null) {
                output.writeMessage(12, scheduleNote);
            }
            if (!this.timezone.equals("")) {
                output.writeString(13, this.timezone);
            }
            int capacity = this.capacity;
            if (capacity != 0) {
                output.writeInt32(14, capacity);
            }
            if (!this.organizer.equals("")) {
                output.writeString(15, this.organizer);
            }
            int status = this.status;
            if (status != 0) {
                output.writeInt32(16, status);
            }
            int visibility = this.visibility;
            if (visibility != 0) {
                output.writeInt32(17, visibility);
            }
            if (!this.url.equals("")) {
                output.writeString(18, this.url);
            }
            Rating ratingRating = this.rating;
            if (ratingRating != null) {
                output.writeMessage(19, ratingRating);
            }
            // Each non-null Badge becomes its own field-20 entry, the form mergeFrom counts and
            // appends.
            if (this.badges != null && this.badges.length > 0) {
                for (int i = 0; i < this.badges.length; i++) {
                    Badge element = this.badges[i];
                    if (element != null) {
                        output.writeMessage(20, element);
                    }
                }
            }
            boolean featured = this.featured;
            if (featured) {
                output.writeBool(21, featured);
            }
            if (!this.slug.equals("")) {
                output.writeString(22, this.slug);
            }
            long createdAt = this.createdAt;
            if (createdAt != 0L) {
                output.writeInt64(23, createdAt);
            }
            long updatedAt = this.updatedAt;
            if (updatedAt != 0L) {
                output.writeInt64(24, updatedAt);
            }
            Ref refRef = this.ref;
            if (refRef != null) {
                output.writeMessage(25, refRef);
            }
            if (!this.code.equals("")) {
                output.writeString(26, this.code);
            }
            Tags localTagsTags = this.tags;
            if (localTagsTags != null) {
                output.writeMessage(27, localTagsTags);
            }
            Info localInfoInfo = this.info;
            if (localInfoInfo != null) {
                output.writeMessage(28, localInfoInfo);
            }
            Meta localStartMeta = this.start;
            if (localStartMeta != null) {
                output.writeMessage(29, localStartMeta);
            }
            Meta localEndMeta = this.end;
            if (localEndMeta != null) {
                output.writeMessage(30, localEndMeta);
            }
            long durationMs = this.durationMs;
            if (durationMs != 0L) {
                output.writeInt64(31, durationMs);
            }
            if (!this.language.equals("")) {
                output.writeString(32, this.language);
            }
            if (!this.region.equals("")) {
                output.writeString(33, this.region);
            }
            long viewCount = this.viewCount;
            if (viewCount != 0L) {
                output.writeInt64(34, viewCount);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Dispatches on the raw tag; tags up to 127 are one byte on the wire, those from 128
            // (field 16 onward) two bytes, which readTag handles.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:  return this;
                    case 10:
                        this.title = input.readString();
                        break;
                    case 18:
                        this.subtitle = input.readString();
                        break;
                    case 26:
                        this.description = input.readString();
                        break;
                    case 34:
                        this.link = input.readString();
                        break;
                    // Tag 45 is field 5 with wire type 5, the fixed 32-bit float form.
                    case 45:
                        this.weight = input.readFloat();
                        break;
                    case 50:
                        this.venue = input.readString();
                        break;
                    case 58:
                        this.city = input.readString();
                        break;
                    case 66:
                        this.country = input.readString();
                        break;
                    case 74:
                        this.category = input.readString();
                        break;
                    case 80:
                        this.startTime = input.readInt64();
                        break;
                    case 88:
                        this.endTime = input.readInt64();
                        break;
                    // Tag 98 is field 12, wire type 2; an existing Note is merged into rather than
                    // replaced, so a second occurrence only updates the fields it carries.
                    case 98:
                        if (this.schedule == null) {
                            this.schedule = new Note();
                        }
                        input.readMessage(this.schedule);
                        break;
                    case 106:
                        this.timezone = input.readString();
                        break;
                    case 112:
                        this.capacity = input.readInt32();
                        break;
                    case 122:
                        this.organizer = input.readString();
                        break;
                    // Tag 128 is field 16 as a varint.
                    case 128:
                        {
                            // values outside the known enum range are ignored
                            int value = input.readInt32();
                            // For example a value of 5 is read and consumed but status keeps what
                            // it held.
                            if (value == 0 || value == 1 || value == 2 || value == 3) {
                                this.status = value;
                            }
                            break;
                        }
                    // Tag 136 is field 17 as a varint.
                    case 136:
                        {
                            int value = input.readInt32();
                            // Only 0, 1 and 2 are stored; anything else is discarded after being
                            // read.
                            if (value == 0 || value == 1 || value == 2) {
                                this.visibility = value;
                            }
                            break;
                        }
                    case 146:
                        this.url = input.readString();
                        break;
                    // Tag 154 is field 19; like the other single nested messages, the Rating is
                    // created on demand and merged into.
                    case 154:
                        if (this.rating == null) {
                            this.rating = new Rating();
                        }
                        input.readMessage(this.rating);
                        break;
                    // Tag 162 is field 20, wire type 2; the counted run of Badges is appended to
                    // the existing array.
                    case 162:
                        {
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 162);
                            int i = this.badges == null ? 0 : this.badges.length;
                            Badge[] newArray =
                                    new Badge[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.badges, 0, newArray, 0, i);
                            }
                            // Each Badge but the last is followed by a readTag consuming the next
                            // tag 162 of the run.
                            while (i < newArray.length - 1) {
                                newArray[i] = new Badge();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            // The last Badge of the run is read without consuming the following
                            // tag.
                            newArray[i] = new Badge();
                            input.readMessage(newArray[i]);
                            this.badges = newArray;
                            break;
                        }
                    case 168:
                        this.featured = input.readBool();
                        break;
                    case 178:
                        this.slug = input.readString();
                        break;
                    case 184:
                        this.createdAt = input.readInt64();
                        break;
                    case 192:
                        this.updatedAt = input.readInt64();
                        break;
                    // Tags 202, 218, 226, 234 and 242 are fields 25, 27, 28, 29 and 30, each a
                    // nested message merged into its existing instance or a new one.
                    case 202:
                        if (this.ref == null) {
                            this.ref = new Ref();
                        }
                        input.readMessage(this.ref);
                        break;
                    case 210:
                        this.code = input.readString();
                        break;
                    case 218:
                        if (this.tags == null) {
                            this.tags = new Tags();
                        }
                        input.readMessage(this.tags);
                        break;
                    case 226:
                        if (this.info == null) {
                            this.info = new Info();
                        }
                        input.readMessage(this.info);
                        break;
                    case 234:
                        if (this.start == null) {
                            this.start = new Meta();
                        }
                        input.readMessage(this.start);
                        break;
                    case 242:
                        if (this.end == null) {
                            this.end = new Meta();
                        }
                        input.readMessage(this.end);
                        break;
                    // Tag 248 is field 31 as a varint; tags 258 and 266 are strings at fields 32
                    // and 33, and 272 is field 34.
                    case 248:
                        this.durationMs = input.readInt64();
                        break;
                    case 258:
                        this.language = input.readString();
                        break;
                    case 266:
                        this.region = input.readString();
                        break;
                    case 272:
                        this.viewCount = input.readInt64();
                        break;
                    // Unrecognised fields are skipped and dropped; a false result ends the parse.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Message with an int64 id (1) and two strings (2, 3); an Event holds two independent
         * instances as fields 29 and 30.
         */
        public static final class Meta extends MessageNano {

            public static volatile Meta[] emptyCache;
            public long id = 0L;
            public String name = "";
            public String type = "";

            public Meta() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // For example id 7 and name "a" give 2 + 3 = 5 bytes.
                int size = super.computeSerializedSize();
                long id = this.id;
                if (id != 0L) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, id);
                }
                if (!this.name.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
                }
                if (!this.type.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, this.type);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tags 8, 18 and 26 are fields 1, 2 and 3.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        this.id = input.readInt64();
                    } else if (tag == 18) {
                        this.name = input.readString();
                    } else if (tag == 26) {
                        this.type = input.readString();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes the same fields the size pass counted, in order.
                long id = this.id;
                if (id != 0L) {
                    output.writeInt64(1, id);
                }
                if (!this.name.equals("")) {
                    output.writeString(2, this.name);
                }
                if (!this.type.equals("")) {
                    output.writeString(3, this.type);
                }
                super.writeTo(output);
            }
        }

        /**
         * Message with an int64 stamp (1) and two strings (2, 3); an Event holds one as field 28.
         */
        public static final class Info extends MessageNano {

            public static volatile Info[] emptyCache;
            public long stamp = 0L;
            public String key = "";
            public String value = "";

            public Info() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // A zero stamp and empty strings add nothing.
                int size = super.computeSerializedSize();
                long stamp = this.stamp;
                if (stamp != 0L) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, stamp);
                }
                if (!this.key.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, this.key);
                }
                if (!this.value.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, this.value);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tag 8 is the varint stamp; 18 and 26 are the two strings.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        this.stamp = input.readInt64();
                    } else if (tag == 18) {
                        this.key = input.readString();
                    } else if (tag == 26) {
                        this.value = input.readString();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Emission order and conditions match the size pass.
                long stamp = this.stamp;
                if (stamp != 0L) {
                    output.writeInt64(1, stamp);
                }
                if (!this.key.equals("")) {
                    output.writeString(2, this.key);
                }
                if (!this.value.equals("")) {
                    output.writeString(3, this.value);
                }
                super.writeTo(output);
            }
        }

        /**
         * Message with a string (1), a repeated string list (2), a repeated float list (3) and a
         * bool (4); an Event holds one as field 27.
         */
        public static final class Tags extends MessageNano {

            public static volatile Tags[] emptyCache;
            public String label = "";
            /**
             * Both arrays start as the library's shared zero-length arrays; mergeFrom replaces the
             * references rather than writing into them.
             */
            public String[] names = WireFormatNano.EMPTY_STRING_ARRAY;
            public float[] scores = WireFormatNano.EMPTY_FLOAT_ARRAY;
            public boolean sorted = false;

            public Tags() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // Counts label, each non-null name, each score and the bool, matching what writeTo
                // emits.
                int size = super.computeSerializedSize();
                if (!this.label.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
                }
                // Null names entries are skipped here and in writeTo alike; each counted name adds
                // one tag byte for tag 18.
                if (this.names != null && this.names.length > 0) {
                    int dataCount = 0;
                    int dataSize = 0;
                    for (int i = 0; i < this.names.length; i++) {
                        String element = this.names[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        }
                    }
                    size += dataSize;
                    size += 1 * dataCount;
                }
                // Scores are counted in unpacked form, one tag byte plus four data bytes each,
                // because writeTo writes each float as its own field-3 entry: three scores cost 15
                // bytes.
                if (this.scores != null && this.scores.length > 0) {
                    size += 4 * this.scores.length;
                    size += 1 * this.scores.length;
                }
                boolean sorted = this.sorted;
                if (sorted) {
                    size += CodedOutputByteBufferNano.computeBoolSize(4, sorted);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tag 10 is label; 18 starts a run of names; 26 and 29 both carry scores, in
                // packed and unpacked form; 32 is the bool.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        this.label = input.readString();
                    } else if (tag == 18) {
                        // The run of consecutive tag-18 names is counted without consuming it,
                        // then appended to the existing names.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = this.names == null ? 0 : this.names.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.names, 0, newArray, 0, i);
                        }
                        // Every name but the last is followed by a readTag that consumes the next
                        // tag 18.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readString();
                        this.names = newArray;
                    } else if (tag == 26) {
                        // packed encoding of the float list
                        int length = input.readRawVarint32();
                        // Tag 26 is field 3 with wire type 2, the packed form; the limit keeps the
                        // float reads inside the packed block's length.
                        int limit = input.pushLimit(length);
                        // Each float takes four bytes, so a 12-byte block holds 3 values; they are
                        // appended after any scores already present.
                        int arrayLength = length / 4;
                        int i = this.scores == null ? 0 : this.scores.length;
                        float[] newArray = new float[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.scores, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.readFloat();
                            i++;
                        }
                        this.scores = newArray;
                        // Restores the outer limit so later fields are read normally.
                        input.popLimit(limit);
                    } else if (tag == 29) {
                        // Tag 29 is field 3 with wire type 5, one float per entry; the run is
                        // counted and appended like the string list.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 29);
                        int i = this.scores == null ? 0 : this.scores.length;
                        float[] newArray = new float[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.scores, 0, newArray, 0, i);
                        }
                        // Every float but the last is followed by a readTag consuming the next tag
                        // 29.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readFloat();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readFloat();
                        this.scores = newArray;
                    } else if (tag == 32) {
                        this.sorted = input.readBool();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes label, names, then each score as its own tag-29 entry, so the output is
                // always the unpacked form even if the input was packed.
                if (!this.label.equals("")) {
                    output.writeString(1, this.label);
                }
                if (this.names != null && this.names.length > 0) {
                    for (int i = 0; i < this.names.length; i++) {
                        String element = this.names[i];
                        if (element != null) {
                            output.writeString(2, element);
                        }
                    }
                }
                if (this.scores != null && this.scores.length > 0) {
                    for (int i = 0; i < this.scores.length; i++) {
                        output.writeFloat(3, this.scores[i]);
                    }
                }
                boolean sorted = this.sorted;
                if (sorted) {
                    output.writeBool(4, sorted);
                }
                super.writeTo(output);
            }
        }

        /**
         * Message with a string (1) and an int64 (2); an Event holds one as field 25.
         */
        public static final class Ref extends MessageNano {

            public static volatile Ref[] emptyCache;
            public String refId = "";
            public long refOffset = 0L;

            public Ref() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // For example refId "r1" and refOffset 0 cost 1 + 1 + 2 = 4 bytes.
                int size = super.computeSerializedSize();
                if (!this.refId.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.refId);
                }
                long refOffset = this.refOffset;
                if (refOffset != 0L) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, refOffset);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tag 10 is the string, 16 the varint offset.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        this.refId = input.readString();
                    } else if (tag == 16) {
                        this.refOffset = input.readInt64();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Same two conditions as the size pass.
                if (!this.refId.equals("")) {
                    output.writeString(1, this.refId);
                }
                long refOffset = this.refOffset;
                if (refOffset != 0L) {
                    output.writeInt64(2, refOffset);
                }
                super.writeTo(output);
            }
        }

        /**
         * Message with a float (1), two int32 values (2, 3) and a bool (4); an Event holds one as
         * field 19.
         */
        public static final class Rating extends MessageNano {

            public static volatile Rating[] emptyCache;
            public float average = 0.0F;
            public int votes = 0;
            public int stars = 0;
            public boolean reviewed = false;

            public Rating() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // average is compared by bit pattern, so -0.0F is written while 0.0F is not.
                int size = super.computeSerializedSize();
                if (Float.floatToIntBits(this.average)
                        != Float.floatToIntBits(0.0F)) {
                    size += CodedOutputByteBufferNano
                            .computeFloatSize(1, this.average);
                }
                int votes = this.votes;
                if (votes != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, votes);
                }
                int stars = this.stars;
                if (stars != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, stars);
                }
                boolean reviewed = this.reviewed;
                if (reviewed) {
                    size += CodedOutputByteBufferNano.computeBoolSize(4, reviewed);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tag 13 is field 1 with wire type 5, the fixed 32-bit float.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 13) {
                        this.average = input.readFloat();
                    } else if (tag == 16) {
                        // values outside the known enum range are ignored
                        int value = input.readInt32();
                        // For example a value of 7 is consumed but votes keeps what it held.
                        if (value == 0 || value == 1 || value == 2 || value == 3) {
                            this.votes = value;
                        }
                    } else if (tag == 24) {
                        // Tag 24 is field 3; here only 0, 1 and 2 are stored.
                        int value = input.readInt32();
                        if (value == 0 || value == 1 || value == 2) {
                            this.stars = value;
                        }
                    } else if (tag == 32) {
                        this.reviewed = input.readBool();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // writeTo emits whatever nonzero values the fields hold, without the range checks
                // mergeFrom applies on input.
                if (Float.floatToIntBits(this.average)
                        != Float.floatToIntBits(0.0F)) {
                    output.writeFloat(1, this.average);
                }
                int votes = this.votes;
                if (votes != 0) {
                    output.writeInt32(2, votes);
                }
                int stars = this.stars;
                if (stars != 0) {
                    output.writeInt32(3, stars);
                }
                boolean reviewed = this.reviewed;
                if (reviewed) {
                    output.writeBool(4, reviewed);
                }
                super.writeTo(output);
            }
        }

        /**
         * Message with a string (1), a bool (2) and a string (3); an Event holds an array of these
         * as field 20.
         */
        public static final class Badge extends MessageNano {

            public static volatile Badge[] emptyCache;
            public String badgeName = "";
            public boolean earned = false;
            public String badgeUrl = "";

            public Badge() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // For example badgeName "x" and earned true cost 3 + 2 = 5 bytes.
                int size = super.computeSerializedSize();
                if (!this.badgeName.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.badgeName);
                }
                boolean earned = this.earned;
                if (earned) {
                    size += CodedOutputByteBufferNano.computeBoolSize(2, earned);
                }
                if (!this.badgeUrl.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, this.badgeUrl);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tags 10 and 26 are the two strings, 16 the bool.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        this.badgeName = input.readString();
                    } else if (tag == 16) {
                        this.earned = input.readBool();
                    } else if (tag == 26) {
                        this.badgeUrl = input.readString();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Emits the fields the size pass counted, in field order.
                if (!this.badgeName.equals("")) {
                    output.writeString(1, this.badgeName);
                }
                boolean earned = this.earned;
                if (earned) {
                    output.writeBool(2, earned);
                }
                if (!this.badgeUrl.equals("")) {
                    output.writeString(3, this.badgeUrl);
                }
                super.writeTo(output);
            }
        }

        /**
         * Message with a string (1) and a bool (2); an Event holds one as field 12.
         */
        public static final class Note extends MessageNano {

            public static volatile Note[] emptyCache;
            public String text = "";
            public boolean pinned = false;

            public Note() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // For example text "hi" and pinned false cost 1 + 1 + 2 = 4 bytes.
                int size = super.computeSerializedSize();
                if (!this.text.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
                }
                boolean pinned = this.pinned;
                if (pinned) {
                    size += CodedOutputByteBufferNano.computeBoolSize(2, pinned);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tag 10 is the string, 16 the bool.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        this.text = input.readString();
                    } else if (tag == 16) {
                        this.pinned = input.readBool();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Same conditions as the size pass.
                if (!this.text.equals("")) {
                    output.writeString(1, this.text);
                }
                boolean pinned = this.pinned;
                if (pinned) {
                    output.writeBool(2, pinned);
                }
                super.writeTo(output);
            }
        }
    }

    /**
     * Message with a string (1), a repeated Track list (2), an int32 (3), four bools (4 to 7) and
     * an int32 (8); Response2 stores an array of these as field 23.
     */
    final class Playlist extends MessageNano {

        public static volatile Playlist[] emptyCache;
        public String title = "";
        /**
         * Assigned Track's shared empty array in the constructor.
         */
        public Track[] tracks;
        public int position = 0;
        public boolean shuffle = false;
        public boolean repeat = false;
        public boolean autoplay = false;
        public boolean loop = false;
        public int volume = 0;

        /**
         * Shared empty Playlist array, used for Response2's playlists default.
         */
        public static Playlist[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Playlist[0];
                    }
                }
            }
            return emptyCache;
        }

        /**
         * Track has no emptyArray method, so its cache is created here; the scalar fields are also
         * reset, which repeats their declared defaults.
         */
        public Playlist() {
            if (Track.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Track.emptyCache == null) {
                        Track.emptyCache = new Track[0];
                    }
                }
            }
            tracks = Track.emptyCache;
            position = 0;
            shuffle = false;
            repeat = false;
            autoplay = false;
            loop = false;
            volume = 0;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Each non-null Track adds tag 18, a length varint and its size, which
            // computeMessageSize caches for the later write.
            int size = super.computeSerializedSize();
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
            }
            if (this.tracks != null && this.tracks.length > 0) {
                for (int i = 0; i < this.tracks.length; i++) {
                    Track element = this.tracks[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2,
                                        element);
                    }
                }
            }
            int position = this.position;
            if (position != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, position);
            }
            boolean shuffle = this.shuffle;
            if (shuffle) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, shuffle);
            }
            boolean repeat = this.repeat;
            if (repeat) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, repeat);
            }
            boolean autoplay = this.autoplay;
            if (autoplay) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, autoplay);
            }
            boolean loop = this.loop;
            if (loop) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, loop);
            }
            int volume = this.volume;
            if (volume != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, volume);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // title is overwritten by later occurrences; Tracks are appended.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.title = input.readString();
                } else if (tag == 18) {
                    // Tag 18 is field 2, wire type 2; the counted run sizes the new array.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 18);
                    int i = this.tracks == null ? 0 : this.tracks.length;
                    Track[] newArray =
                            new Track[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.tracks, 0, newArray, 0, i);
                    }
                    // Each Track but the last is followed by a readTag consuming the next tag 18
                    // of the run.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Track();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The last Track is read without consuming the following tag.
                    newArray[i] = new Track();
                    input.readMessage(newArray[i]);
                    this.tracks = newArray;
                } else if (tag == 24) {
                    // Tags 24 to 64 in steps of 8 are the varint fields 3 to 8.
                    this.position = input.readInt32();
                } else if (tag == 32) {
                    this.shuffle = input.readBool();
                } else if (tag == 40) {
                    this.repeat = input.readBool();
                } else if (tag == 48) {
                    this.autoplay = input.readBool();
                } else if (tag == 56) {
                    this.loop = input.readBool();
                } else if (tag == 64) {
                    this.volume = input.readInt32();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes title, the non-null Tracks, then the scalars, matching the size pass.
            if (!this.title.equals("")) {
                output.writeString(1, this.title);
            }
            if (this.tracks != null && this.tracks.length > 0) {
                for (int i = 0; i < this.tracks.length; i++) {
                    Track element = this.tracks[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            int position = this.position;
            if (position != 0) {
                output.writeInt32(3, position);
            }
            boolean shuffle = this.shuffle;
            if (shuffle) {
                output.writeBool(4, shuffle);
            }
            boolean repeat = this.repeat;
            if (repeat) {
                output.writeBool(5, repeat);
            }
            boolean autoplay = this.autoplay;
            if (autoplay) {
                output.writeBool(6, autoplay);
            }
            boolean loop = this.loop;
            if (loop) {
                output.writeBool(7, loop);
            }
            int volume = this.volume;
            if (volume != 0) {
                output.writeInt32(8, volume);
            }
            super.writeTo(output);
        }

        /**
         * Message with two strings (1, 2) and a float (3); Playlist holds these as repeated field
         * 2.
         */
        public static final class Track extends MessageNano {

            public static volatile Track[] emptyCache;
            public String name = "";
            public String artist = "";
            public float duration = 0.0F;

            public Track() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // For example name "a", empty artist and duration 2.0F cost 3 + 5 = 8 bytes.
                int size = super.computeSerializedSize();
                if (!this.name.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
                }
                if (!this.artist.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, this.artist);
                }
                if (Float.floatToIntBits(this.duration)
                        != Float.floatToIntBits(0.0F)) {
                    size += CodedOutputByteBufferNano
                            .computeFloatSize(3, this.duration);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tag 29 is field 3 with wire type 5.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        this.name = input.readString();
                    } else if (tag == 18) {
                        this.artist = input.readString();
                    } else if (tag == 29) {
                        this.duration = input.readFloat();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Emits the same fields as the size pass, in order.
                if (!this.name.equals("")) {
                    output.writeString(1, this.name);
                }
                if (!this.artist.equals("")) {
                    output.writeString(2, this.artist);
                }
                if (Float.floatToIntBits(this.duration)
                        != Float.floatToIntBits(0.0F)) {
                    output.writeFloat(3, this.duration);
                }
                super.writeTo(output);
            }
        }
    }

    /**
     * Message of eleven fields: int32, float, two int32s, string, bool, int32, string, two bools
     * and an int32; Response2 stores an array of these as field 22.
     */
    final class Settings2 extends MessageNano {

        public static volatile Settings2[] emptyCache;
        public int quality = 0;
        public float speed = 0.0F;
        public int width = 0;
        public int height = 0;
        public String language = "";
        public boolean subtitles = false;
        public int bitrate = 0;
        public String codec = "";
        public boolean autoplay = false;
        public boolean muted = false;
        public int buffer = 0;

        public Settings2() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Counts the eleven fields in number order, skipping defaults; the float is tested by
            // bit pattern.
            int size = super.computeSerializedSize();
            int quality = this.quality;
            if (quality != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, quality);
            }
            if (Float.floatToIntBits(this.speed)
                    != Float.floatToIntBits(0.0F)) {
                size += CodedOutputByteBufferNano
                        .computeFloatSize(2, this.speed);
            }
            int width = this.width;
            if (width != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, width);
            }
            int height = this.height;
            if (height != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, height);
            }
            if (!this.language.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.language);
            }
            boolean subtitles = this.subtitles;
            if (subtitles) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, subtitles);
            }
            int bitrate = this.bitrate;
            if (bitrate != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, bitrate);
            }
            if (!this.codec.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.codec);
            }
            boolean autoplay = this.autoplay;
            if (autoplay) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, autoplay);
            }
            boolean muted = this.muted;
            if (muted) {
                size += CodedOutputByteBufferNano.computeBoolSize(10, muted);
            }
            int buffer = this.buffer;
            if (buffer != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, buffer);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tag 21 is field 2 with wire type 5 (float); 42 and 66 are the strings at fields 5
            // and 8; the rest are varints.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:  return this;
                    case 8:
                        this.quality = input.readInt32();
                        break;
                    case 21:
                        this.speed = input.readFloat();
                        break;
                    case 24:
                        this.width = input.readInt32();
                        break;
                    case 32:
                        this.height = input.readInt32();
                        break;
                    case 42:
                        this.language = input.readString();
                        break;
                    case 48:
                        this.subtitles = input.readBool();
                        break;
                    case 56:
                        this.bitrate = input.readInt32();
                        break;
                    case 66:
                        this.codec = input.readString();
                        break;
                    case 72:
                        this.autoplay = input.readBool();
                        break;
                    case 80:
                        this.muted = input.readBool();
                        break;
                    case 88:
                        this.buffer = input.readInt32();
                        break;
                    // Unknown fields are skipped and not kept.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the same fields under the same conditions, in number order.
            int quality = this.quality;
            if (quality != 0) {
                output.writeInt32(1, quality);
            }
            if (Float.floatToIntBits(this.speed)
                    != Float.floatToIntBits(0.0F)) {
                output.writeFloat(2, this.speed);
            }
            int width = this.width;
            if (width != 0) {
                output.writeInt32(3, width);
            }
            int height = this.height;
            if (height != 0) {
                output.writeInt32(4, height);
            }
            if (!this.language.equals("")) {
                output.writeString(5, this.language);
            }
            boolean subtitles = this.subtitles;
            if (subtitles) {
                output.writeBool(6, subtitles);
            }
            int bitrate = this.bitrate;
            if (bitrate != 0) {
                output.writeInt32(7, bitrate);
            }
            if (!this.codec.equals("")) {
                output.writeString(8, this.codec);
            }
            boolean autoplay = this.autoplay;
            if (autoplay) {
                output.writeBool(9, autoplay);
            }
            boolean muted = this.muted;
            if (muted) {
                output.writeBool(10, muted);
            }
            int buffer = this.buffer;
            if (buffer != 0) {
                output.writeInt32(11, buffer);
            }
            super.writeTo(output);
        }
    }

    /**
     * Message with two int64 values (1, 2) and a float (3); Response2 stores an array of these as
     * field 19.
     */
    final class Stats extends MessageNano {

        public static volatile Stats[] emptyCache;
        public long views = 0L;
        public long likes = 0L;
        public float ratio = 0.0F;

        public Stats() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // For example views 10, likes 0 and ratio 0.5F cost 2 + 5 = 7 bytes.
            int size = super.computeSerializedSize();
            long views = this.views;
            if (views != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, views);
            }
            long likes = this.likes;
            if (likes != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, likes);
            }
            if (Float.floatToIntBits(this.ratio)
                    != Float.floatToIntBits(0.0F)) {
                size += CodedOutputByteBufferNano
                        .computeFloatSize(3, this.ratio);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tag 29 is field 3 with wire type 5.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.views = input.readInt64();
                } else if (tag == 16) {
                    this.likes = input.readInt64();
                } else if (tag == 29) {
                    this.ratio = input.readFloat();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emits the three fields under the size pass's conditions.
            long views = this.views;
            if (views != 0L) {
                output.writeInt64(1, views);
            }
            long likes = this.likes;
            if (likes != 0L) {
                output.writeInt64(2, likes);
            }
            if (Float.floatToIntBits(this.ratio)
                    != Float.floatToIntBits(0.0F)) {
                output.writeFloat(3, this.ratio);
            }
            super.writeTo(output);
        }
    }

    /**
     * Message with two int64s (1, 2), a double (3), a repeated Sample list (4), a bool (5), a
     * string (6), a repeated Span2 list (7) and an int32 (8); Response2 stores an array of these
     * as field 20.
     */
    final class Series extends MessageNano {

        public static volatile Series[] emptyCache;
        public long first = 0L;
        public long last = 0L;
        public double average = 0.0D;
        public Sample[] samples;
        public boolean complete;
        public String label;
        public Span2[] spans;
        public int count;

        /**
         * Shared empty Series array for Response2's series default.
         */
        public static Series[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Series[0];
                    }
                }
            }
            return emptyCache;
        }

        /**
         * Sample's cache is created inline here, while spans gets Span2.emptyArray; both give a
         * shared zero-length array.
         */
        public Series() {
            if (Sample.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Sample.emptyCache == null) {
                        Sample.emptyCache = new Sample[0];
                    }
                }
            }
            samples = Sample.emptyCache;
            complete = false;
            label = "";
            spans = Span2.emptyArray();
            count = 0;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Counts scalars when non-default and each non-null Sample and Span2 as a nested
            // message whose size is cached for writeTo.
            int size = super.computeSerializedSize();
            long first = this.first;
            if (first != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, first);
            }
            long last = this.last;
            if (last != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, last);
            }
            // A nonzero average costs 9 bytes; -0.0 counts as nonzero by bit pattern.
            if (Double.doubleToLongBits(this.average)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(3, this.average);
            }
            if (this.samples != null && this.samples.length > 0) {
                for (int i = 0; i < this.samples.length; i++) {
                    Sample element = this.samples[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(4,
                                        element);
                    }
                }
            }
            boolean completeValue = this.complete;
            if (completeValue) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, completeValue);
            }
            if (!this.label.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.label);
            }
            if (this.spans != null && this.spans.length > 0) {
                for (int i = 0; i < this.spans.length; i++) {
                    Span2 element = this.spans[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(7,
                                        element);
                    }
                }
            }
            int count = this.count;
            if (count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, count);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Tag 25 is field 3 with wire type 1 (fixed 64-bit double); 34 and 58 start runs of
            // Samples and Span2s, which are appended.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.first = input.readInt64();
                } else if (tag == 16) {
                    this.last = input.readInt64();
                } else if (tag == 25) {
                    this.average = input.readDouble();
                } else if (tag == 34) {
                    // Counts the run of consecutive tag-34 entries without consuming it.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 34);
                    int i = this.samples == null ? 0 : this.samples.length;
                    Sample[] newArray = new Sample[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.samples, 0, newArray, 0, i);
                    }
                    // Each Sample but the last is followed by a readTag consuming the next tag 34.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Sample();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Sample();
                    input.readMessage(newArray[i]);
                    this.samples = newArray;
                } else if (tag == 40) {
                    this.complete = input.readBool();
                } else if (tag == 50) {
                    this.label = input.readString();
                } else if (tag == 58) {
                    // Same append scheme for Span2 entries under tag 58, field 7.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 58);
                    int i = this.spans == null ? 0 : this.spans.length;
                    Span2[] newArray = new Span2[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.spans, 0, newArray, 0, i);
                    }
                    // Each Span2 but the last is followed by a readTag consuming the next tag 58.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Span2();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Span2();
                    input.readMessage(newArray[i]);
                    this.spans = newArray;
                } else if (tag == 64) {
                    this.count = input.readInt32();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emits fields 1 to 8 in order; null entries in either array are skipped, as in the
            // size pass.
            long first = this.first;
            if (first != 0L) {
                output.writeInt64(1, first);
            }
            long last = this.last;
            if (last != 0L) {
                output.writeInt64(2, last);
            }
            if (Double.doubleToLongBits(this.average)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(3, this.average);
            }
            if (this.samples != null && this.samples.length > 0) {
                for (int i = 0; i < this.samples.length; i++) {
                    Sample element = this.samples[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            boolean completeValue = this.complete;
            if (completeValue) {
                output.writeBool(5, completeValue);
            }
            if (!this.label.equals("")) {
                output.writeString(6, this.label);
            }
            if (this.spans != null && this.spans.length > 0) {
                for (int i = 0; i < this.spans.length; i++) {
                    Span2 element = this.spans[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            int count = this.count;
            if (count != 0) {
                output.writeInt32(8, count);
            }
            super.writeTo(output);
        }

        /**
         * Message with two int64 values (1, 2) and a float (3); Series holds these as repeated
         * field 4.
         */
        public static final class Sample extends MessageNano {

            public static volatile Sample[] emptyCache;
            public long timestamp = 0L;
            public long count = 0L;
            public float weight = 0.0F;

            public Sample() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                // For example timestamp 1, count 2 and weight 0.0F cost 2 + 2 = 4 bytes.
                int size = super.computeSerializedSize();
                long timestamp = this.timestamp;
                if (timestamp != 0L) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp);
                }
                long count = this.count;
                if (count != 0L) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, count);
                }
                if (Float.floatToIntBits(this.weight)
                        != Float.floatToIntBits(0.0F)) {
                    size += CodedOutputByteBufferNano
                            .computeFloatSize(3, this.weight);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // Tag 29 is field 3 with wire type 5.
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        this.timestamp = input.readInt64();
                    } else if (tag == 16) {
                        this.count = input.readInt64();
                    } else if (tag == 29) {
                        this.weight = input.readFloat();
                    } else {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Same conditions as the size pass, in field order.
                long timestamp = this.timestamp;
                if (timestamp != 0L) {
                    output.writeInt64(1, timestamp);
                }
                long count = this.count;
                if (count != 0L) {
                    output.writeInt64(2, count);
                }
                if (Float.floatToIntBits(this.weight)
                        != Float.floatToIntBits(0.0F)) {
                    output.writeFloat(3, this.weight);
                }
                super.writeTo(output);
            }
        }
    }

    /**
     * Message of twelve doubles (fields 1 to 12) and one int64 (13); Response2 stores an array of
     * these as field 18.
     */
    final class Metrics extends MessageNano {

        public static volatile Metrics[] emptyCache;
        public double minimum = 0.0D;
        public double maximum = 0.0D;
        public double mean = 0.0D;
        public double median = 0.0D;
        public double variance = 0.0D;
        public double deviation = 0.0D;
        public double p25 = 0.0D;
        public double p75 = 0.0D;
        public double p90 = 0.0D;
        public double p95 = 0.0D;
        public double p99 = 0.0D;
        public double skew = 0.0D;
        public long samples = 0L;

        public Metrics() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Each nonzero double adds 9 bytes, so all twelve set cost 108 bytes before the int64;
            // bit-pattern comparison means -0.0 counts as set.
            int size = super.computeSerializedSize();
            if (Double.doubleToLongBits(this.minimum)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(1, this.minimum);
            }
            if (Double.doubleToLongBits(this.maximum)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(2, this.maximum);
            }
            if (Double.doubleToLongBits(this.mean)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(3, this.mean);
            }
            if (Double.doubleToLongBits(this.median)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(4, this.median);
            }
            if (Double.doubleToLongBits(this.variance)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(5, this.variance);
            }
            if (Double.doubleToLongBits(this.deviation)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(6, this.deviation);
            }
            if (Double.doubleToLongBits(this.p25)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(7, this.p25);
            }
            if (Double.doubleToLongBits(this.p75)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(8, this.p75);
            }
            if (Double.doubleToLongBits(this.p90)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(9, this.p90);
            }
            if (Double.doubleToLongBits(this.p95)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(10, this.p95);
            }
            if (Double.doubleToLongBits(this.p99)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(11, this.p99);
            }
            if (Double.doubleToLongBits(this.skew)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(12, this.skew);
            }
            long samples = this.samples;
            if (samples != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(13, samples);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Double tags are field times 8 plus 1: 9, 17, 25 up to 97 for field 12; tag 104 is
            // field 13 as a varint.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:  return this;
                    case 9:
                        this.minimum = input.readDouble();
                        break;
                    case 17:
                        this.maximum = input.readDouble();
                        break;
                    case 25:
                        this.mean = input.readDouble();
                        break;
                    case 33:
                        this.median = input.readDouble();
                        break;
                    case 41:
                        this.variance = input.readDouble();
                        break;
                    case 49:
                        this.deviation = input.readDouble();
                        break;
                    case 57:
                        this.p25 = input.readDouble();
                        break;
                    case 65:
                        this.p75 = input.readDouble();
                        break;
                    case 73:
                        this.p90 = input.readDouble();
                        break;
                    case 81:
                        this.p95 = input.readDouble();
                        break;
                    case 89:
                        this.p99 = input.readDouble();
                        break;
                    case 97:
                        this.skew = input.readDouble();
                        break;
                    case 104:
                        this.samples = input.readInt64();
                        break;
                    // Unknown fields are skipped and dropped.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the twelve doubles and the int64 under the same conditions as the size pass.
            if (Double.doubleToLongBits(this.minimum)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(1, this.minimum);
            }
            if (Double.doubleToLongBits(this.maximum)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(2, this.maximum);
            }
            if (Double.doubleToLongBits(this.mean)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(3, this.mean);
            }
            if (Double.doubleToLongBits(this.median)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(4, this.median);
            }
            if (Double.doubleToLongBits(this.variance)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(5, this.variance);
            }
            if (Double.doubleToLongBits(this.deviation)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(6, this.deviation);
            }
            if (Double.doubleToLongBits(this.p25)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(7, this.p25);
            }
            if (Double.doubleToLongBits(this.p75)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(8, this.p75);
            }
            if (Double.doubleToLongBits(this.p90)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(9, this.p90);
            }
            if (Double.doubleToLongBits(this.p95)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(10, this.p95);
            }
            if (Double.doubleToLongBits(this.p99)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(11, this.p99);
            }
            if (Double.doubleToLongBits(this.skew)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(12, this.skew);
            }
            long samples = this.samples;
            if (samples != 0L) {
                output.writeInt64(13, samples);
            }
            super.writeTo(output);
        }
    }

    /**
     * The widest message: 55 fields mixing scalars, strings, enum-checked int32s, single nested
     * messages and arrays of Metrics, Stats, Series, Event, Settings2, Playlist, Interval,
     * Section, Config and Group, plus two repeated string lists.
     */
    final class Response2 extends MessageNano {

        public static volatile Response2[] emptyCache;
        /**
         * mergeFrom stores only 0, 1 or 2 here; other values from input are discarded.
         */
        public int code = 0;
        public boolean success = false;
        public int page = 0;
        public int pageSize = 0;
        public float score = 0.0F;
        public String message = "";
        public int total = 0;
        public int offset = 0;
        public double latency = 0.0D;
        public Location2 location = null;
        public boolean cached = false;
        public double distance = 0.0D;
        public boolean fresh = false;
        public boolean stale = false;
        /**
         * A message type declared in MediaTypes, written and read as field 15.
         */
        public video.proto.MediaTypes.MediaInfo detail = null;
        /**
         * mergeFrom stores only 0, 1 or 2 for this field.
         */
        public int flags = 0;
        public String token = "";
        /**
         * This array and the fields declared below without initializers get their defaults in the
         * constructor.
         */
        public Metrics[] metrics;
        public Stats[] stats;
        public Series[] series;
        public Event[] events;
        public Settings2[] settings;
        public Playlist[] playlists;
        public Interval[] intervals;
        public boolean hasMore;
        public boolean hasPrev;
        /**
         * mergeFrom stores only 0, 1 or 2 for this field.
         */
        public int sortOrder;
        public boolean enabled;
        public boolean debug;
        public Section[] sections;
        public Config[] configs;
        public float ratio;
        public boolean verified;
        public Group[] groups;
        public String cursor;
        public boolean flagged;
        public boolean ready;
        /**
         * flagsInfo, hints and limits are three independent Flags instances, fields 38, 39 and 40;
         * null means absent.
         */
        public Flags flagsInfo;
        public Flags hints;
        public Flags limits;
        public boolean needsAuth;
        public Profile profile;
        /**
         * A second array of Event, field 43, separate from events (21).
         */
        public Event[] archive;
        public String theme;
        public boolean premium;
        public boolean trial;
        /**
         * Both string lists start as the library's shared empty array and are replaced, not
         * written into, by mergeFrom.
         */
        public String[] keywords;
        public boolean testMode;
        public int retries;
        public String region;
        public Label label;
        public String[] tags;
        public int version;
        public boolean beta;
        public boolean optOut;

        /**
         * Gives every array a shared zero-length default, creating the caches of types without
         * emptyArray methods (Metrics, Stats, Settings2, Interval) inline and calling emptyArray
         * for the rest; single nested messages start null.
         */
        public Response2() {
            if (Metrics.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Metrics.emptyCache == null) {
                        Metrics.emptyCache = new Metrics[0];
                    }
                }
            }
            metrics = Metrics.emptyCache;
            if (Stats.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Stats.emptyCache == null) {
                        Stats.emptyCache = new Stats[0];
                    }
                }
            }
            stats = Stats.emptyCache;
            series = Series.emptyArray();
            events = Event.emptyArray();
            if (Settings2.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Settings2.emptyCache == null) {
                        Settings2.emptyCache = new Settings2[0];
                    }
                }
            }
            settings = Settings2.emptyCache;
            playlists = Playlist.emptyArray();
            if (Interval.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Interval.emptyCache == null) {
                        Interval.emptyCache = new Interval[0];
                    }
                }
            }
            intervals = Interval.emptyCache;
            hasMore = false;
            hasPrev = false;
            sortOrder = 0;
            enabled = false;
            debug = false;
            sections = Section.emptyArray();
            configs = Config.emptyArray();
            ratio = 0.0F;
            verified = false;
            groups = Group.emptyArray();
            cursor = "";
            flagged = false;
            ready = false;
            flagsInfo = null;
            hints = null;
            limits = null;
            needsAuth = false;
            profile = null;
            archive = Event.emptyArray();
            theme = "";
            premium = false;
            trial = false;
            keywords = WireFormatNano.EMPTY_STRING_ARRAY;
            testMode = false;
            retries = 0;
            region = "";
            label = null;
            tags = WireFormatNano.EMPTY_STRING_ARRAY;
            version = 0;
            beta = false;
            optOut = false;
            // Set last, after every field has its default.
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Sums the 55 fields in number order; fields from 16 on have two-byte tags, which the
            // compute helpers include.
            int size = super.computeSerializedSize();
            int code = this.code;
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            boolean bool = this.success;
            if (bool) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, bool);
            }
            int page = this.page;
            if (page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, page);
            }
            int pageSize = this.pageSize;
            if (pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, pageSize);
            }
            if (Float.floatToIntBits(this.score)
                    != Float.floatToIntBits(0.0F)) {
                size += CodedOutputByteBufferNano
                        .computeFloatSize(5, this.score);
            }
            if (!this.message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.message);
            }
            int total = this.total;
            if (total != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, total);
            }
            int offset = this.offset;
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, offset);
            }
            if (Double.doubleToLongBits(this.latency)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(9, this.latency);
            }
            // A non-null Location2 adds tag, length varint and its size, which is cached for
            // writeTo's length prefix.
            Location2 location = this.location;
            if (location != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(10, location);
            }
            boolean cached = this.cached;
            if (cached) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, cached);
            }
            if (Double.doubleToLongBits(this.distance)
                    != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(12, this.distance);
            }
            boolean fresh = this.fresh;
            if (fresh) {
                size += CodedOutputByteBufferNano.computeBoolSize(13, fresh);
            }
            boolean stale = this.stale;
            if (stale) {
                size += CodedOutputByteBufferNano.computeBoolSize(14, stale);
            }
            video.proto.MediaTypes.MediaInfo detail = this.detail;
            if (detail != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(15, detail);
            }
            int flags = this.flags;
            if (flags != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(16, flags);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(17, this.token);
            }
            // Each non-null element of this and the following arrays adds a two-byte tag, a length
            // varint and its own size.
            if (this.metrics != null && this.metrics.length > 0) {
                for (int i = 0; i < this.metrics.length; i++) {
                    Metrics element = this.metrics[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(18,
                                        element);
                    }
                }
            }
            if (this.stats != null && this.stats.length > 0) {
                for (int i = 0; i < this.stats.length; i++) {
                    Stats element = this.stats[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(19,
                                        element);
                    }
                }
            }
            if (this.series != null && this.series.length > 0) {
                for (int i = 0; i < this.series.length; i++) {
                    Series element = this.series[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(20,
                                        element);
                    }
                }
            }
            if (this.events != null && this.events.length > 0) {
                for (int i = 0; i < this.events.length; i++) {
                    Event element = this.events[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(21,
                                        element);
                    }
                }
            }
            if (this.settings != null && this.settings.length > 0) {
                for (int i = 0; i < this.settings.length; i++) {
                    Settings2 element = this.settings[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(22,
                                        element);
                    }
                }
            }
            if (this.playlists != null && this.playlists.length > 0) {
                for (int i = 0; i < this.playlists.length; i++) {
                    Playlist element = this.playlists[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(23,
                                        element);
                    }
                }
            }
            if (this.intervals != null && this.intervals.length > 0) {
                for (int i = 0; i < this.intervals.length; i++) {
                    Interval element = this.intervals[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(24,
                                        element);
                    }
                }
            }
            boolean hasMore = this.hasMore;
            if (hasMore) {
                size += CodedOutputByteBufferNano.computeBoolSize(25, hasMore);
            }
            boolean hasPrev = this.hasPrev;
            if (hasPrev) {
                size += CodedOutputByteBufferNano.computeBoolSize(26, hasPrev);
            }
            int sortOrder = this.sortOrder;
            if (sortOrder != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(27, sortOrder);
            }
            boolean enabled = this.enabled;
            if (enabled) {
                size += CodedOutputByteBufferNano.computeBoolSize(28, enabled);
            }
            boolean debug = this.debug;
            if (debug) {
                size += CodedOutputByteBufferNano.computeBoolSize(29, debug);
            }
            if (this.sections != null && this.sections.length > 0) {
                for (int i = 0; i < this.sections.length; i++) {
                    Section element = this.sections[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(30,
                                        element);
                    }
                }
            }
            if (this.configs != null && this.configs.length > 0) {
                for (int i = 0; i < this.configs.length; i++) {
                    Config element = this.configs[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(31,
                                        element);
                    }
                }
            }
            if (Float.floatToIntBits(this.ratio)
                    != Float.floatToIntBits(0.0F)) {
                size += CodedOutputByteBufferNano.computeFloatSize(32, this.ratio);
            }
            boolean verified = this.verified;
            if (verified) {
                size += CodedOutputByteBufferNano.computeBoolSize(33, verified);
            }
            if (this.groups != null && this.groups.length > 0) {
                for (int i = 0; i < this.groups.length; i++) {
                    Group element = this.groups[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(34,
                                        element);
                    }
                }
            }
            if (!this.cursor.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(35, this.cursor);
            }
            boolean flagged = this.flagged;
            if (flagged) {
                size += CodedOutputByteBufferNano.computeBoolSize(36, flagged);
            }
            boolean ready = this.ready;
            if (ready) {
                size += CodedOutputByteBufferNano.computeBoolSize(37, ready);
            }
            Flags flagsInfo = this.flagsInfo;
            if (flagsInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(38, flagsInfo);
            }
            Flags hints = this.hints;
            if (hints != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(39, hints);
            }
            Flags limits = this.limits;
            if (limits != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(40, limits);
            }
            boolean needsAuth = this.needsAuth;
            if (needsAuth) {
                size += CodedOutputByteBufferNano.computeBoolSize(41, needsAuth);
            }
            Profile profile = this.profile;
            if (profile != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(42, profile);
            }
            // archive uses the same Event type as events but a different field number, 43.
            if (this.archive != null && this.archive.length > 0) {
                for (int i = 0; i < this.archive.length; i++) {
                    Event element = this.archive[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(43,
                                        element);
                    }
                }
            }
            if (!this.theme.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(44, this.theme);
            }
            boolean premium = this.premium;
            if (premium) {
                size += CodedOutputByteBufferNano.computeBoolSize(45, premium);
            }
            boolean trial = this.trial;
            if (trial) {
                size += CodedOutputByteBufferNano.computeBoolSize(46, trial);
            }
            // Null keywords entries are skipped here and in writeTo alike.
            if (this.keywords != null && this.keywords.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.keywords.length; i++) {
                    String element = this.keywords[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Field 47's tag is 378, which needs two varint bytes, so each element adds 2:
                // ["a", "bc"] costs (1 + 1) + (1 + 2) + 4 = 9 bytes.
                size += 2 * dataCount;
            }
            boolean testMode = this.testMode;
            if (testMode) {
                size += CodedOutputByteBufferNano.computeBoolSize(48, testMode);
            }
            int retries = this.retries;
            if (retries != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(49, retries);
            }
            if (!this.region.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(50, this.region);
            }
            Label label = this.label;
            if (label != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(51, label);
            }
            if (this.tags != null && this.tags.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.tags.length; i++) {
                    String element = this.tags[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Field 52's tag, 418, also takes two bytes, so each non-null tag string adds 2.
                size += 2 * dataCount;
            }
            int version = this.version;
            if (version != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(53, version);
            }
            boolean beta = this.beta;
            if (beta) {
                size += CodedOutputByteBufferNano.computeBoolSize(54, beta);
            }
            boolean optOut = this.optOut;
            if (optOut) {
                size += CodedOutputByteBufferNano.computeBoolSize(55, optOut);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes all 55 fields in number order under the conditions of computeSerializedSize;
            // nested messages use the cachedSize set there as their length prefix.
            int code = this.code;
            if (code != 0) {
                output.writeInt32(1, code);
            }
            boolean bool = this.success;
            if (bool) {
                output.writeBool(2, bool);
            }
            int page = this.page;
            if (page != 0) {
                output.writeInt32(3, page);
            }
            int pageSize = this.pageSize;
            if (pageSize != 0) {
                output.writeInt32(4, pageSize);
            }
            if (Float.floatToIntBits(this.score)
                    != Float.floatToIntBits(0.0F)) {
                output.writeFloat(5, this.score);
            }
            if (!this.message.equals("")) {
                output.writeString(6, this.message);
            }
            int total = this.total;
            if (total != 0) {
                output.writeInt32(7, total);
            }
            int offset = this.offset;
            if (offset != 0) {
                output.writeInt32(8, offset);
            }
            if (Double.doubleToLongBits(this.latency)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(9, this.latency);
            }
            Location2 location = this.location;
            if (location != null) {
                output.writeMessage(10, location);
            }
            boolean cached = this.cached;
            if (cached) {
                output.writeBool(11, cached);
            }
            if (Double.doubleToLongBits(this.distance)
                    != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(12, this.distance);
            }
            boolean fresh = this.fresh;
            if (fresh) {
                output.writeBool(13, fresh);
            }
            boolean stale = this.stale;
            if (stale) {
                output.writeBool(14, stale);
            }
            video.proto.MediaTypes.MediaInfo detail = this.detail;
            if (detail != null) {
                output.writeMessage(15, detail);
            }
            int flags = this.flags;
            if (flags != 0) {
                output.writeInt32(16, flags);
            }
            if (!this.token.equals("")) {
                output.writeString(17, this.token);
            }
            if (this.metrics != null && this.metrics.length > 0) {
                for (int i = 0; i < this.metrics.length; i++) {
                    Metrics element = this.metrics[i];
                    if (element != null) {
                        output.writeMessage(18, element);
                    }
                }
            }
            if (this.stats != null && this.stats.length > 0) {
                for (int i = 0; i < this.stats.length; i++) {
                    Stats element = this.stats[i];
                    if (element != null) {
                        output.writeMessage(19, element);
                    }
                }
            }
            if (this.series != null && this.series.length > 0) {
                for (int i = 0; i < this.series.length; i++) {
                    Series element = this.series[i];
                    if (element != null) {
                        output.writeMessage(20, element);
                    }
                }
            }
            if (this.events != null && this.events.length > 0) {
                for (int i = 0; i < this.events.length; i++) {
                    Event element = this.events[i];
                    if (element != null) {
                        output.writeMessage(21, element);
                    }
                }
            }
            if (this.settings != null && this.settings.length > 0) {
                for (int i = 0; i < this.settings.length; i++) {
                    Settings2 element = this.settings[i];
                    if (element != null) {
                        output.writeMessage(22, element);
                    }
                }
            }
            if (this.playlists != null && this.playlists.length > 0) {
                for (int i = 0; i < this.playlists.length; i++) {
                    Playlist element = this.playlists[i];
                    if (element != null) {
                        output.writeMessage(23, element);
                    }
                }
            }
            if (this.intervals != null && this.intervals.length > 0) {
                for (int i = 0; i < this.intervals.length; i++) {
                    Interval element = this.intervals[i];
                    if (element != null) {
                        output.writeMessage(24, element);
                    }
                }
            }
            boolean hasMore = this.hasMore;
            if (hasMore) {
                output.writeBool(25, hasMore);
            }
            boolean hasPrev = this.hasPrev;
            if (hasPrev) {
                output.writeBool(26, hasPrev);
            }
            int sortOrder = this.sortOrder;
            if (sortOrder != 0) {
                output.writeInt32(27, sortOrder);
            }
            boolean enabled = this.enabled;
            if (enabled) {
                output.writeBool(28, enabled);
            }
            boolean debug = this.debug;
            if (debug) {
                output.writeBool(29, debug);
            }
            if (this.sections != null && this.sections.length > 0) {
                for (int i = 0; i < this.sections.length; i++) {
                    Section element = this.sections[i];
                    if (element != null) {
                        output.writeMessage(30, element);
                    }
                }
            }
            if (this.configs != null && this.configs.length > 0) {
                for (int i = 0; i < this.configs.length; i++) {
                    Config element = this.configs[i];
                    if (element != null) {
                        output.writeMessage(31, element);
                    }
                }
            }
            if (Float.floatToIntBits(this.ratio)
                    != Float.floatToIntBits(0.0F)) {
                output.writeFloat(32, this.ratio);
            }
            boolean verified = this.verified;
            if (verified) {
                output.writeBool(33, verified);
            }
            if (this.groups != null && this.groups.length > 0) {
                for (int i = 0; i < this.groups.length; i++) {
                    Group element = this.groups[i];
                    if (element != null) {
                        output.writeMessage(34, element);
                    }
                }
            }
            if (!this.cursor.equals("")) {
                output.writeString(35, this.cursor);
            }
            boolean flagged = this.flagged;
            if (flagged) {
                output.writeBool(36, flagged);
            }
            boolean ready = this.ready;
            if (ready) {
                output.writeBool(37, ready);
            }
            Flags flagsInfo = this.flagsInfo;
            if (flagsInfo != null) {
                output.writeMessage(38, flagsInfo);
            }
            Flags hints = this.hints;
            if (hints != null) {
                output.writeMessage(39, hints);
            }
            Flags limits = this.limits;
            if (limits != null) {
                output.writeMessage(40, limits);
            }
            boolean needsAuth = this.needsAuth;
            if (needsAuth) {
                output.writeBool(41, needsAuth);
            }
            Profile profile = this.profile;
            if (profile != null) {
                output.writeMessage(42, profile);
            }
            if (this.archive != null && this.archive.length > 0) {
                for (int i = 0; i < this.archive.length; i++) {
                    Event element = this.archive[i];
                    if (element != null) {
                        output.writeMessage(43, element);
                    }
                }
            }
            if (!this.theme.equals("")) {
                output.writeString(44, this.theme);
            }
            boolean premium = this.premium;
            if (premium) {
                output.writeBool(45, premium);
            }
            boolean trial = this.trial;
            if (trial) {
                output.writeBool(46, trial);
            }
            // Each non-null keyword becomes its own field-47 entry, the form mergeFrom counts and
            // appends.
            if (this.keywords != null && this.keywords.length > 0) {
                for (int i = 0; i < this.keywords.length; i++) {
                    String element = this.keywords[i];
                    if (element != null) {
                        output.writeString(47, element);
                    }
                }
            }
            boolean testMode = this.testMode;
            if (testMode) {
                output.writeBool(48, testMode);
            }
            int retries = this.retries;
            if (retries != 0) {
                output.writeInt32(49, retries);
            }
            if (!this.region.equals("")) {
                output.writeString(50, this.region);
            }
            Label label = this.label;
            if (label != null) {
                output.writeMessage(51, label);
            }
            // Each non-null tag string becomes its own field-52 entry.
            if (this.tags != null && this.tags.length > 0) {
                for (int i = 0; i < this.tags.length; i++) {
                    String element = this.tags[i];
                    if (element != null) {
                        output.writeString(52, element);
                    }
                }
            }
            int version = this.version;
            if (version != 0) {
                output.writeInt32(53, version);
            }
            boolean beta = this.beta;
            if (beta) {
                output.writeBool(54, beta);
            }
            boolean optOut = this.optOut;
            if (optOut) {
                output.writeBool(55, optOut);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Dispatches on the raw tag; scalars and strings are overwritten, single nested
            // messages merged into, and repeated fields appended.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:  return this;
                    case 8:
                        {
                            // values outside the known enum range are ignored
                            int value = input.readInt32();
                            // For example a code of 4 is consumed but the field keeps what it
                            // held.
                            if (value == 0 || value == 1 || value == 2) {
                                this.code = value;
                            }
                            break;
                        }
                    case 16:
                        this.success = input.readBool();
                        break;
                    case 24:
                        this.page = input.readInt32();
                        break;
                    case 32:
                        this.pageSize = input.readInt32();
                        break;
                    // Tag 45 is field 5 as a 32-bit float; 73 and 97 are the doubles at fields 9
                    // and 12.
                    case 45:
                        this.score = input.readFloat();
                        break;
                    case 50:
                        this.message = input.readString();
                        break;
                    case 56:
                        this.total = input.readInt32();
                        break;
                    case 64:
                        this.offset = input.readInt32();
                        break;
                    case 73:
                        this.latency = input.readDouble();
                        break;
                    // Tag 82 is field 10; an existing Location2 is merged into, so a second
                    // occurrence only updates the fields it carries.
                    case 82:
                        if (this.location == null) {
                            this.location = new Location2();
                        }
                        input.readMessage(this.location);
                        break;
                    case 88:
                        this.cached = input.readBool();
                        break;
                    case 97:
                        this.distance = input.readDouble();
                        break;
                    case 104:
                        this.fresh = input.readBool();
                        break;
                    case 112:
                        this.stale = input.readBool();
                        break;
                    // Tag 122 is field 15; the detail instance is created on first sight and
                    // merged into afterwards.
                    case 122:
                        if (this.detail == null) {
                            this.detail = new video.proto.MediaTypes.MediaInfo();
                        }
                        input.readMessage(this.detail);
                        break;
                    case 128:
                        {
                            int value = input.readInt32();
                            // Only 0, 1 and 2 are stored for flags; other values are read and
                            // dropped.
                            if (value == 0 || value == 1 || value == 2) {
                                this.flags = value;
                            }
                            break;
                        }
                    case 138:
                        this.token = input.readString();
                        break;
                    case 146:
                        {
                            // Tag 146 is field 18, wire type 2; the run of consecutive Metrics
                            // entries is counted without being consumed.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 146);
                            int i = this.metrics == null ? 0 : this.metrics.length;
                            Metrics[] newArray =
                                    new Metrics[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.metrics, 0, newArray, 0, i);
                            }
                            // Each Metrics but the last is followed by a readTag consuming the
                            // next tag 146; the last, below, is read without it.
                            while (i < newArray.length - 1) {
                                newArray[i] = new Metrics();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new Metrics();
                            input.readMessage(newArray[i]);
                            this.metrics = newArray;
                            break;
                        }
                    case 154:
                        {
                            // Tag 154 is field 19; Stats entries are appended with the same
                            // counted-run scheme.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 154);
                            int i = this.stats == null ? 0 : this.stats.length;
                            Stats[] newArray =
                                    new Stats[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.stats, 0, newArray, 0, i);
                            }
                            while (i < newArray.length - 1) {
                                newArray[i] = new Stats();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new Stats();
                            input.readMessage(newArray[i]);
                            this.stats = newArray;
                            break;
                        }
                    case 162:
                        {
                            // Tag 162 is field 20; each Series is merged from its own
                            // length-limited block, including its nested Samples and Span2s.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 162);
                            int i = this.series == null ? 0 : this.series.length;
                            Series[] newArray =
                                    new Series[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.series, 0, newArray, 0, i);
                            }
                            while (i < newArray.length - 1) {
                                newArray[i] = new Series();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new Series();
                            input.readMessage(newArray[i]);
                            this.series = newArray;
                            break;
                        }
                    case 170:
                        {
                            // Tag 170 is field 21; Events are appended after any already held.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 170);
                            int i = this.events == null ? 0 : this.events.length;
                            Event[] newArray =
                                    new Event[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.events, 0, newArray, 0, i);
                            }
                            while (i < newArray.length - 1) {
                                newArray[i] = new Event();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new Event();
                            input.readMessage(newArray[i]);
                            this.events = newArray;
                            break;
                        }
                    case 178:
                        {
                            // Tag 178 is field 22 for Settings2 entries.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 178);
                            int i = this.settings == null ? 0 : this.settings.length;
                            Settings2[] newArray =
                                    new Settings2[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.settings, 0, newArray, 0, i);
                            }
                            while (i < newArray.length - 1) {
                                newArray[i] = new Settings2();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new Settings2();
                            input.readMessage(newArray[i]);
                            this.settings = newArray;
                            break;
                        }
                    case 186:
                        {
                            // Tag 186 is field 23 for Playlist entries.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 186);
                            int i = this.playlists == null ? 0 : this.playlists.length;
                            Playlist[] newArray =
                                    new Playlist[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.playlists, 0, newArray, 0, i);
                            }
                            while (i < newArray.length - 1) {
                                newArray[i] = new Playlist();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new Playlist();
                            input.readMessage(newArray[i]);
                            this.playlists = newArray;
                            break;
                        }
                    case 194:
                        {
                            // Tag 194 is field 24 for Interval entries.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 194);
                            int i = this.intervals == null ? 0 : this.intervals.length;
                            Interval[] newArray =
                                    new Interval[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.intervals, 0, newArray, 0, i);
                            }
                            while (i < newArray.length - 1) {
                                newArray[i] = new Interval();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new Interval();
                            input.readMessage(newArray[i]);
                            this.intervals = newArray;
                            break;
                        }
                    case 200:
                        this.hasMore = input.readBool();
                        break;
                    case 208:
                        this.hasPrev = input.readBool();
                        break;
                    case 216:
                        {
                            // Tag 216 is field 27; sortOrder accepts only 0, 1 or 2.
                            int value = input.readInt32();
                            if (value == 0 || value == 1 || value == 2) {
                                this.sortOrder = value;
                            }
                            break;
                        }
                    case 224:
                        this.enabled = input.readBool();
                        break;
                    case 232:
                        this.debug = input.readBool();
                        break;
                    case 242:
                        {
                            // Tag 242 is field 30 for Section entries.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 242);
                            int i = this.sections == null ? 0 : this.sections.length;
                            Section[] newArray =
                                    new Section[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.sections, 0, newArray, 0, i);
                            }
                            while (i < newArray.length - 1) {
                                newArray[i] = new Section();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new Section();
                            input.readMessage(newArray[i]);
                            this.sections = newArray;
                            break;
                        }
                    case 250:
                        {
                            // Tag 250 is field 31 for Config entries.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 250);
                            int i = this.configs == null ? 0 : this.configs.length;
                            Config[] newArray =
                                    new Config[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.configs, 0, newArray, 0, i);
                            }
                            while (i < newArray.length - 1) {
                                newArray[i] = new Config();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new Config();
                            input.readMessage(newArray[i]);
                            this.configs = newArray;
                            break;
                        }
                    // Tag 261 is field 32 with wire type 5, the fixed 32-bit float.
                    case 261:
                        this.ratio = input.readFloat();
                        break;
                    case 264:
                        this.verified = input.readBool();
                        break;
                    case 274:
                        {
                            // Tag 274 is field 34 for Group entries.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 274);
                            int i = this.groups == null ? 0 : this.groups.length;
                            Group[] newArray =
                                    new Group[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.groups, 0, newArray, 0, i);
                            }
                            while (i < newArray.length - 1) {
                                newArray[i] = new Group();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new Group();
                            input.readMessage(newArray[i]);
                            this.groups = newArray;
                            break;
                        }
                    case 282:
                        this.cursor = input.readString();
                        break;
                    case 288:
                        this.flagged = input.readBool();
                        break;
                    case 296:
                        this.ready = input.readBool();
                        break;
                    case 306:
                        // Tag 306 is field 38; each of the three Flags fields gets its own
                        // instance, created on demand.
                        if (this.flagsInfo == null) {
                            this.flagsInfo = new Flags();
                        }
                        input.readMessage(this.flagsInfo);
                        break;
                    case 314:
                        if (this.hints == null) {
                            this.hints = new Flags();
                        }
                        input.readMessage(this.hints);
                        break;
                    case 322:
                        if (this.limits == null) {
                            this.limits = new Flags();
                        }
                        input.readMessage(this.limits);
                        break;
                    case 328:
                        this.needsAuth = input.readBool();
                        break;
                    case 338:
                        // Tag 338 is field 42; the Profile is created once and merged into on
                        // later occurrences.
                        if (this.profile == null) {
                            this.profile = new Profile();
                        }
                        input.readMessage(this.profile);
                        break;
                    case 346:
                        {
                            // Tag 346 is field 43; these Events go to archive, not events.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 346);
                            int i = this.archive == null ? 0 : this.archive.length;
                            Event[] newArray =
                                    new Event[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.archive, 0, newArray, 0, i);
                            }
                            while (i < newArray.length - 1) {
                                newArray[i] = new Event();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new Event();
                            input.readMessage(newArray[i]);
                            this.archive = newArray;
                            break;
                        }
                    case 354:
                        this.theme = input.readString();
                        break;
                    case 360:
                        this.premium = input.readBool();
                        break;
                    case 368:
                        this.trial = input.readBool();
                        break;
                    case 378:
                        {
                            // Tag 378 is field 47, wire type 2; the run of keyword strings is
                            // counted and appended to the existing list.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 378);
                            int i = this.keywords == null ? 0 : this.keywords.length;
                            String[] newArray = new String[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.keywords, 0, newArray, 0, i);
                            }
                            // Each keyword but the last is followed by a readTag consuming the
                            // next tag 378.
                            while (i < newArray.length - 1) {
                                newArray[i] = input.readString();
                                input.readTag();
                                i++;
                            }
                            newArray[i] = input.readString();
                            this.keywords = newArray;
                            break;
                        }
                    case 384:
                        this.testMode = input.readBool();
                        break;
                    case 392:
                        this.retries = input.readInt32();
                        break;
                    case 402:
                        this.region = input.readString();
                        break;
                    case 410:
                        // Tag 410 is field 51; the Label is created on demand and merged into.
                        if (this.label == null) {
                            this.label = new Label();
                        }
                        input.readMessage(this.label);
                        break;
                    case 418:
                        {
                            // Tag 418 is field 52; tag strings are appended with the same
                            // counted-run scheme.
                            int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 418);
                            int i = this.tags == null ? 0 : this.tags.length;
                            String[] newArray = new String[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.tags, 0, newArray, 0, i);
                            }
                            // Each tag string but the last is followed by a readTag consuming the
                            // next tag 418.
                            while (i < newArray.length - 1) {
                                newArray[i] = input.readString();
                                input.readTag();
                                i++;
                            }
                            newArray[i] = input.readString();
                            this.tags = newArray;
                            break;
                        }
                    // Tags 424, 432 and 440 are the varint fields 53, 54 and 55.
                    case 424:
                        this.version = input.readInt32();
                        break;
                    case 432:
                        this.beta = input.readBool();
                        break;
                    case 440:
                        this.optOut = input.readBool();
                        break;
                    // Unrecognised fields are skipped and not kept; a false result ends the parse
                    // with the fields read so far.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}
