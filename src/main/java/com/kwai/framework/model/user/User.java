package com.kwai.framework.model.user;

import java.io.Serializable;

/** A user of the app. */
public class User implements Serializable {
}
