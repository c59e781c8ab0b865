package com.velbeno.gifshow.permission;

/** The holder's listener for the end of the contact permission flow. */
public class ContactPermissionHolder$1 {
    public final ContactPermissionHolder this$0;

    public ContactPermissionHolder$1(ContactPermissionHolder holder) {
        this.this$0 = holder;
    }
}
