/*
 * Shows the users picked for a co-create work in a RecyclerView, with an optional footer row after
 * them. The selectedUsers list backs both the rows and getSelectedUsers, and addUsers grows it
 * without duplicates before refreshing the items. View type 1 marks the footer and 0 a user row;
 * onCreateViewHolder wires each type to its layout and presenters, which receive the adapter, max
 * count and fragment from buildParams. Each overridden method first lets the patch hook return a
 * result and falls back to its own logic when the hook returns the PatchProxyResult.class marker.
 */
package app.dorbefen.select;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;
import com.kwai.component.photo.detail.slide.cocreate.utils.CoCreateSelectUserInfo;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import cocreatepresenter.EventPresenter;
import cocreatepresenter.FooterPresenter;
import cocreatepresenter.UserItemPresenter;

import layout.LayoutInflaterHelper;

import keyvalue.KeyValue;

import com.google.common.collect.Lists;

import viewholder.ComponentViewHolder;
import recycleradapter.ItemListAdapter;

public class SelectUserAdapter extends ItemListAdapter {
    /**
     * When non-null this turns on the footer row, and getItemCount, isFooterPosition and
     * getItemViewType all test it.
     */
    public View footerView;
    public BaseFragment fragment;
    /**
     * Passed to presenters through buildParams under the max-count key; this class does not check
     * it itself.
     */
    public int maxCount;
    /**
     * Rows are drawn from this list in order, and the footer, if any, sits just past its last
     * index.
     */
    public List<CoCreateSelectUserInfo> selectedUsers = new ArrayList<>();
    public RecyclerView recyclerView;

    public SelectUserAdapter() {
    }

    public SelectUserAdapter(List<CoCreateSelectUserInfo> users, BaseFragment fragment, RecyclerView rv, int maxCount) {
        this.fragment = fragment;
        this.recyclerView = rv;
        this.maxCount = maxCount;
        addUsers(users);
    }

    /**
     * Uses the given list itself as the selection, so later addUsers calls change the caller's
     * list too; no fragment, view or max count is set.
     */
    public SelectUserAdapter(List<CoCreateSelectUserInfo> users) {
        this.selectedUsers = users;
    }

    public List<CoCreateSelectUserInfo> getSelectedUsers() {
        return selectedUsers;
    }

    @Override
    public void replaceItems(List users) {
        if (PatchProxy.applyVoidOneRefs(users, this, SelectUserAdapter.class, "7")) {
            return;
        }
        super.replaceItems(users);
    }

    /**
     * Appends each given user that contains does not already find; for example [A, B] plus [B, C]
     * gives [A, B, C]. A null list fails in the loop.
     */
    public void addUsers(List<CoCreateSelectUserInfo> users) {
        if (PatchProxy.applyVoidOneRefs(users, this, SelectUserAdapter.class, "8")) {
            return;
        }
        for (CoCreateSelectUserInfo user : users) {
            if (selectedUsers.contains(user)) {
                continue;
            }
            selectedUsers.add(user);
        }
        // The whole selection, not just the new users, goes to replaceItems before the change
        // notification.
        replaceItems(selectedUsers);
        notifyDataChanged();
    }

    public final boolean isFooterPosition(int position) {
        if (PatchProxy.isSupport(SelectUserAdapter.class)) {
            Object result = PatchProxy.applyOneRefs(position, this, SelectUserAdapter.class, "2");
            if (result != PatchProxyResult.class) {
                return (boolean)result;
            }
        }
        // With three users and a footer the count is 4, so only position 3 is the footer.
        return footerView != null && position == getItemCount() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(SelectUserAdapter.class)) {
            Object result = PatchProxy.applyOneRefs(position, this, SelectUserAdapter.class, "3");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        if (isFooterPosition(position)) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        Object patchResult = PatchProxy.apply(null, this, SelectUserAdapter.class, "6");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        // An empty selection yields no rows at all, so the footer is never shown on its own.
        if (CollectionUtils.isCollectionEmpty(selectedUsers)) {
            return 0;
        }
        // The footer, when present, takes one extra row after the users
        return footerView == null ?
                selectedUsers.size() : selectedUsers.size() + 1;
    }

    @Override
    public ArrayList<Object> buildParams(int viewType, ComponentViewHolder holder) {
        if (PatchProxy.isSupport(SelectUserAdapter.class)) {
            Object result = PatchProxy.applyTwoRefs(viewType, holder, this, SelectUserAdapter.class, "11");
            if (result != PatchProxyResult.class) {
                return (ArrayList<Object>)result;
            }
        }
        // Presenters get the adapter itself plus the max count and host fragment as keyed values.
        return Lists.newArrayList(new Object[]{
                this,
                new KeyValue("key_co_create_select_users_max_count", maxCount),
                new KeyValue("key_co_create_select_users_fragment", fragment)
        });
    }

    @Override
    public ComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(SelectUserAdapter.class)) {
            Object result = PatchProxy.applyTwoRefs(parent, viewType, this, SelectUserAdapter.class, "4");
            if (result != PatchProxyResult.class) {
                return (ComponentViewHolder)result;
            }
        }
        View view;
        PresenterV2 presenterV2 = new PresenterV2();
        // Footer rows use the footer layout and FooterPresenter; every other type gets the item
        // layout with a user presenter and an event presenter.
        if (viewType == 1) {
            view = LayoutInflaterHelper.inflate(parent.getContext(), R.layout.co_create_select_user_footer, parent, false);
            presenterV2.add(new FooterPresenter());
        } else {
            view = LayoutInflaterHelper.inflate(parent.getContext(), R.layout.co_create_select_user_item, parent, false);
            presenterV2.add(new UserItemPresenter());
            presenterV2.add(new EventPresenter());
        }
        return new ComponentViewHolder(view, presenterV2);
    }

    @Override
    public Object getItem(int position) {
        if (PatchProxy.isSupport(SelectUserAdapter.class)) {
            Object result = PatchProxy.applyOneRefs(position, this, SelectUserAdapter.class, "12");
            if (result != PatchProxyResult.class) {
                return (CoCreateSelectUserInfo)result;
            }
        }
        // The footer position is one past the list, so it and any out-of-range position yield
        // null.
        if (position >= 0 && position < selectedUsers.size()) {
            return selectedUsers.get(position);
        }
        return null;
    }
}
