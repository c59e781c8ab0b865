/*
 * Contract for objects with a settable id and a separate unique identifier.
 */
package app.resource3;

public interface Identifiable {

    void setId(String id);

    String getId();

    String getUniqueIdentifier();
}
