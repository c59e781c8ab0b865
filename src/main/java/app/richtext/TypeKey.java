/*
 * Shares the map key "type" as a constant for implementers.
 */
package app.richtext;

public interface TypeKey {

  public static final String KEY_TYPE = "type";

}
