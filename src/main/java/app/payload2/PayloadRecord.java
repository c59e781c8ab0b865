/*
 * Holds one record's payload bytes, name, width, height, timestamp and optional parent id as
 * public mutable fields, with getters, setters and two constructors; no value is checked or
 * copied.
 */
package app.payload2;

/**
 * A payload record.<br/>
 */
public class PayloadRecord {

  public long timestamp;
  public byte[] data;
  public String name;
  public int width;
  public int height;
  /**
   * Boxed so that a record can have no parent id; the no-argument constructor leaves it null and
   * leaves timestamp, width and height at zero.
   */
  public Long parentId;

  public byte[] getData() {
    return data;
  }

  public Long getParentId() {
    return parentId;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public int getHeight() {
    return height;
  }

  public String getName() {
    return name;
  }

  public int getWidth() {
    return width;
  }

  /**
   * Keeps the caller's array reference, so later writes to that array show through getData.
   */
  public void setData(byte[] data) {
    this.data = data;
  }

  public void setParentId(Long parentId) {
    this.parentId = parentId;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public PayloadRecord(Long parentId, String name, int width, int height, byte[] data, long timestamp) {
    this.parentId = parentId;
    this.name = name;
    this.width = width;
    this.height = height;
    this.data = data;
    this.timestamp = timestamp;
  }

  public PayloadRecord() {
  }
}
