package com.velbeno.gifshow.push.badge;

/** Sets the unread count on the launcher icon; one subclass per launcher kind. */
public class BadgeInfo {
}
