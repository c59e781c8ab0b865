/*
 * Removes a user row from its adapter and then cleans up. It shows a toast and tells the callback,
 * then drops the header row of view type 12 just above the item once no item of type 13 or 14
 * remains. An adapter that preserves items keeps its rows, but the toast, the callback and the
 * stat cleanup still run.
 */
package user.follow;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserItem;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import adapter.ItemAdapter;
import itemcallback.ItemCallback;
import itemcallback.StatHelper;
import toast.impl.ToastPopup;
import userlist.ListItemAdapter;

public class UserItemRemover {

    public UserItem item;
    public User user;
    public ItemCallback callback;
    public ItemAdapter adapter;

    /**
     * An item not found in the adapter makes the method return before any toast or callback.
     */
    public void removeItem() {
        if (PatchProxy.applyVoid(null, this, UserItemRemover.class, "1")) {
            return;
        }
        int index = adapter.indexOf(item);
        if (index == -1) {
            return;
        }

        // Only a ListItemAdapter can preserve its items; every other adapter always has rows
        // removed.
        boolean preserveItems = adapter instanceof ListItemAdapter && ((ListItemAdapter) adapter).preserveItems;
        if (!preserveItems) {
            adapter.removeAt(index);
        }

        ToastPopup.makeText(R.style.style_toast_text, 2131769441);
        // The callback receives the user's own mPosition, not the adapter index.
        callback.onItemRemoved(item, user, user.mPosition);

        // The header above is only dropped when no item of view type 13 or 14 is left in the list
        Object result = PatchProxy.apply(null, this, UserItemRemover.class, "2");
        boolean needToRemoveHeader;
        if (result != PatchProxyResult.class) {
            needToRemoveHeader = (Boolean) result;
        } else {
            // Adapters that are not a ListItemAdapter cannot be scanned, so for them the header
            // check always goes ahead.
            needToRemoveHeader = true;
            if (adapter instanceof ListItemAdapter) {
                List<UserItem> items = ((ListItemAdapter) adapter).getItems();
                for (int i = 0; i < items.size(); i++) {
                    UserItem temp = items.get(i);
                    // Null entries are skipped, so they never count as type 13 or 14.
                    if (temp == null) {
                        continue;
                    }
                    if (temp.mViewType == 13 || temp.mViewType == 14) {
                        needToRemoveHeader = false;
                        break;
                    }
                }
            }
        }
        if (needToRemoveHeader) {
            // The header is looked for just before the removed item; for example, removing the
            // item at index 5 checks index 4, which holds the row that was just above it whether
            // or not that item was removed.
            index -= 1;
            Object obj = adapter.getItemAt(index);
            if (obj instanceof UserItem) {
                UserItem headerItem = (UserItem) obj;
                // Only a row of view type 12 counts as a header; any other row there is left
                // alone.
                if (headerItem.mViewType == 12) {
                    if (!preserveItems) {
                        adapter.removeAt(index);
                    }
                    // The header leaves the stat list even when the adapter keeps its rows.
                    if (callback instanceof StatHelper) {
                        StatHelper helper = (StatHelper) callback;
                        helper.statItems.remove(headerItem);
                    }
                }
            }
        }
    }

    public UserItemRemover(UserItem item, ItemCallback callback, ItemAdapter adapter) {
        this.item = item;
        this.user = item.mUser;
        this.callback = callback;
        this.adapter = adapter;
    }
}
