package com.velbeno.gifshow.model.response;

/** An answer that lists users. */
public class UsersResponse {
}
