/*
 * Holds a key, its value, a required flag and a source string, all set once in the constructor,
 * plus three static int size values of 2, 4 and 8.
 */
package app.common;

public final class ResourceDescriptor {

  public final String key;

  public final boolean required;

  public final String value;

  public final String source;

  /**
   * These three values are static but not final, so any code can reassign them at runtime.
   */
  public static int TYPE_SMALL = 2;

  public static int TYPE_LARGE = 8;

  public static int TYPE_MEDIUM = 4;

  public ResourceDescriptor(String key, boolean required, String value, String source) {
    this.key = key;
    this.required = required;
    this.value = value;
    this.source = source;
  }
}
