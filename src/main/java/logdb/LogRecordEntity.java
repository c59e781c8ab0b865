/*
 * Plain greenDAO entity. Every field uses a boxed type or an array, so any column can be null, and
 * the all-args constructor stores each value exactly as given.
 */
package logdb;

/** One stored client log: the serialized report event, its upload state and failure bookkeeping. */
public class LogRecordEntity {
    private Long id;
    /**
     * The setter and the constructor keep the caller's array itself, so later changes to that
     * array show through this entity.
     */
    private byte[] content;
    private Integer uploadStat;
    private Long recordTime;
    /**
     * Held as an Integer, so a null retry count has to be handled before any arithmetic on it.
     */
    private Integer retryCount;

    public LogRecordEntity() {
    }

    public LogRecordEntity(Long id, byte[] content, Integer uploadStat, Long recordTime, Integer retryCount) {
        this.id = id;
        this.content = content;
        this.uploadStat = uploadStat;
        this.recordTime = recordTime;
        this.retryCount = retryCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public Integer getUploadStat() {
        return uploadStat;
    }

    public void setUploadStat(Integer uploadStat) {
        this.uploadStat = uploadStat;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }
}
