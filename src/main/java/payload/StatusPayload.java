package payload;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads a conversation's status payload: a FlatBuffers table whose slot 0 holds the user status. */
public final class StatusPayload extends Table {
    /** The schema version of the outer table of status payloads. */
    public static int tableVersion = 1;

    public static StatusPayload getRootAsStatusPayload(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        StatusPayload payload = new StatusPayload();
        payload.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return payload;
    }

    public UserStatusPayload userStatus() {
        int o = __offset(4);
        return o != 0 ? new UserStatusPayload().init(__indirect(o + bb_pos), bb) : null;
    }
}
