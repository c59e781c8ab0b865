package com.kwai.framework.model.user;

import java.io.Serializable;

/** The public profile of a user. */
public class UserInfo implements Serializable {
}
