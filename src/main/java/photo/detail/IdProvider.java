/*
 * Supplies a single string identifier through id().
 */
package photo.detail;

public interface IdProvider {
    String id();
}
