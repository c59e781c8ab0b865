/*
 * Serializable holder for a contact count, an address book and a string map; EMPTY is one shared
 * default instance.
 */
package contacts;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import addressbook.ContactAddressBook;

public class ContactsInfo implements Serializable {
    public static final long serialVersionUID = 3499990179979182554L;
    public static final ContactsInfo EMPTY = new ContactsInfo();
    public int mContactNum;
    public ContactAddressBook mUserAddressBook;
    public Map<String, String> mPoneNameMap = new HashMap();

    /**
     * Zero and negative counts both report no items.
     */
    public boolean hasContactItem() {
        return this.mContactNum > 0;
    }

}
