/*
 * Turns a protobuf message from a conversation into an ImAttachment keyed by the conversation's
 * target type, target, message id and content type, with the serialized content as its payload.
 * When the content type is 1, the result is instead an ImAttachmentWithDetails. Its payload is
 * also parsed as an UploadTask, and each file entry becomes an ImAttachmentExtra in its details
 * list.
 */
package imsdk.convert;


import com.google.protobuf.nano.MessageNano;

import app.chat.db.ImTarget;

import com.kwai.imsdk.KwaiConversation;

import im.attachment.ImAttachment;
import im.attachment.ImAttachmentExtra;
import im.attachment.ImAttachmentWithDetails;

import logging.Logger2;

import proto3.MessagePb;

public class MessageConverter {
    /**
     * Returns null when the message or its content is null; target must be a KwaiConversation, or
     * the cast throws ClassCastException.
     */
    public static ImAttachment convert(ImTarget target, MessagePb.MessageInfo msg) {
        if (msg == null || msg.content == null) {
            return null;
        }

        KwaiConversation conversation = (KwaiConversation) target;
        ImAttachment attachment = new ImAttachment(conversation.getTargetType(),
                conversation.getTarget(), msg.messageId, msg.content.type);
        attachment.setLastUpdateTime(msg.lastUpdateTime);
        // Only the content message is reserialized, so the payload holds the content bytes rather
        // than the whole MessageInfo.
        byte[] content = MessageNano.toByteArray(msg.content);
        attachment.setPayload(content);

        // type 1 carries a file list in its payload
        if (attachment.getType() == 1) {
            ImAttachmentWithDetails attachmentWithDetails = new ImAttachmentWithDetails(attachment.getTargetType(),
                    attachment.getTarget(), attachment.getMessageId(), attachment.getType());
            attachmentWithDetails.setLastUpdateTime(attachment.getLastUpdateTime());
            attachmentWithDetails.setPayload(attachment.getPayload());

            byte[] payload = attachmentWithDetails.getPayload();
            // A parse or conversion failure is only logged: the details object is still returned,
            // keeping any extras added before the failure.
            try {
                attachmentWithDetails.uploadTask = MessageNano.mergeFrom(new MessagePb.UploadTask(), payload);
                for (MessagePb.FileInfo info : attachmentWithDetails.uploadTask.files) {
                    if (info != null) {
                        ImAttachmentExtra extra = new ImAttachmentExtra(info.localPath, info.remoteUrl, info.complete, info.count, info.mimeType);
                        String[] paths;
                        // Null or empty path ids give an empty array, so paths is never null;
                        // otherwise each id goes through String.valueOf, so an id 42 becomes "42".
                        if (info.pathIds == null || info.pathIds.length == 0) {
                            paths = new String[0];
                        } else {
                            paths = new String[info.pathIds.length];
                            for (int i = 0; i < info.pathIds.length; i++) {
                                paths[i] = String.valueOf(info.pathIds[i]);
                            }
                        }
                        extra.paths = paths;
                        attachmentWithDetails.details.add(extra);
                    }
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
            attachment = attachmentWithDetails;
        }

        return attachment;
    }
}
