package payload;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * Reads a user's online status from a conversation's status payload (FlatBuffers table: 0 userId,
 * 1 lastOfflineTime, 2 lastUpdateTime, 3 status), as KwaiConversation writes it.
 */
public final class UserStatusPayload extends Table {
    /** The schema version of the table written into status payloads. */
    public static int tableVersion = 1;

    public UserStatusPayload init(int position, ByteBuffer buffer) {
        __reset(position, buffer);
        return this;
    }

    public String userId() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public long lastOfflineTime() {
        int o = __offset(6);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }

    public long lastUpdateTime() {
        int o = __offset(8);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }

    public int status() {
        int o = __offset(10);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }
}
