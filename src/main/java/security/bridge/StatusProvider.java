/*
 * Declares an int status setter and a value lookup by int type.
 */
package security.bridge;

public interface StatusProvider {

    void setStatus(int status);

    Object getValue(int type);
}
