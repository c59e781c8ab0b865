/*
 * Chat message of type 203 whose content is a Messages.Blob holding a mime type, encoding, digest,
 * data and a modified time. The building constructor fills the blob, serializes it into the
 * content bytes and sets the type. For received messages, handleContent decodes the bytes back
 * into mRedPacket.
 */
package app.chat.message;

import androidx.annotation.NonNull;
import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.msg.ChatMessage;
import im.message.MessageInfo;
import proto3.Messages;
import util.StringUtils;

public class RedPacketMessage extends ChatMessage {

    public Messages.Blob mRedPacket;

    public Messages.Blob getRedPacket() { return mRedPacket; }

    public RedPacketMessage(MessageInfo info) {
        super(info);
    }

    public RedPacketMessage(
            int category,
            String target,
            String mimeType,
            @NonNull String modified,
            int encoding,
            byte[] digest,
            byte[] data) {
        super(category, target);
        mRedPacket = new Messages.Blob();
        mRedPacket.mimeType = mimeType;
        mRedPacket.encoding = encoding;
        mRedPacket.digest = digest;
        mRedPacket.data = data;

        // modified is parsed as a decimal long, so "42" becomes 42. Non-numeric text is swallowed,
        // which leaves the field at its default.
        if (!StringUtils.isEmpty(modified)) {
            try {
                mRedPacket.modified = Long.valueOf(modified);
            } catch (Exception ignored) {
            }
        }

        // Serializing happens after every field is set so that the content bytes carry them all.
        setContentBytes(MessageNano.toByteArray(mRedPacket));
        setMsgType(203);
    }

    @Override
    public String getName() {
        return "imsdk_red_packet_msg";
    }

    @Override
    public void handleContent(byte[] content) {
        try {
            // When parsing fails, the stack trace is printed and mRedPacket keeps its earlier
            // value.
            mRedPacket = MessageNano.mergeFrom(new Messages.Blob(), content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
