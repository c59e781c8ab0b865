/*
 * Emoticon chat message that copies an EmoticonInfo into a protobuf-nano Listing and stores its
 * bytes as the content; handleContent decodes a received Listing, and getSummary shows the
 * description in brackets.
 */
package app.chat.message;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.msg.ChatMessage;

import emoticon.EmoticonInfo;
import im.message.MessageInfo;
import proto3.Messages;

public class EmoticonMessage extends ChatMessage {

  /**
   * Held only in memory through its getter and setter; it is not part of the serialized Listing.
   */
  public int mImageDownLoadStatus;
  public Messages.Listing mEmoticon;

  public EmoticonMessage(MessageInfo info) {
    super(info);
  }

  public EmoticonMessage(int chatType, String target, EmoticonInfo emoticonInfo) {
    super(chatType, target);
    mEmoticon = new Messages.Listing();
    mEmoticon.items = emoticonInfo.items;
    // Null or empty strings become "", so every copied text field is non-null.
    mEmoticon.name = TextUtils.isEmpty(emoticonInfo.name) ? "" : emoticonInfo.name;
    mEmoticon.limit = emoticonInfo.limit;
    mEmoticon.offset = emoticonInfo.offset;
    mEmoticon.title = TextUtils.isEmpty(emoticonInfo.title) ? "" : emoticonInfo.title;
    mEmoticon.description = TextUtils.isEmpty(emoticonInfo.description) ? ""
        : emoticonInfo.description;
    mEmoticon.category = emoticonInfo.category;

    EmoticonInfo.Attribute[] attributes = emoticonInfo.attributes;
    // Stays null when the source has no attributes, so details is left null rather than set to an
    // empty array.
    Messages.Listing.Attribute[] eAttributes = null;
    if (attributes != null && attributes.length != 0) {
      eAttributes = new Messages.Listing.Attribute[attributes.length];
      for (int a = 0; a < attributes.length; a++) {
        EmoticonInfo.Attribute attribute = attributes[a];
        Messages.Listing.Attribute eAttribute = new Messages.Listing.Attribute();
        // A null or empty key becomes "" while values are taken as they are.
        eAttribute.key = TextUtils.isEmpty(attribute.key) ? "" : attribute.key;
        eAttribute.values = attribute.values;
        eAttributes[a] = eAttribute;
      }
    }
    mEmoticon.details = eAttributes;
    setContentBytes(MessageNano.toByteArray(mEmoticon));
    setMsgType(5);
  }

  @Override
  public void handleContent(byte[] content) {
    try {
      mEmoticon = MessageNano.mergeFrom(new Messages.Listing(), content);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public String getName() {
    return "imsdk_emotion_msg";
  }

  @Override
  public String getSummary() {
    // For example, a description of smile gives "[smile]"; an empty description falls back to the
    // IM manager's summary for this sub-business.
    return TextUtils.isEmpty(mEmoticon.description) ? KwaiIMManagerInternal.getInstance(getSubBiz())
        .getMessageSummary(this) : "[" + mEmoticon.description + "]";
  }

  public Messages.Listing getmEmoticon() {
    return mEmoticon;
  }

  public int getImageDownLoadStatus() {
    return mImageDownLoadStatus;
  }

  public void setImageDownLoadStatus(int mImageDownLoadStatus) {
    this.mImageDownLoadStatus = mImageDownLoadStatus;
  }
}
