package model;

import java.io.Serializable;

/** One stored key record; a list of them is read back with app.security.keys.KeyStateListType. */
public class KeyRecord implements Serializable {
    private static final long serialVersionUID = 1L;
}
