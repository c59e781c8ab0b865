package com.velbeno.gifshow.model.response;

import java.io.Serializable;

/** The answer that carries a user's profile. */
public class UserProfileResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
