package com.kwai.framework.model.user;

import java.io.Serializable;

/**
 * A user of the app as the server describes them.
 */
public class User implements Serializable {
}
