package reference;

import com.kwai.imsdk.msg.ChatMessage;

import java.util.List;

import upload.UploadableMessage;

/** A message that quotes another one, possibly with media that must be uploaded first. */
public interface ReferenceCapable {
    List<String> getUploadKsUriList();

    ChatMessage getMessage();

    boolean isReferenceValid();

    UploadableMessage getUploadMessage();

    /** Whether the message may be resent as a reference (only while the reference is valid). */
    default boolean canReference() {
        return isReferenceValid();
    }
}
