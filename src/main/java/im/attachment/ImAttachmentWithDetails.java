/*
 * Extends ImAttachment with a list of ImAttachmentExtra entries, which starts empty rather than
 * null, and an upload task that stays null until assigned.
 */
package im.attachment;

import java.util.ArrayList;
import java.util.List;

import proto3.MessagePb;

/**
 * Upload Task 表
 */
public class ImAttachmentWithDetails extends ImAttachment {

  /**
   * 附件的多媒体信息
   */
  public List<ImAttachmentExtra> details = new ArrayList<>();

  public MessagePb.UploadTask uploadTask;

  public ImAttachmentWithDetails() {
  }

  public ImAttachmentWithDetails(int targetType, String target, long messageId, int type) {
    super(targetType, target, messageId, type);
  }

}
