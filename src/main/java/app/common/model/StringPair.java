package app.common.model;

/**
 * Pair of string values.
 */

public class StringPair {
  /**
   * Either value may be null; nothing here sets them.
   */
  public String  firstValue;
  public String  secondValue;
}
