package com.kwai.framework.model.user;

/** Verification details of a user, stored as JSON by app.converter.UserVerifiedDetailConverter. */
public class UserVerifiedDetail {
}
