/*
 * Holds one untyped value that can be set and read back.
 */
package util.callback4;

public interface ValueHolder {
  void setValue(Object value);

  Object getValue();
}
