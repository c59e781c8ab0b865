/*
 * Single-item adapter whose one position is rendered by the callback script function: binding
 * passes the position and the holder's current script node, and attaches the returned node unless
 * the holder already has it. It skips the parent's wrapContent step for an unchanged node, while
 * view types still come from the parent.
 */
package app.elvelia;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.bridge.d_2;
import com.zalnedex.core.component.e_2;
import com.tkruntime.v8.V8Function;
import com.tkruntime.v8.V8Object;

import androidx.annotation.NonNull;
import logging.ErrorLogger;
import js.JsFunctions;

public class CallbackAdapter extends TKRecyclerAdapter {

    /**
     * Binding does nothing while this is unset or fails JsFunctions.isValid.
     */
    public V8Function callback;

    public void setCallback(V8Function callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(CallbackAdapter.class)) {
            Object result = PatchProxy
                    .applyOneRefs(position, this, CallbackAdapter.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull NodeViewHolder holder, int position) {
        if (PatchProxy.isSupport(CallbackAdapter.class) && PatchProxy
                .applyVoidTwoRefs(holder, Integer.valueOf(position), this,
                        CallbackAdapter.class, "2")) {
            return;
        }
        if (!JsFunctions.isValid(callback)) {
            return;
        }
        V8Object vNode = null;
        try {
            // A throw is logged and treated like a null result, so the holder keeps its node.
            vNode = (V8Object) callback.call(null, position, holder.node != null && holder.node.mVNodeRef != null ? holder.node.mVNodeRef.get() : null);
        } catch (Throwable e) {
            ErrorLogger.log(e, -1);
        }
        if (vNode != null) {
            e_2 newNode = (e_2) bridge.a(vNode);
            if (holder.node == newNode) {
                return;
            }
            holder.attachNode(newNode, vNode);
        }
    }

    public CallbackAdapter(Context context, d_2 engine, boolean wrapContent) {
        super(context, engine, wrapContent);
    }

    @Override
    public int getItemCount() {
        // Always one item, whatever the parent's viewType field holds.
        return 1;
    }
}
