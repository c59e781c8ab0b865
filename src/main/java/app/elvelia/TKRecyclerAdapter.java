/*
 * Adapter through which script functions drive a RecyclerView: viewTypeCallback picks view types,
 * renderCallback supplies each position's node, and bindCallback and unbindCallback hear about
 * attach and detach. Holders start as empty RTXViews tied to new V8ObjectProxy objects. Most
 * overridden methods first offer the call to PatchProxy and skip their own logic when it takes
 * over; exceptions from script calls are logged, not rethrown.
 */
package app.elvelia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kuaishou.ark.rtx.widget.RTXView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.bridge.d_2;
import com.zalnedex.core.component.e_2;
import com.tkruntime.v8.JsValueRef;
import com.tkruntime.v8.V8Function;
import com.tkruntime.v8.V8Object;
import com.tkruntime.v8.V8ObjectProxy;

import androidx.annotation.NonNull;
import logging.ErrorLogger;
import wrapper.EventWrapper;
import js.JsFunctions;
import host.NodeHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TKRecyclerAdapter extends RecyclerView.Adapter<TKRecyclerAdapter.NodeViewHolder> implements
        NodeHost {

    public TKRecyclerAdapter(Context context, d_2 engine, boolean wrapContent) {
        this.context = context;
        this.bridge = engine;
        this.wrapContent = wrapContent;
    }

    public Context context;
    public final d_2 bridge;
    public boolean staggered;

    /**
     * Gets one entry for each holder created; this class never removes entries.
     */
    public final List<V8Object> proxies = new ArrayList<>();

    public final boolean wrapContent;

    /**
     * getItemCount returns this value as the item count; it starts at 0, so the list shows nothing
     * until it is set.
     */
    public int viewType;

    @Override
    public int getItemCount() {
        return viewType;
    }

    /**
     * Called as (position, previous node or null) and must return a V8Object; a throw or a wrong
     * type is logged and binding is skipped.
     */
    public JsValueRef<V8Function> renderCallback;
    public JsValueRef<V8Function> bindCallback;
    /**
     * Called with the layout position on detach, once any position has been bound.
     */
    public JsValueRef<V8Function> unbindCallback;
    /**
     * Must return a String per position; its hashCode becomes the view type.
     */
    public JsValueRef<V8Function> viewTypeCallback;

    /**
     * Layout positions already reported to bindCallback; this class only adds to it.
     */
    public Set<Integer> boundPositions = new HashSet<>();

    public Map<String, Integer> typeCache = new HashMap<>();

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, TKRecyclerAdapter.class, "6")) {
            return;
        }
        typeCache.clear();
        this.context = null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull NodeViewHolder holder) {
        if (PatchProxy.applyVoidOneRefs(holder, this, TKRecyclerAdapter.class, "8")) {
            return;
        }
        if (bindCallback != null && JsFunctions.isValid(bindCallback.get())) {
            int bindPosition = holder.getLayoutPosition();
            try {
                // The second argument tells the script whether this position was bound before.
                boolean rebound = !boundPositions.add(bindPosition);
                // Example: the first attach at position 3 adds it and passes rebound=false; every
                // later attach at 3 finds it present and passes true.
                bindCallback.get()
                        .call(null, bindPosition, rebound);
            } catch (Throwable e) {
                ErrorLogger.log(e, -1);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull NodeViewHolder holder) {
        if (PatchProxy.applyVoidOneRefs(holder, this, TKRecyclerAdapter.class, "9")) {
            return;
        }
        if (unbindCallback != null && JsFunctions.isValid(unbindCallback.get())) {
            int unbindPosition = holder.getLayoutPosition();
            try {
                // The gate checks for any bound position, not this one, so once one has been bound
                // every detach is reported.
                if (!boundPositions.isEmpty()) {
                    unbindCallback.get().call(null, unbindPosition);
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, -1);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(TKRecyclerAdapter.class)) {
            Object result = PatchProxy
                    .applyOneRefs(position, this, TKRecyclerAdapter.class, "3");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        // Without a usable viewTypeCallback every position gets type 0 and all holders share one
        // recycling pool.
        if (viewTypeCallback == null || !JsFunctions.isValid(viewTypeCallback.get())) {
            return 0;
        }

        try {
            // A null or non-String result throws inside the try, is logged, and yields type 0.
            String typeStr = (String) viewTypeCallback.get().call(null, position);
            // The cache returns the same number hashCode would; for example "a" maps to 97.
            if (typeCache.containsKey(typeStr)) {
                return typeCache.get(typeStr);
            }
            int hashCode = typeStr.hashCode();
            typeCache.put(typeStr, hashCode);
            return hashCode;
        } catch (Throwable e) {
            ErrorLogger.log(e, -1);
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull NodeViewHolder holder, int position) {
        if (PatchProxy.isSupport(TKRecyclerAdapter.class) && PatchProxy
                .applyVoidTwoRefs(holder, Integer.valueOf(position), this,
                        TKRecyclerAdapter.class, "2")) {
            return;
        }
        if (renderCallback == null || !JsFunctions.isValid(renderCallback.get())) {
            return;
        }
        V8Object vNode = null;
        try {
            // The second argument is null when the holder has no node or no mVNodeRef.
            vNode = (V8Object) renderCallback.get().call(null, position, holder.node != null && holder.node.mVNodeRef != null ? holder.node.mVNodeRef.get() : null);
        } catch (Throwable e) {
            ErrorLogger.log(e, -1);
        }
        // A null result, including one after a thrown call, leaves the holder unchanged.
        if (vNode != null) {
            e_2 newNode = (e_2) bridge.a(vNode);
            // Identity check: an unchanged node is not attached again, but with wrapContent false
            // the call chain below still runs.
            if (holder.node == newNode) {
                if (!wrapContent) {
                    holder.view.getDomNode().c().t0();
                }
                return;
            }
            holder.attachNode(newNode, vNode);
        }
    }

    @NonNull
    @Override
    public NodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(TKRecyclerAdapter.class)) {
            Object result = PatchProxy
                    .applyTwoRefs(parent, viewType, this, TKRecyclerAdapter.class,
                            "1");
            if (result != PatchProxyResult.class) {
                return (NodeViewHolder) result;
            }
        }

        // Each holder gets its own RTXElement proxy from bridge.b().g(); the view's EventWrapper
        // holds the proxy and the proxy holds the view.
        final V8ObjectProxy proxy = new V8ObjectProxy(bridge.b().g(), "RTXElement");
        final RTXView view = new RTXView(new EventWrapper.Builder(bridge, proxy).build());
        proxy.setNativeObject(view);
        proxies.add(proxy);
        return new NodeViewHolder(view, wrapContent, staggered);
    }

    public static class NodeViewHolder extends RecyclerView.ViewHolder {

        public e_2 node;

        public RTXView view;

        /**
         * Stores newNode, adds vNode to the view as a child, then lays the view out;
         * onBindViewHolder skips it when the node is unchanged.
         */
        public void attachNode(e_2 newNode, V8Object vNode) {
            if (PatchProxy
                    .applyVoidTwoRefs(newNode, vNode, this, TKRecyclerAdapter.NodeViewHolder.class,
                            "1")) {
                return;
            }
            node = newNode;
            view.addChild(vNode);
            view.layout();
        }

        public NodeViewHolder(RTXView view, boolean wrapContent, boolean staggered) {
            super(view.getView());
            this.view = view;

            final View itemView = view.getView();

            // When PatchProxy handles this, view is already set but no layout params are applied.
            if (PatchProxy.isSupport(NodeViewHolder.class) && PatchProxy
                    .applyVoidThreeRefs(itemView, Boolean.valueOf(wrapContent),
                            Boolean.valueOf(staggered), this, TKRecyclerAdapter.NodeViewHolder.class,
                            "2")) {
                return;
            }

            // wrapContent true gives WRAP_CONTENT width with MATCH_PARENT height; false gives
            // MATCH_PARENT width with WRAP_CONTENT height.
            int width = wrapContent ? RecyclerView.LayoutParams.WRAP_CONTENT
                    : RecyclerView.LayoutParams.MATCH_PARENT;
            int height = wrapContent ? RecyclerView.LayoutParams.MATCH_PARENT
                    : RecyclerView.LayoutParams.WRAP_CONTENT;

            ViewGroup.LayoutParams layoutParams;
            // Staggered items wrap both dimensions and span all columns, ignoring width and height
            // above.
            if (staggered) {
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                lp.setFullSpan(true);
                layoutParams = lp;
            } else {
                layoutParams = new ViewGroup.LayoutParams(width, height);
            }
            itemView.setLayoutParams(layoutParams);
        }
    }
}
