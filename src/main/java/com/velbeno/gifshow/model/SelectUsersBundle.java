package com.velbeno.gifshow.model;

import java.io.Serializable;

/** What a select-users page is opened with: its title, how many users may be picked and who is already picked. */
public class SelectUsersBundle implements Serializable {
    public String title;
    public int maxCount;
    public java.util.ArrayList<String> selectedUserIds;
}
