package com.kwai.framework.model.user;

import java.io.Serializable;

/** A user's profile page data, read and written as a model container. */
public class UserProfile implements Serializable {
    private static final long serialVersionUID = 1L;
}
