/*
 * RecyclerView that passes visibility changes of the view itself to one optional listener. Changes
 * reported for an ancestor only reach the base class.
 */
package com.velbeno.plugin.emotion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

/**
 * EmojiQuickSendRecycleView - 监听 VisibilityChanged 事件
 */
public class EmojiQuickSendRecycleView extends RecyclerView {
    public EmojiQuickSendRecycleView.OnVisibilityChangeListener visibilityListener;

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnVisibilityChangListener (EmojiQuickSendRecycleView.OnVisibilityChangeListener listener){
        this.visibilityListener = listener;
    }

    public interface OnVisibilityChangeListener{
        void onVisibilityChange(int visibility);
    }

    public EmojiQuickSendRecycleView(@NonNull Context context) {
        super(context);
    }

    public EmojiQuickSendRecycleView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (PatchProxy.isSupport(EmojiQuickSendRecycleView.class)) {
            if (PatchProxy.applyVoidTwoRefs(changedView, Integer.valueOf(visibility), this, EmojiQuickSendRecycleView.class, "1")) {
                return;
            }
        }
        super.onVisibilityChanged(changedView, visibility);
        // The framework calls this for changes on this view and on its ancestors; only a change on
        // this view reaches the listener, with the new value VISIBLE, INVISIBLE or GONE.
        if (changedView == this && this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChange(visibility);
        }
    }
}
