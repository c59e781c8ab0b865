/*
 * Mutable holder of three string fields, key, value and type, all null until assigned.
 */
package app.chat.db;

public class TokenInfo {
  public String key;
  public String value;
  public String type;
}
