/*
 * Defines protocol buffer nano message classes that each turn their public fields into wire-format
 * bytes and back. In each class, computeSerializedSize adds up the encoded size of every field
 * that differs from its default, and writeTo emits those same fields under the same conditions and
 * in field-number order. mergeFrom reads tags until the input ends, fills the fields it knows and
 * skips the rest. Repeated fields (Entries.values, Batch.entries, MessageList.items) grow by
 * copying into a larger array for each run of consecutive tags. Batch holds Entry messages and
 * MessageList holds Record messages, while Entry and Entries embed Int32Int64Message from the
 * proto3 package.
 */
package proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Serves only as a namespace: every message is a nested final class, and nested classes in an
 * interface are implicitly public and static.
 */
public interface ProtoMessages {
	/**
	 * Holds repeated field 1 of embedded Int32Int64Message values, written as one length-delimited
	 * record per non-null element.
	 */
	final class Entries extends MessageNano {
		public static volatile Entries[] entriesArray;
		public proto3.ProtoMessages.Int32Int64Message[] values;

		public Entries() {
			// The starting array comes from Int32Int64Message.getArray(); mergeFrom never writes
			// into it and only copies its elements into a new, larger array.
			this.values = proto3.ProtoMessages.Int32Int64Message.getArray();
			// -1 marks the serialized size as not yet computed, so the cached size is recomputed
			// on first use.
			this.cachedSize = -1;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.values != null && this.values.length > 0) {
				for(int i = 0; i < this.values.length; ++i) {
					proto3.ProtoMessages.Int32Int64Message element = this.values[i];
					// Null slots are skipped here and in writeTo alike, so the computed size
					// matches the bytes written.
					if (element != null) {
						// computeMessageSize counts the tag, the length prefix and the nested
						// message's own size.
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}

			return size;
		}

		/**
		 * Calling this on a populated object appends to values rather than replacing them.
		 */
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while(true) {
				int tag = input.readTag();
				switch(tag) {
					// readTag yields 0 at the end of the input, which ends the merge.
					case 0:
						return this;
					// Tag 10 is field 1 with wire type 2 (length-delimited), that is (1 << 3) | 2.
					case 10:
						// Counts how many tag-10 fields follow in a row, starting with the one
						// just read, and rewinds the input so they can be read here.
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int i = this.values == null ? 0 : this.values.length;
						proto3.ProtoMessages.Int32Int64Message[] newArray = new proto3.ProtoMessages.Int32Int64Message[i + arrayLength];
						if (i != 0) {
							System.arraycopy(this.values, 0, newArray, 0, i);
						}

						// Every element but the last is followed by a readTag that consumes the
						// next tag-10 of the run. The last element gets no such read, so the outer
						// loop's readTag picks up whatever follows the run. Example: with 2
						// existing values and a run of 3, the array has 5 slots; indices 2 and 3
						// are read in this loop and index 4 below.
						while(i < newArray.length - 1) {
							newArray[i] = new proto3.ProtoMessages.Int32Int64Message();
							input.readMessage(newArray[i]);
							input.readTag();
							++i;
						}

						newArray[i] = new proto3.ProtoMessages.Int32Int64Message();
						input.readMessage(newArray[i]);
						this.values = newArray;
						break;
					default:
						// parseUnknownField skips the bytes of a field this message does not know
						// and returns false on an end-group tag, which ends this message.
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.values != null && this.values.length > 0) {
				for(int i = 0; i < this.values.length; ++i) {
					proto3.ProtoMessages.Int32Int64Message element = this.values[i];
					if (element != null) {
						output.writeMessage(1, element);
					}
				}
			}

			super.writeTo(output);
		}
	}

	/**
	 * Holds an embedded Int32Int64Message as field 1, an int64 timestamp as field 2 and a
	 * restricted int32 kind as field 3.
	 */
	final class Entry extends MessageNano {
		public static volatile Entry[] entryArray;
		public long timestamp;
		public int kind;
		public proto3.ProtoMessages.Int32Int64Message value;
		
		public interface Marker2 {}

		public Entry() {
			this.timestamp = 0L;
			this.kind = 0;
			// A null value means field 1 is absent, so it is neither sized nor written.
			this.value = null;
			this.cachedSize = -1;
		}

		/**
		 * Adds a field's size only under the same condition writeTo uses to write it; if the two
		 * disagreed, the length prefix of an enclosing message would not match its bytes.
		 */
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.value != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, this.value);
			}

			// A timestamp of 0 is the default and is left out; a negative int64 takes ten bytes as
			// a varint.
			if (this.timestamp != 0L) {
				size += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
			}

			if (this.kind != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(3, this.kind);
			}

			return size;
		}

		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 10:
						// A second occurrence of field 1 is merged into the same instance rather
						// than replacing it.
						if (this.value == null) {
							this.value = new proto3.ProtoMessages.Int32Int64Message();
						}

						input.readMessage(this.value);
						break;
					// Tag 16 is field 2 as a varint, (2 << 3) | 0; tag 24 below is field 3 the
					// same way.
					case 16:
						this.timestamp = input.readInt64();
						break;
					case 24:
						int value = input.readInt32();
						// Only the known kinds are accepted; other values are skipped.
						switch(value) {
							// A value outside 0 to 2 leaves kind at whatever it held before. For
							// example, a field 3 of 1 followed by a field 3 of 5 still yields 1.
							case 0:
							case 1:
							case 2:
								this.kind = value;
								break;
						}
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		/**
		 * Fields go out in field-number order 1, 2, 3, matching the order computeSerializedSize
		 * counts them.
		 */
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.value != null) {
				output.writeMessage(1, this.value);
			}

			if (this.timestamp != 0L) {
				output.writeInt64(2, this.timestamp);
			}

			if (this.kind != 0) {
				output.writeInt32(3, this.kind);
			}

			super.writeTo(output);
		}
	}

	/**
	 * Holds repeated field 1 of Entry messages; parseFrom builds one from a complete byte array.
	 */
	final class Batch extends MessageNano {
		public static volatile Batch[] batchArray;
		public Entry[] entries;

		public Batch() {
			// Creates one shared zero-length Entry array only on first need, checking again under
			// the lock. entryArray is volatile, so a thread that sees it non-null also sees the
			// finished array.
			if (Entry.entryArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if (Entry.entryArray == null) {
						Entry.entryArray = new Entry[0];
					}
				}
			}
			// Every new Batch shares that array. A zero-length array has no slots to change, and
			// mergeFrom replaces the field instead of writing into it.
			this.entries = Entry.entryArray;
			this.cachedSize = -1;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.entries != null && this.entries.length > 0) {
				for(int i = 0; i < this.entries.length; ++i) {
					Entry element = this.entries[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}

			return size;
		}

		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 10:
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int i = this.entries == null ? 0 : this.entries.length;
						Entry[] newArray = new Entry[i + arrayLength];
						if (i != 0) {
							System.arraycopy(this.entries, 0, newArray, 0, i);
						}

						// Same run-based reading as in Entries: one readTag between elements and
						// none after the last.
						while(i < newArray.length - 1) {
							newArray[i] = new Entry();
							input.readMessage(newArray[i]);
							input.readTag();
							++i;
						}

						newArray[i] = new Entry();
						input.readMessage(newArray[i]);
						this.entries = newArray;
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.entries != null && this.entries.length > 0) {
				for(int i = 0; i < this.entries.length; ++i) {
					Entry element = this.entries[i];
					if (element != null) {
						output.writeMessage(1, element);
					}
				}
			}

			super.writeTo(output);
		}

		public static Batch parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			// Parses the whole array into a fresh Batch; malformed or truncated input raises
			// InvalidProtocolBufferNanoException.
			return MessageNano.mergeFrom(new Batch(), data);
		}
	}

	/**
	 * Holds three strings as fields 1 to 3, an int64 timestamp as field 4 and an int32 level as
	 * field 5.
	 */
	final class Record extends MessageNano {
		public static volatile Record[] recordArray;
		public String name;
		public String label;
		public String summary;
		public long timestamp;
		public int level;

		public Record() {
			// The strings start as "" because computeSerializedSize and writeTo call equals on
			// them. Setting any of them to null makes those methods throw NullPointerException.
			this.name = "";
			this.label = "";
			this.summary = "";
			this.timestamp = 0L;
			this.level = 0;
			this.cachedSize = -1;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!this.name.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
			}

			if (!this.label.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
			}

			if (!this.summary.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(3, this.summary);
			}

			if (this.timestamp != 0L) {
				size += CodedOutputByteBufferNano.computeInt64Size(4, this.timestamp);
			}

			if (this.level != 0) {
				// A negative level costs eleven bytes, one tag byte plus a ten-byte varint,
				// because int32 values are sign-extended to 64 bits.
				size += CodedOutputByteBufferNano.computeInt32Size(5, this.level);
			}

			return size;
		}

		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					// Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2; tags 32 and 40
					// are fields 4 and 5 as varints.
					case 10:
						// A repeated string field keeps only its last occurrence.
						this.name = input.readString();
						break;
					case 18:
						this.label = input.readString();
						break;
					case 26:
						this.summary = input.readString();
						break;
					case 32:
						this.timestamp = input.readInt64();
						break;
					case 40:
						this.level = input.readInt32();
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!this.name.equals("")) {
				output.writeString(1, this.name);
			}

			if (!this.label.equals("")) {
				output.writeString(2, this.label);
			}

			if (!this.summary.equals("")) {
				output.writeString(3, this.summary);
			}

			if (this.timestamp != 0L) {
				output.writeInt64(4, this.timestamp);
			}

			if (this.level != 0) {
				output.writeInt32(5, this.level);
			}

			super.writeTo(output);
		}
	}

	/**
	 * Holds repeated field 1 of Record messages and is built and parsed the same way as Batch's
	 * Entry list.
	 */
	final class MessageList extends MessageNano {
		public static volatile MessageList[] messageListArray;
		public Record[] items;

		public MessageList() {
			// Same lazy shared zero-length array as in Batch, here for Record.
			if (Record.recordArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if (Record.recordArray == null) {
						Record.recordArray = new Record[0];
					}
				}
			}
			this.items = Record.recordArray;
			this.cachedSize = -1;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.items != null && this.items.length > 0) {
				for(int i = 0; i < this.items.length; ++i) {
					Record element = this.items[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}

			return size;
		}

		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 10:
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						// Existing items are kept and the run is appended after them.
						int i = this.items == null ? 0 : this.items.length;
						Record[] newArray = new Record[i + arrayLength];
						if (i != 0) {
							System.arraycopy(this.items, 0, newArray, 0, i);
						}

						while(i < newArray.length - 1) {
							newArray[i] = new Record();
							input.readMessage(newArray[i]);
							input.readTag();
							++i;
						}

						newArray[i] = new Record();
						input.readMessage(newArray[i]);
						this.items = newArray;
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.items != null && this.items.length > 0) {
				for(int i = 0; i < this.items.length; ++i) {
					Record element = this.items[i];
					if (element != null) {
						output.writeMessage(1, element);
					}
				}
			}

			super.writeTo(output);
		}
	}

	/**
	 * Wraps one int32 as field 1 under tag 8, (1 << 3) | 0; a value of 0 is never written.
	 */
	final class IntMessage extends MessageNano {
		public static volatile IntMessage[] intArray;
		public int value;

		public IntMessage() {
			this.value = 0;
			this.cachedSize = -1;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.value != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(1, this.value);
			}

			return size;
		}

		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 8:
						this.value = input.readInt32();
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.value != 0) {
				output.writeInt32(1, this.value);
			}

			super.writeTo(output);
		}
	}

	/**
	 * Declares no fields: mergeFrom consumes and drops every field, and sizing and writing are not
	 * overridden, so they come from MessageNano alone.
	 */
	final class BlankMessage extends MessageNano {
		public static volatile BlankMessage[] blankArray;

		public BlankMessage() {
			this.cachedSize = -1;
		}

		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			int tag;
			do {
				// The loop stops at end of input (tag 0) or when parseUnknownField returns false
				// for an end-group tag.
				tag = input.readTag();
			} while(tag != 0 && WireFormatNano.parseUnknownField(input, tag));

			return this;
		}
	}

	/**
	 * Wraps one string as field 1; as in Record, the value must not be null or sizing and writing
	 * throw.
	 */
	final class StringMessage extends MessageNano {
		public static volatile StringMessage[] stringArray;
		public String value;

		public StringMessage() {
			this.value = "";
			this.cachedSize = -1;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!this.value.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, this.value);
			}

			return size;
		}

		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 10:
						this.value = input.readString();
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!this.value.equals("")) {
				output.writeString(1, this.value);
			}

			super.writeTo(output);
		}
	}

	/**
	 * Same field-less shape as BlankMessage: all input fields are skipped and none are declared to
	 * write.
	 */
	final class SentinelMessage extends MessageNano {
		public static volatile SentinelMessage[] sentinelArray;

		public SentinelMessage() {
			this.cachedSize = -1;
		}

		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			int tag;
			do {
				tag = input.readTag();
			} while(tag != 0 && WireFormatNano.parseUnknownField(input, tag));
			return this;
		}
	}

	/**
	 * Another field-less message with the same skip-everything mergeFrom as BlankMessage.
	 */
	final class EmptyMessage extends MessageNano {
		public static volatile EmptyMessage[] emptyArray;

		public EmptyMessage() {
			this.cachedSize = -1;
		}

		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			int tag;
			do {
				tag = input.readTag();
			} while(tag != 0 && WireFormatNano.parseUnknownField(input, tag));
			return this;
		}
	}









    /**
     * Carries one string, deviceId, as field 1. It resets through clear() and returns its own type
     * from mergeFrom.
     */
    final class KickDeviceRequest extends MessageNano {
        private static volatile KickDeviceRequest[] _emptyArray;
        public static KickDeviceRequest[] emptyArray() {
            // Builds the shared zero-length array only on first need, under the library's lock.
            // The volatile field lets readers outside the lock see it once set.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new KickDeviceRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String deviceId;

        /**
         * Delegates to clear() so a new message and a cleared one start from the same defaults.
         */
        public KickDeviceRequest() { clear(); }

        /**
         * Resets deviceId to "" and marks the cached size stale; returning this lets calls be
         * chained.
         */
        public KickDeviceRequest clear() {
            deviceId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!deviceId.equals("")) { output.writeString(1, deviceId); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!deviceId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, deviceId); }
            return size;
        }

        @Override
        public KickDeviceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: deviceId = input.readString(); break;
                    // Unknown fields are skipped; an end-group tag makes parseUnknownField return
                    // false and ends the merge.
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses the whole array into a fresh instance; malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static KickDeviceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new KickDeviceRequest(), data);
        }
    }

    /**
     * Carries one int32, bizStatus, as field 1 under tag 8, with the same emptyArray, clear and
     * parseFrom shape as KickDeviceRequest.
     */
    final class BizStatusRequest extends MessageNano {
        private static volatile BizStatusRequest[] _emptyArray;
        public static BizStatusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new BizStatusRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public int bizStatus;

        public BizStatusRequest() { clear(); }

        public BizStatusRequest clear() {
            bizStatus = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // 0 is the default and is not written, so a parsed message without field 1 reads back
            // as 0.
            if (bizStatus != 0) { output.writeInt32(1, bizStatus); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (bizStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, bizStatus); }
            return size;
        }

        @Override
        public BizStatusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: bizStatus = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static BizStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BizStatusRequest(), data);
        }
    }
}
