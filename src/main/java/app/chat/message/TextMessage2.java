/*
 * Plain text message of type 0 whose text is wrapped in a Messages.Token and stored as the
 * serialized content bytes. handleContent parses received bytes back into that token, and getText
 * and getSummary both read it.
 */
package app.chat.message;

import com.google.protobuf.nano.MessageNano;

import com.kwai.imsdk.msg.ChatMessage;

import im.message.MessageInfo;

import util.StringUtils;

import proto3.Messages;

public class TextMessage2 extends ChatMessage {
    public static final long serialVersionUID = -4972703869671537669L;

    public Messages.Token mTextContent;

    public TextMessage2(int targetType, String target, String text) {
        this(targetType, target, text, null);
    }

    public TextMessage2(int targetType, String target, String text, byte[] extra) {
        super(targetType, target);
        setMsgType(0);
        setExtra(extra);
        mTextContent = new Messages.Token();
        // A null text is stored as an empty string.
        mTextContent.value = StringUtils.nullToEmpty(text);
        setContentBytes(MessageNano.toByteArray(mTextContent));
    }

    public TextMessage2(MessageInfo messageInfo) {
        super(messageInfo);
    }

    @Override
    public void handleContent(byte[] contentBytes) {
        try {
            // On a parse failure the previous token stays, and if there is none getText returns an
            // empty string.
            mTextContent = Messages.Token.parseFrom(contentBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getText() {
        return mTextContent != null ? mTextContent.value : "";
    }

    @Override
    public String getSummary() {
        return getText();
    }
}
