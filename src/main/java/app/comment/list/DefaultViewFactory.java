/*
 * Resolves a view type to a PresenterItem and asks that item to create the holder. The items are
 * held in a SparseArray filled once in the constructor. Nine types are registered: 1 and 10 map to
 * separate MainPresenterItem instances, and 5 maps to the item supplied by the comment plugin.
 */
package app.comment.list;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import app.presenter2.AltMainPresenterItem;
import app.presenter2.DefaultPresenterItem;
import app.presenter2.EmptyPresenterItem;
import app.presenter2.FoldedHeaderPresenterItem;
import app.presenter2.MainPresenterItem;
import app.presenter2.PatchedPresenterItem;
import app.presenter2.PresenterItem;
import app.presenter2.SimplePresenterItem;
import app.presenter2.WidgetPresenterItem;

import viewholder.ComponentViewHolder;

// Maps comment view types to presenter items; unknown types fall back to the default one.
public  class DefaultViewFactory implements CommentViewFactory {
    @NonNull
    public PresenterItem defaultHolder;
    public final SparseArray<PresenterItem> holdersByType;

    public DefaultViewFactory() {
        super();
        this.defaultHolder = new EmptyPresenterItem();
        this.holdersByType = new SparseArray();
        // Fetched once from PluginManager at construction. If getPresenterItem returns null, null
        // is stored and type 5 falls back to defaultHolder.
        PresenterItem pluginItem =((comment.plugin.CommentPlugin) plugin.PluginManager.get(1208697459)).getPresenterItem();

        this.holdersByType.put(3, new WidgetPresenterItem());
        this.holdersByType.put(6, new SimplePresenterItem());
        this.holdersByType.put(2, new AltMainPresenterItem());
        this.holdersByType.put(10, new MainPresenterItem());
        this.holdersByType.put(1, new MainPresenterItem());
        this.holdersByType.put(5, pluginItem);
        this.holdersByType.put(9, new FoldedHeaderPresenterItem());
        this.holdersByType.put(7, new DefaultPresenterItem());
        this.holdersByType.put(11, new PatchedPresenterItem());
    }

    @Override
    public ComponentViewHolder createViewHolder(ViewGroup parent, int viewType) {
        if(PatchProxy.isSupport(DefaultViewFactory.class)) {
            Object result = PatchProxy.applyTwoRefs(parent, Integer.valueOf(viewType), this, DefaultViewFactory.class, "2");
            if(result != PatchProxyResult.class) {
                return ((ComponentViewHolder) result);
            }
        }
        // SparseArray.get returns null for an unmapped key, such as 4 or 8, and that selects
        // defaultHolder.
        PresenterItem item = this.holdersByType.get(viewType);
        if(item != null) {
            return item.createHolder(parent);
        }
        else {
            return this.defaultHolder.createHolder(parent);
        }
    }
}
