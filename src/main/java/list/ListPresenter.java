/*
 * Abstract page component for a list that uses ListState as its state type; it creates that state
 * and returns it to an empty, unselected form on reset.
 */
package list;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.page.component.PageComponent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import pagestate.ComponentState;

public abstract class ListPresenter<UI, Item> extends PageComponent {

    public RecyclerView.ViewHolder viewHolder;

    public ListPresenter(@NonNull LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    @NonNull
    public ComponentState createState() {
        // A patch hook may supply the state instead; otherwise each call builds a new, empty
        // ListState.
        Object apply = PatchProxy.apply(null, this, ListPresenter.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ListState) apply;
        }
        return new ListState<>();
    }

    @Override
    public final void onBind() {
        // applyVoid returning true means a patch handled the call, so the normal body is skipped.
        if (PatchProxy.applyVoid(null, this, ListPresenter.class, "2")) {
            return;
        }
        Object data = ((ListState) this.state).data;
    }

    @Override
    public void onUnbind() {
    }

    @Override
    public void reset() {
        // The casts below assume this.state is the ListState that createState made; a
        // selectedIndex of -1 sits below any valid position.
        if (PatchProxy.applyVoid(null, this, ListPresenter.class, "7")) {
            return;
        }
        ((ListState) this.state).data = null;
        ((ListState) this.state).selectedIndex = -1;
        ((ListState) this.state).pendingItems = null;
    }
}
