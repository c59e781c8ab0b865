/*
 * Holds the shared "type" key string as an interface constant.
 */
package imsdk.trace;

public interface TypeKeys {
    String TYPE_KEY = "type";
}
