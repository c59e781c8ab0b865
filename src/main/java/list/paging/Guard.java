/*
 * Single-method contract that reports through isEnabled whether it is on.
 */
package list.paging;

public interface Guard {
  boolean isEnabled();
}
