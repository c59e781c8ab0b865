/*
 * Deprecated chat message carrying a free-form string payload, serialized as the text of a
 * protobuf-nano Caption; handleContent restores the Caption from received bytes and getPayload
 * reads it back.
 */
package app.chat.message;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.msg.ChatMessage;

import im.message.MessageInfo;
import proto3.Messages;

@Deprecated
public class CustomMessage extends ChatMessage {

  /**
   * Set only through the setters and never written into the content bytes, so it is not carried by
   * sending or decoding.
   */
  public Object mCustomContent;
  public int mSubType;
  public Messages.Caption mCustom;

  public CustomMessage(MessageInfo info) {
    super(info);
  }

  public CustomMessage(int chatType, String target, String payload) {
    super(chatType, target);
    setMsgType(2);
    mCustom = new Messages.Caption();
    mCustom.text = payload;
    setContentBytes(MessageNano.toByteArray(mCustom));
  }

  @Override
  public void handleContent(byte[] content) {
    try {
      mCustom = MessageNano.mergeFrom(new Messages.Caption(), content);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns an empty string when no Caption was built or decoded.
   */
  public String getPayload() {
    return mCustom != null ? mCustom.text : "";
  }

  @Override
  public String getName() {
    return "imsdk_custom_msg";
  }

  @Deprecated
  public int getSubType() {
    return mSubType;
  }

  @Deprecated
  public Object getCustomContent() {
    return mCustomContent;
  }

  public void setSubType(int mSubType) {
    this.mSubType = mSubType;
  }

  public void setCustomContent(Object mCustomContent) {
    this.mCustomContent = mCustomContent;
  }

  @Override
  public String getSummary() {
    return KwaiIMManagerInternal.getInstance(getSubBiz()).getMessageSummary(this);
  }
}
