package addressbook;

import java.io.Serializable;

/** The user's address book as the contacts info holds it. */
public class ContactAddressBook implements Serializable {
}
