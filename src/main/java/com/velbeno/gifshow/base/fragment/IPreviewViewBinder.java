package com.velbeno.gifshow.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import previewevent.PreviewEvent;
import recycler.ItemAdapter;

/**
 * Binds the views of the album's preview page and its items; binders override only the steps they
 * need.
 */
public interface IPreviewViewBinder {
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    default void bindViews(View rootView) {
    }

    default void bindView(View rootView) {
    }

    default void onDestroy() {
    }

    /** Whether the preview event was consumed; by default it is not. */
    default boolean handlePreviewEvent(PreviewEvent event) {
        return false;
    }

    default boolean handleEvent(PreviewEvent event) {
        return false;
    }

    default boolean bindViewModel(ViewModel viewModel) {
        return DefaultImpls.bindViewModel(this, viewModel);
    }

    default void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        DefaultImpls.bindViewHolder(this, viewHolder);
    }

    default <T, VH extends RecyclerView.ViewHolder> void bindData(ItemAdapter<T, VH> adapter, int position,
            List<? extends Object> payloads, ViewModel viewModel) {
        DefaultImpls.bindData(this, adapter, position, payloads, viewModel);
    }

    /** The default steps: nothing is bound and no view model is taken. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean bindViewModel(IPreviewViewBinder binder, ViewModel viewModel) {
            return false;
        }

        public static void bindViewHolder(IPreviewViewBinder binder, RecyclerView.ViewHolder viewHolder) {
        }

        public static <T, VH extends RecyclerView.ViewHolder> void bindData(IPreviewViewBinder binder,
                ItemAdapter<T, VH> adapter, int position, List<? extends Object> payloads, ViewModel viewModel) {
        }
    }
}
