/*
 * Holds one attachment record keyed by targetType, target, messageId and type, plus a nullable
 * write sequence, a last-update time and raw payload bytes. Fields are public and also have
 * getters. Only payload, sequence and lastUpdateTime have setters, so the four key fields are set
 * through the constructors or by direct field access.
 */
package im.attachment;

/**
 * IM 扩展资源表
 */

public class ImAttachment {

  /**
   * 扩展资源类型
   */
  public int type;

  /**
   * targetType 跟 target 唯一倍数据表对应
   */
  public String target;

  /**
   * 会话类型
   */
  public int targetType;

  /**
   * 扩展资源对应的 消息id
   */
  public long messageId;

  /**
   * 客户端资源的写操作版本号
   */
  public Long sequence;

  /**
   * 客户端最后更新的时间.
   */
  public long lastUpdateTime;


  /**
   * Raw attachment bytes; getPayload and setPayload hand over this same array reference, so
   * callers share it.
   */
  public byte[] payload;

  public ImAttachment() {
  }

  public byte[] getPayload() {
    return payload;
  }

  public Long getSequence() {
    return sequence;
  }

  public long getLastUpdateTime() {
    return lastUpdateTime;
  }

  public long getMessageId() {
    return messageId;
  }

  public String getTarget() {
    return target;
  }

  public int getTargetType() {
    return targetType;
  }

  public int getType() {
    return type;
  }

  @Override
  public String toString() {
    // Omits sequence and payload from the text.
    return "KwaiIMAttachment{" +
        "mTargetType=" + targetType +
        ", mTarget='" + target + '\'' +
        ", mMessageId=" + messageId +
        ", type=" + type +
        ", mLastUpdateTime=" + lastUpdateTime +
        '}';
  }

  public void setPayload(byte[] payload) {
    this.payload = payload;
  }

  public void setSequence(Long sequence) {
    this.sequence = sequence;
  }

  public void setLastUpdateTime(long lastUpdateTime) {
    this.lastUpdateTime = lastUpdateTime;
  }

  /**
   * Sets only the key fields: sequence stays null, lastUpdateTime 0 and payload null.
   */
  public ImAttachment(int targetType, String target, long messageId, int type) {
    this.targetType = targetType;
    this.target = target;
    this.messageId = messageId;
    this.type = type;
  }

  public ImAttachment(Long sequence, int targetType, String target, long messageId, int type,
      long lastUpdateTime,
      byte[] payload) {
    this.sequence = sequence;
    this.targetType = targetType;
    this.target = target;
    this.messageId = messageId;
    this.type = type;
    this.lastUpdateTime = lastUpdateTime;
    this.payload = payload;
  }
}
