/*
 * Consumer of one String value; with one method it can be written as a lambda.
 */
package photo.detail;

public interface StringCallback {
    void accept(String value);
}
