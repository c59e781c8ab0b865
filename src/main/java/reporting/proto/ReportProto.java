/*
 * Declares a nested set of message classes that encode and decode a report in the protocol buffer
 * wire format through the nano runtime. A Report holds an optional Header, an optional Record
 * named detail, a repeated list of Section messages that each hold their own repeated Record list,
 * and an optional Sample. Each class follows the same three-part contract: writeTo emits only
 * non-default fields in increasing field-number order, computeSerializedSize adds up exactly the
 * same fields, and mergeFrom reads tags until input ends, keeping fields it knows and skipping the
 * rest. Shared zero-length arrays are created lazily under the runtime's lock and then reused by
 * every new instance.
 */
package reporting.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Serves only as a namespace for the nested message classes; it declares no members of its own.
 */
public interface ReportProto {
  /**
   * Root message with header as field 1, detail as field 2, sections as repeated field 3 and
   * sample as field 4; its nested classes are declared before its own fields.
   */
  public static final class Report extends com.google.protobuf.nano.MessageNano {
    /**
     * A shared zero-length array slot of the kind the nano runtime uses for empty repeated fields;
     * volatile so a value set under the lock becomes visible to other threads.
     */
    public static volatile Report[] _emptyArray;

    /**
     * Five scalar fields numbered 1 to 5: a string label, two int32 values and two int64
     * nanosecond values.
     */
    public static final class Sample extends com.google.protobuf.nano.MessageNano {
      public static volatile Sample[] _emptyArray;

      public java.lang.String label;

      public int count;

      public int flags;

      public long startNanos;

      public long endNanos;

      /**
       * Every field starts at its protobuf default, so a fresh Sample serialises to zero bytes; a
       * cachedSize of -1 marks the size as not yet computed.
       */
      public Sample() {
        super();
        this.label = "";
        this.count = 0;
        this.flags = 0;
        this.startNanos = 0L;
        this.endNanos = 0L;
        this.cachedSize = -1;
      }

      /**
       * Fields equal to their default ("" or 0) are not written, so a reader cannot tell a zero
       * count from an absent one; both decode to 0.
       */
      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        // label must be non-null here because equals is called on it; the same holds for every
        // String field in these classes.
        if (!this.label.equals("")) {
          output.writeString(1, this.label);
        }
        if (this.count != 0) {
          output.writeInt32(2, this.count);
        }
        if (this.flags != 0) {
          output.writeInt32(3, this.flags);
        }
        if (this.startNanos != 0L) {
          output.writeInt64(4, this.startNanos);
        }
        if (this.endNanos != 0L) {
          output.writeInt64(5, this.endNanos);
        }
        // Adds whatever the base class writes after the known fields, which keeps the output order
        // the same as the order computeSerializedSize counts in.
        super.writeTo(output);
      }

      /**
       * Must test exactly the same conditions as writeTo; if the two disagree, the length prefix a
       * parent writes for this message will not match the bytes that follow.
       */
      @Override
      public int computeSerializedSize() {
        int dataSize = 0;
        if (!this.label.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.count != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
        }
        if (this.flags != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(3, this.flags);
        }
        if (this.startNanos != 0L) {
          dataSize += CodedOutputByteBufferNano.computeInt64Size(4, this.startNanos);
        }
        if (this.endNanos != 0L) {
          dataSize += CodedOutputByteBufferNano.computeInt64Size(5, this.endNanos);
        }
        dataSize += super.computeSerializedSize();
        return dataSize;
      }

      /**
       * Reads one tag per loop turn and dispatches on it; a field seen twice overwrites the
       * earlier value, which is standard last-one-wins behaviour for scalars.
       */
      @Override
      public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 is returned when input is exhausted, so this is the normal way out of the
            // loop.
            case 0:
              return this;
            default: {
              // Any tag not listed below is skipped by the runtime; a false result, as for an
              // end-group tag, ends this message's parse at that point.
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tags are fieldNumber * 8 + wireType: 10 = 1 * 8 + 2, a length-delimited string in
            // field 1.
            case 10: {
              this.label = input.readString();
              break;
            }
            // 16 = 2 * 8 + 0, field 2 as a varint; 24, 32 and 40 follow the same pattern for
            // fields 3, 4 and 5.
            case 16: {
              this.count = input.readInt32();
              break;
            }
            case 24: {
              this.flags = input.readInt32();
              break;
            }
            case 32: {
              this.startNanos = input.readInt64();
              break;
            }
            case 40: {
              this.endNanos = input.readInt64();
              break;
            }
          }
        }
      }

    }

    /**
     * Holds an enum-like kind in field 1 and any number of Record messages in repeated field 2.
     */
    public static final class Section extends com.google.protobuf.nano.MessageNano {
      public static volatile Section[] _emptyArray;

      public int kind;

      public Record[] records;

      public Section() {
        super();
        this.kind = 0;
        // Double-checked lazy creation: the unsynchronised check skips the lock once the array
        // exists, and the second check inside the lock stops two threads from both assigning it.
        if (Record._emptyArray == null) {
          synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
            if (Record._emptyArray == null) {
              Record._emptyArray = new Record[0];
            }
          }
        }
        // records starts as the shared empty array, not null, so the write and size loops run zero
        // times and a repeated-field merge can append to it directly.
        this.records = Record._emptyArray;
        this.cachedSize = -1;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.kind != 0) {
          output.writeInt32(1, this.kind);
        }
        // Null entries in the array are skipped, so only non-null records are written;
        // computeSerializedSize skips the same entries so the sizes stay matched.
        if ((this.records != null) && (this.records.length > 0)) {
          for (int e = 0; e < this.records.length; ++e) {
            final Record inner = this.records[e];
            if (inner != null) {
              // Each record becomes its own field-2 entry with a length prefix; nothing is packed.
              output.writeMessage(2, inner);
            }
          }
        }
        super.writeTo(output);
      }

      @Override
      public int computeSerializedSize() {
        int dataSize = 0;
        if (this.kind != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if ((this.records != null) && (this.records.length > 0)) {
          for (int e = 0; e < this.records.length; ++e) {
            final Record inner = this.records[e];
            if (inner != null) {
              dataSize += CodedOutputByteBufferNano.computeMessageSize(2, inner);
            }
          }
        }
        dataSize += super.computeSerializedSize();
        return dataSize;
      }

      @Override
      public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // 8 = 1 * 8 + 0, kind as a varint.
            case 8: {
              // values outside the known range are ignored
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2: {
                  this.kind = value;
                  break;
                }
              }
              break;
            }
            // 18 = 2 * 8 + 2, one length-delimited Record; a run of these tags is read in a single
            // pass.
            case 18: {
              // Counts how many field-18 entries follow one another from here, including the one
              // whose tag was just read, and leaves the read position where it was.
              int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
              // Decoded records are appended after any already present: with 2 existing and a run
              // of 3, the new array has 5 slots and slots 0 and 1 are copied.
              final Record[] newRecords = new Record[length + ((this.records == null) ? 0 : this.records.length)];
              if (this.records != null) {
                System.arraycopy(this.records, 0, newRecords, 0, this.records.length);
              }
              // Reads every record in the run except the last, and after each one consumes the
              // next tag, which is known to be another 18; in the example this fills slots 2 and
              // 3.
              for (int e = this.records == null ? 0 : this.records.length; e < (newRecords.length - 1); ++e) {
                newRecords[e] = new Record();
                input.readMessage(newRecords[e]);
                input.readTag();
              }
              // The last record, slot 4 in the example, is read without consuming a following tag,
              // so the outer loop's readTag sees whatever field comes next.
              newRecords[newRecords.length - 1] = new Record();
              input.readMessage(newRecords[newRecords.length - 1]);
              this.records = newRecords;
              break;
            }
          }
        }
      }

    }

    /**
     * Sixteen fields: an int64 timestamp, two range-checked enum-like ints, several strings and
     * several plain int32 values.
     */
    public static final class Record extends com.google.protobuf.nano.MessageNano {
      public static volatile Record[] _emptyArray;

      public long timestamp;

      public int origin;

      public int level;

      public java.lang.String name;

      public java.lang.String version;

      public java.lang.String model;

      public java.lang.String locale;

      public int width;

      public int height;

      public int depth;

      public int density;

      public int orientation;

      public int batteryLevel;

      public int networkType;

      public java.lang.String carrier;

      public java.lang.String buildTag;

      /**
       * All strings start as "" and all numbers as 0, which means an empty Record serialises to no
       * bytes of its own.
       */
      public Record() {
        super();
        this.timestamp = 0L;
        this.origin = 0;
        this.level = 0;
        this.name = "";
        this.version = "";
        this.model = "";
        this.locale = "";
        this.width = 0;
        this.height = 0;
        this.depth = 0;
        this.density = 0;
        this.orientation = 0;
        this.batteryLevel = 0;
        this.networkType = 0;
        this.carrier = "";
        this.buildTag = "";
        this.cachedSize = -1;
      }

      /**
       * Fields are written in order from 1 to 16, and each is skipped when it holds its default
       * value.
       */
      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.timestamp != 0L) {
          output.writeInt64(1, this.timestamp);
        }
        if (this.origin != 0) {
          output.writeInt32(2, this.origin);
        }
        if (this.level != 0) {
          output.writeInt32(3, this.level);
        }
        if (!this.name.equals("")) {
          output.writeString(4, this.name);
        }
        if (!this.version.equals("")) {
          output.writeString(5, this.version);
        }
        if (!this.model.equals("")) {
          output.writeString(6, this.model);
        }
        if (!this.locale.equals("")) {
          output.writeString(7, this.locale);
        }
        if (this.width != 0) {
          output.writeInt32(8, this.width);
        }
        if (this.height != 0) {
          output.writeInt32(9, this.height);
        }
        if (this.depth != 0) {
          output.writeInt32(10, this.depth);
        }
        if (this.density != 0) {
          output.writeInt32(11, this.density);
        }
        if (this.orientation != 0) {
          output.writeInt32(12, this.orientation);
        }
        if (this.batteryLevel != 0) {
          output.writeInt32(13, this.batteryLevel);
        }
        if (this.networkType != 0) {
          output.writeInt32(14, this.networkType);
        }
        if (!this.carrier.equals("")) {
          output.writeString(15, this.carrier);
        }
        if (!this.buildTag.equals("")) {
          output.writeString(16, this.buildTag);
        }
        super.writeTo(output);
      }

      /**
       * Mirrors writeTo test for test; a new field needs the same condition here and there, and a
       * matching case in mergeFrom.
       */
      @Override
      public int computeSerializedSize() {
        int dataSize = 0;
        if (this.timestamp != 0L) {
          dataSize += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
        }
        if (this.origin != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(2, this.origin);
        }
        if (this.level != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(3, this.level);
        }
        if (!this.name.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(4, this.name);
        }
        if (!this.version.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(5, this.version);
        }
        if (!this.model.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(6, this.model);
        }
        if (!this.locale.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(7, this.locale);
        }
        if (this.width != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(8, this.width);
        }
        if (this.height != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(9, this.height);
        }
        if (this.depth != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(10, this.depth);
        }
        if (this.density != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(11, this.density);
        }
        if (this.orientation != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(12, this.orientation);
        }
        if (this.batteryLevel != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(13, this.batteryLevel);
        }
        if (this.networkType != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(14, this.networkType);
        }
        if (!this.carrier.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(15, this.carrier);
        }
        if (!this.buildTag.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(16, this.buildTag);
        }
        dataSize += super.computeSerializedSize();
        return dataSize;
      }

      /**
       * Unlike Section, Record has no nested messages, so every case is a single scalar or string
       * read.
       */
      @Override
      public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              this.timestamp = input.readInt64();
              break;
            }
            // 16 = 2 * 8 + 0; origin accepts only 0 to 5.
            case 16: {
              // values outside the known range are ignored
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5: {
                  this.origin = value;
                  break;
                }
              }
              break;
            }
            // level accepts only 0 and 1; any other value is read and thrown away, leaving level
            // as it was before this tag.
            case 24: {
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1: {
                  this.level = value;
                  break;
                }
              }
              break;
            }
            case 34: {
              this.name = input.readString();
              break;
            }
            case 42: {
              this.version = input.readString();
              break;
            }
            case 50: {
              this.model = input.readString();
              break;
            }
            case 58: {
              this.locale = input.readString();
              break;
            }
            // 64 through 112 are fields 8 to 14 as varints, stored as read with no range check.
            case 64: {
              this.width = input.readInt32();
              break;
            }
            case 72: {
              this.height = input.readInt32();
              break;
            }
            case 80: {
              this.depth = input.readInt32();
              break;
            }
            case 88: {
              this.density = input.readInt32();
              break;
            }
            case 96: {
              this.orientation = input.readInt32();
              break;
            }
            case 104: {
              this.batteryLevel = input.readInt32();
              break;
            }
            case 112: {
              this.networkType = input.readInt32();
              break;
            }
            // 122 = 15 * 8 + 2, carrier as a length-delimited string.
            case 122: {
              this.carrier = input.readString();
              break;
            }
            // 130 = 16 * 8 + 2; at field 16 the tag needs two varint bytes, but readTag returns
            // the whole value, so the case matches as written.
            case 130: {
              this.buildTag = input.readString();
              break;
            }
          }
        }
      }

    }

    /**
     * Thirteen fields: an int64 serial, a run of strings, two range-checked enum-like ints and two
     * plain ints.
     */
    public static final class Header extends com.google.protobuf.nano.MessageNano {
      public static volatile Header[] _emptyArray;

      public long serial;

      public java.lang.String title;

      public java.lang.String subtitle;

      public java.lang.String author;

      public java.lang.String publisher;

      public java.lang.String url;

      public java.lang.String thumbnail;

      public java.lang.String description;

      public int kind;

      public int status;

      public java.lang.String language;

      public int pages;

      public int rating;

      /**
       * Defaults follow the same rule as the other messages: "" for strings and 0 for numbers,
       * with cachedSize at -1.
       */
      public Header() {
        super();
        this.serial = 0L;
        this.title = "";
        this.subtitle = "";
        this.author = "";
        this.publisher = "";
        this.url = "";
        this.thumbnail = "";
        this.description = "";
        this.kind = 0;
        this.status = 0;
        this.language = "";
        this.pages = 0;
        this.rating = 0;
        this.cachedSize = -1;
      }

      /**
       * Writes fields 1 to 13 in order, skipping defaults; kind and status are written as given,
       * with no range check on this side.
       */
      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.serial != 0L) {
          output.writeInt64(1, this.serial);
        }
        if (!this.title.equals("")) {
          output.writeString(2, this.title);
        }
        if (!this.subtitle.equals("")) {
          output.writeString(3, this.subtitle);
        }
        if (!this.author.equals("")) {
          output.writeString(4, this.author);
        }
        if (!this.publisher.equals("")) {
          output.writeString(5, this.publisher);
        }
        if (!this.url.equals("")) {
          output.writeString(6, this.url);
        }
        if (!this.thumbnail.equals("")) {
          output.writeString(7, this.thumbnail);
        }
        if (!this.description.equals("")) {
          output.writeString(8, this.description);
        }
        if (this.kind != 0) {
          output.writeInt32(9, this.kind);
        }
        if (this.status != 0) {
          output.writeInt32(10, this.status);
        }
        if (!this.language.equals("")) {
          output.writeString(11, this.language);
        }
        if (this.pages != 0) {
          output.writeInt32(12, this.pages);
        }
        if (this.rating != 0) {
          output.writeInt32(13, this.rating);
        }
        super.writeTo(output);
      }

      /**
       * Matches writeTo condition for condition, so the size a parent Report writes before this
       * Header equals the bytes writeTo produces.
       */
      @Override
      public int computeSerializedSize() {
        int dataSize = 0;
        if (this.serial != 0L) {
          dataSize += CodedOutputByteBufferNano.computeInt64Size(1, this.serial);
        }
        if (!this.title.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if (!this.subtitle.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(3, this.subtitle);
        }
        if (!this.author.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(4, this.author);
        }
        if (!this.publisher.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(5, this.publisher);
        }
        if (!this.url.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(6, this.url);
        }
        if (!this.thumbnail.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(7, this.thumbnail);
        }
        if (!this.description.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(8, this.description);
        }
        if (this.kind != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(9, this.kind);
        }
        if (this.status != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(10, this.status);
        }
        if (!this.language.equals("")) {
          dataSize += CodedOutputByteBufferNano.computeStringSize(11, this.language);
        }
        if (this.pages != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(12, this.pages);
        }
        if (this.rating != 0) {
          dataSize += CodedOutputByteBufferNano.computeInt32Size(13, this.rating);
        }
        dataSize += super.computeSerializedSize();
        return dataSize;
      }

      /**
       * String fields use tags 18 to 66 and 90 (fieldNumber * 8 + 2); numeric fields use varint
       * tags 8, 72, 80, 96 and 104.
       */
      @Override
      public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              this.serial = input.readInt64();
              break;
            }
            case 18: {
              this.title = input.readString();
              break;
            }
            case 26: {
              this.subtitle = input.readString();
              break;
            }
            case 34: {
              this.author = input.readString();
              break;
            }
            case 42: {
              this.publisher = input.readString();
              break;
            }
            case 50: {
              this.url = input.readString();
              break;
            }
            case 58: {
              this.thumbnail = input.readString();
              break;
            }
            case 66: {
              this.description = input.readString();
              break;
            }
            // 72 = 9 * 8 + 0; kind accepts 0 to 9.
            case 72: {
              // values outside the known range are ignored
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9: {
                  this.kind = value;
                  break;
                }
              }
              break;
            }
            // 80 = 10 * 8 + 0; status accepts 0 to 8, and any other value leaves status as it was.
            case 80: {
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8: {
                  this.status = value;
                  break;
                }
              }
              break;
            }
            case 90: {
              this.language = input.readString();
              break;
            }
            case 96: {
              this.pages = input.readInt32();
              break;
            }
            case 104: {
              this.rating = input.readInt32();
              break;
            }
          }
        }
      }

    }

    /**
     * Null means absent; writeTo and computeSerializedSize both skip a null header.
     */
    public Header header;

    /**
     * Holds a single Record, the same type that Section lists under its records field.
     */
    public Record detail;

    /**
     * Starts as the shared empty Section array; null entries are skipped on output, the same way
     * Section treats records.
     */
    public Section[] sections;

    public Sample sample;

    /**
     * Message fields start null, so a fresh Report writes nothing, and mergeFrom creates each
     * nested message only when its tag appears.
     */
    public Report() {
      super();
      this.header = null;
      this.detail = null;
      if (Section._emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (Section._emptyArray == null) {
            Section._emptyArray = new Section[0];
          }
        }
      }
      this.sections = Section._emptyArray;
      this.sample = null;
      this.cachedSize = -1;
    }

    /**
     * Output order is header, detail, each non-null section, then sample, which matches field
     * numbers 1 to 4.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (this.detail != null) {
        output.writeMessage(2, this.detail);
      }
      if ((this.sections != null) && (this.sections.length > 0)) {
        for (int e = 0; e < this.sections.length; ++e) {
          final Section inner = this.sections[e];
          if (inner != null) {
            output.writeMessage(3, inner);
          }
        }
      }
      if (this.sample != null) {
        output.writeMessage(4, this.sample);
      }
      super.writeTo(output);
    }

    /**
     * Adds each nested message's size with its tag and length prefix, using exactly the same null
     * checks as writeTo.
     */
    @Override
    public int computeSerializedSize() {
      int dataSize = 0;
      if (this.header != null) {
        dataSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.detail != null) {
        dataSize += CodedOutputByteBufferNano.computeMessageSize(2, this.detail);
      }
      if ((this.sections != null) && (this.sections.length > 0)) {
        for (int e = 0; e < this.sections.length; ++e) {
          final Section inner = this.sections[e];
          if (inner != null) {
            dataSize += CodedOutputByteBufferNano.computeMessageSize(3, inner);
          }
        }
      }
      if (this.sample != null) {
        dataSize += CodedOutputByteBufferNano.computeMessageSize(4, this.sample);
      }
      dataSize += super.computeSerializedSize();
      return dataSize;
    }

    /**
     * Singular nested messages are merged into any existing instance, while repeated sections are
     * appended to.
     */
    @Override
    public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 10 = 1 * 8 + 2; a second header tag in the input merges into the first Header, not
          // replacing it.
          case 10: {
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          }
          // 18 = 2 * 8 + 2; detail is decoded as a Record and reuses an existing instance when
          // there is one.
          case 18: {
            if (this.detail == null) {
              this.detail = new Record();
            }
            input.readMessage(this.detail);
            break;
          }
          // 26 = 3 * 8 + 2; a run of sections is decoded by the same append-then-read-the-run
          // method Section uses for its records.
          case 26: {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            final Section[] newSections = new Section[length + ((this.sections == null) ? 0 : this.sections.length)];
            if (this.sections != null) {
              System.arraycopy(this.sections, 0, newSections, 0, this.sections.length);
            }
            for (int e = this.sections == null ? 0 : this.sections.length; e < (newSections.length - 1); ++e) {
              newSections[e] = new Section();
              input.readMessage(newSections[e]);
              // Consumes the next tag, which must be another 26 because the run length was counted
              // beforehand.
              input.readTag();
            }
            newSections[newSections.length - 1] = new Section();
            // The final section is read without consuming a tag, so the outer loop goes on with
            // the next field.
            input.readMessage(newSections[newSections.length - 1]);
            this.sections = newSections;
            break;
          }
          // 34 = 4 * 8 + 2; sample is created on first sight and merged into after that.
          case 34: {
            if (this.sample == null) {
              this.sample = new Sample();
            }
            input.readMessage(this.sample);
            break;
          }
        }
      }
    }

  }

}
