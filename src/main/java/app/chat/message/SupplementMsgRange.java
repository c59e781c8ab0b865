/*
 * Holds one sequence range, startSeq to endSeq, for a single chat target, with a storage id, and
 * presents the target through ImTarget with a fixed sub-type of 0.
 */
package app.chat.message;

import app.chat.db.ImTarget;

import androidx.annotation.NonNull;

public class SupplementMsgRange implements ImTarget {

  /**
   * Defaults to 0L; the full constructor may replace it with null.
   */
  public Long id = 0L;

  @Override
  public String getTarget() {
    return target;
  }

  @Override
  public int getTargetType() {
    return targetType;
  }

  @Override
  public int getSubType() {
    return 0;
  }

  public String target;

  public int targetType;

  public long startSeq;

  public long endSeq;

  public SupplementMsgRange(){};


  public SupplementMsgRange(Long id, String target, int targetType, long startSeq, long endSeq) {
    this.id = id;
    this.target = target;
    this.targetType = targetType;
    this.startSeq = startSeq;
    this.endSeq = endSeq;
  }

  /**
   * Copies only the target and its type; id stays 0L and both sequence bounds stay 0.
   */
  public SupplementMsgRange(@NonNull ImTarget t) {
    this.target = t.getTarget();
    this.targetType = t.getTargetType();
  }

  public long getEndSeq() {
    return this.endSeq;
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public long getStartSeq() {
    return this.startSeq;
  }

  @Override
  @NonNull
  public String toString() {
    return "SupplementMsgRange{" +
        "id=" + id +
        ", target='" + target + '\'' +
        ", targetType=" + targetType +
        ", startSeq=" + startSeq +
        ", endSeq=" + endSeq +
        '}';
  }
}
