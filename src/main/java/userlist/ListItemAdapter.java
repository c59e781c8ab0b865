package userlist;

import com.kwai.framework.model.user.UserItem;

import adapter.ItemAdapter;

/** The adapter of a user list; with preserveItems set, rows removed by actions stay on screen. */
public abstract class ListItemAdapter extends ItemAdapter<UserItem> {
    public boolean preserveItems;
}
