/*
 * Adapts the host's sectioned component data to a RecyclerView and appends load-more footer rows
 * from the host's LoadMoreHelper. getItemViewType builds a ViewTypeKey for each position and maps
 * it to an int in viewTypeMap. onCreateViewHolder reverses that map to ask the key's provider for
 * a holder, so a type must be assigned by getItemViewType before a holder of that type is created.
 * bindItem tags the item view and binds the holder's presenter. Created presenters are kept in
 * presenters, unbound when their holder is recycled and destroyed when the adapter detaches.
 */
package kscc.list.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ids.ResourceIds;
import app.loadmore.provider.LoadMoreBindings;
import app.loadmore.provider.LoadMoreHelper;

import component.ComponentData;
import component.ComponentProvider;
import component.ComponentSection;
import component.ItemModel;
import component.StaticComponent;
import component.ViewTypeKey;
import nodes.NodeBackedProvider;
import presenter.ConfiguredNode;

import com.google.common.collect.BiMap;

import util.CollectionUtils;

import util.ComponentLifecycleUtils;
import logging.ComponentLogger;
import util.ListenerHelper;

import viewholder.ComponentViewHolder;

import androidx.annotation.NonNull;

public class ComponentAdapter extends RecyclerView.Adapter {
    /**
     * Sentinel passed to presenters in place of a null model, so bind always receives a non-null
     * first argument.
     */
    public static final Object NO_DATA = new Object();
    public final String logTag = "KsRecyclerViewAdapter";
    public ComponentHost<? extends Fragment> host;
    /**
     * Passed as the payload list by the two-argument onBindViewHolder; nothing in this class adds
     * to it.
     */
    public final List<Object> payloads;
    /**
     * One map shared by every holder's binding, so a value put here is seen by all bound
     * presenters.
     */
    public final Map<String, Object> extras;
    /**
     * Insertion-ordered and duplicate-free, so a presenter added twice is stored and destroyed
     * once.
     */
    public final Set<PresenterV2> presenters = new LinkedHashSet<>();
    /**
     * Single cached holder for view type -101; onCreateFooterViewHolder reuses it unless its view
     * is still attached to a parent.
     */
    public ComponentViewHolder placeholderHolder;
    public ComponentViewHolder footerHolder;

    /**
     * Two-way map between type keys and type ints; getItemViewType fills it, and
     * onCreatePresenterHolder reads it through inverse().
     */
    public volatile BiMap<ViewTypeKey, Integer> viewTypeMap = com.google.common.collect.HashBiMap.create();

    public ComponentHost<? extends Fragment> getHost() {
        return host;
    }

    public LoadMoreHelper getSectionHelper() {
        return host.getBindings().loadMore;
    }

    @Override
    public int getItemCount() {
        // Footer rows are added only when the helper has cached views and there is at least one
        // real item, so an empty list reports zero rows.
        int count = countItems();
        if (getSectionHelper().hasCachedViews() && count != 0) {
            count += getSectionHelper().getConvertedViewCount();
        }
        return count;
    }

    public int countItems() {
        int count = 0;
        // A null or empty section list counts as zero items.
        if (CollectionUtils.isEmpty(getHost().getBindings().getSections())) {
            return count;
        }
        for (ComponentSection section : getHost().getBindings().getSections()) {
            count += section.getCount();
        }
        return count;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((ComponentViewHolder) holder);
    }

    public ComponentAdapter(ComponentHost host) {
        this.payloads = new ArrayList<>();
        this.host = host;
        this.extras = new HashMap<>();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        ComponentLogger.getInstance().info(logTag, "onAttachedToRecyclerView");
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        ComponentLogger.getInstance().info(logTag, "onDetachedFromRecyclerView");
        // Presenters are destroyed before the cache count is reset, and the set is emptied so a
        // later attach starts from no presenters.
        destroyPresenters();
        getHost().getBindings().resetCacheCount();
    }

    private void destroyPresenters() {
        for (PresenterV2 presenter : presenters) {
            if (presenter != null) {
                presenter.destroy();
            }
        }
        presenters.clear();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((ComponentViewHolder) holder).recycle();
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        ComponentLogger.getInstance().info(logTag, "registerAdapterDataObserver", observer.getClass().getName());
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        ComponentLogger.getInstance().info(logTag, "unRegisterAdapterDataObserver", observer.getClass().getName());
        super.unregisterAdapterDataObserver(observer);
    }

    public void recycleHolder(ComponentViewHolder holder) {
        // The component stored by bindItem; a holder that was never bound has no tag, so its
        // presenter is not unbound.
        ComponentData data = (ComponentData) holder.itemView.getTag(R.id.item_parent_component);
        if (holder.itemView != null) {
            holder.itemView.setTag(ResourceIds.EmptyHolder.item_view_bind_data, null);
            holder.itemView.setTag(ResourceIds.EmptyHolder.item_view_position, null);
        }
        // Unbinding happens only for presenters this adapter created and for data that reports
        // itself bound. An exception is logged so that recycling still completes.
        if ((presenters.contains(holder.presenter)) && (data != null)
                && data.isBound()) {
            try {
                holder.presenter.unbind();
            } catch (Exception e) {
                ComponentLogger.getInstance().error(logTag, "onViewRecycled", e.toString());
            }
            holder.itemView.setTag(R.id.item_parent_component, null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Load-more rows come after all items, so their index into the helper is position minus
        // the item count, e.g. 12 items and position 12 gives helper index 0.
        if (getSectionHelper().isLoadMorePosition(position)) {
            return getSectionHelper().getViewType(position - countItems());
        }
        ComponentSection wrapper = getHost().getBindings().getSection(position);
        ComponentData data = wrapper.getData();
        // Converts the adapter position into an index within the section, e.g. section offset 5
        // and position 7 give index 2.
        int realPosition = position - data.getSection().getOffset().get();
        ComponentProvider provider = data.getProvider(realPosition);
        final ItemModel item;
        // Only StaticComponent providers contribute their item model to the key; for other
        // providers the key carries a null model.
        if ((provider instanceof StaticComponent)) {
            item = data.getSection().getItem(realPosition);
        } else {
            item = null;
        }

        Object viewData = (item != null) ? item.model : null;

        ConfiguredNode node = null;
        // A node is put in the key only for a static-component item in data that is not itself
        // static.
        if ((provider instanceof StaticComponent) && !data.isStatic() && item != null) {
            node = item.getNode();
        }
        Object[] args = data.getArgs(realPosition);
        ViewTypeKey key = new ViewTypeKey(provider, viewData, 0, data, node, args);
        // Equal keys share one type int, so holders are reused only between rows with equal
        // provider, model, data, node and args.
        return viewType(key);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getSectionHelper().isLoadMorePosition(position)) {
            return;
        }
        bindItem((ComponentViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ComponentViewHolder holder;
        // The footer path needs the same conditions getItemCount uses to add footer rows;
        // otherwise the type is looked up among presenter types.
        if (getSectionHelper().isLoadMoreViewType(viewType) && getSectionHelper().hasCachedViews()
                && countItems() != 0) {
            holder = createFooterHolder(parent, viewType);
        } else {
            holder = onCreatePresenterHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem((ComponentViewHolder) holder, position, payloads);
    }

    /**
     * Load-more positions are skipped here because their holders come from the footer path and
     * have nothing to bind.
     */
    public void bindItem(ComponentViewHolder holder, int position, List<Object> payloads) {
        if (getSectionHelper().isLoadMorePosition(position)) {
            return;
        }
        ComponentSection wrapper = getHost().getBindings().getSection(position);
        ComponentData data = wrapper.getData();
        holder.itemView.setTag(R.id.item_parent_component, data);
        if (!data.isStatic()) {
            PresenterV2 presenter = holder.presenter;
            // The item is found by the offset of the data's own section, while realPosition below
            // uses the offset of the section wrapper.
            ItemModel item = data.getSection().getItem(position - data.getSection().getOffset().get());
            ListenerHelper.attach(presenter, item, null);
            Object model = host.getBindings().getData(position);
            if (model == null) {
                model = NO_DATA;
            }
            int realPosition = position - wrapper.getOffset().get();
            LoadMoreBindings.FetchExtra extra = LoadMoreBindings.buildFetchExtra(data, realPosition);
            holder.binding.position = position;
            holder.itemView.setTag(ResourceIds.EmptyHolder.item_view_bind_data, host.getBindings()
                    .getData(position));
            holder.itemView.setTag(ResourceIds.EmptyHolder.item_view_position, position);

            holder.binding.host = host;
            holder.binding.extras = extras;
            holder.setPayloads(payloads);
            // Extra arguments follow the model, the extra and the binding
            if (data.extraArgs != null && !data.extraArgs.isEmpty()) {
                ArrayList<Object> args = new ArrayList<>(data.extraArgs);
                args.add(0, holder.binding);
                args.add(0, extra);
                args.add(0, model);
                holder.presenter.bind(args.toArray());
            } else {
                ComponentViewHolder.Binding binding = holder.binding;
                holder.presenter.bind(model, extra, binding);
            }
            // Runs after bind, so listeners of the bind event see a presenter that is already
            // bound.
            dispatchBindEvents(holder, extra);
        } else {
            // A nested section binds its children directly
            Object[] fullArgs = data.getChildren().toArray();
            // The children are copied into a new array before being passed to bind.
            Object[] finalArgs = new Object[fullArgs.length];
            System.arraycopy(fullArgs, 0, finalArgs, 0, fullArgs.length);
            holder.presenter.bind(finalArgs);
            data.getSection().getEventBus().dispatch("kscc.event.component.arch.nest_recycler.bind", null, false);
        }
    }

    private void dispatchBindEvents(ComponentViewHolder holder, LoadMoreBindings.FetchExtra extra) {
        extra.eventBus.dispatch("kscc.event.item.arch.vertical_item.bind", false);
        ComponentLifecycleUtils.dispatchParseEvents(extra.context);
    }

    private ComponentViewHolder createFooterHolder(ViewGroup parent, int viewType) {
        ComponentViewHolder presenterHolder = null;
        presenterHolder = onCreateFooterViewHolder(viewType);
        // An attached view is only logged here; onCreateFooterViewHolder has already swapped it
        // for a new -102 view.
        if (null != presenterHolder && presenterHolder.itemView.getParent() != null) {
            ComponentLogger.getInstance().info(logTag, "createFooterHolder has parent");
        }
        ComponentLogger.getInstance().info(logTag,
                "createFooterHolder with type " + viewType
        );
        // Returns null when the view type is neither -100 nor -101.
        return presenterHolder;
    }

    private ComponentViewHolder onCreatePresenterHolder(ViewGroup parent,
                                                        int viewType) {
        ComponentViewHolder presenterHolder = null;
        // Works only for types that getItemViewType has already put in viewTypeMap. An unknown
        // type is logged and leaves the holder null.
        final ViewTypeKey viewTypeKey = viewTypeMap.inverse().get(viewType);
        if (viewTypeKey != null) {
            presenterHolder = viewTypeKey.provider.create(
                    parent,
                    viewTypeKey
            );
            // The provider builds both the view and its presenter from the key, and the presenter
            // is tracked for unbind and destroy.
            PresenterV2 presenter = presenterHolder.presenter;
            registerPresenter(presenter);
        } else {
            ComponentLogger.getInstance().error(logTag, "onCreatePresenterHolder not find viewType ", viewType);
        }

        ComponentLogger.getInstance().info(logTag,
                "onCreatePresenterHolder, holder presenter is: " + presenterHolder.presenter.getClass().getSimpleName()
        );
        presenters.add(presenterHolder.presenter);

        return presenterHolder;
    }


    private ComponentViewHolder onCreateFooterViewHolder(int viewType) {
        ComponentViewHolder holder = null;
        // A cached holder still attached to a parent is replaced by a -102 view
        switch (viewType) {
            // The first request creates and caches the footer. Later requests reuse it while it is
            // detached, and give an uncached new holder while it is attached.
            case -100:
                holder = footerHolder;
                if (holder == null) {
                    holder = new ComponentViewHolder(getSectionHelper().createView(viewType), new PresenterV2());
                    footerHolder = holder;
                } else if (holder.itemView != null && holder.itemView.getParent() != null) {
                    holder = new ComponentViewHolder(getSectionHelper().createView(-102), new PresenterV2());
                }
                break;
            case -101:
                holder = placeholderHolder;
                if (holder == null) {
                    holder = new ComponentViewHolder(getSectionHelper().createView(viewType), new PresenterV2());
                    placeholderHolder = holder;
                } else if (holder.itemView != null && holder.itemView.getParent() != null) {
                    holder = new ComponentViewHolder(getSectionHelper().createView(-102), new PresenterV2());
                }
                break;
            default:
                ComponentLogger.getInstance().error(logTag, "createFooterHolder not find viewType ", viewType);
        }
        return holder;
    }

    private void registerPresenter(PresenterV2 presenter) {
        presenters.add(presenter);
    }

    /**
     * A new key gets the map size minus one, so the first key is -1, the second 0 and the third 1.
     * Each new key gets a distinct int because the map only grows.
     */
    protected int viewType(ViewTypeKey key) {
        Integer viewType = viewTypeMap.get(key);
        if (viewType == null) {
            int count = viewTypeMap.size();
            viewType = count - 1;
            viewTypeMap.put(key, viewType);
            // Size the recycled view pool for the new view type
            if (key.provider instanceof NodeBackedProvider) {
                getHost().getRecyclerView().
                        getRecycledViewPool().setMaxRecycledViews(viewType, key.node.maxDepth);
            } else {
                getHost().getRecyclerView().
                        getRecycledViewPool().setMaxRecycledViews(viewType,  key.provider.getViewType(key));
            }
        }
        return viewType;
    }

}
