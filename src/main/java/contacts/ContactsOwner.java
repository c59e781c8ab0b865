/*
 * Declares an empty owner interface with an empty nested item marker.
 */
package contacts;

public interface ContactsOwner {
    public interface ContactsOwnerItem {
    }

}
