/*
 * Defines the steps an album binder offers. createView is the only step that must be implemented.
 * Every other step has a default that does nothing, returns false, or forwards to the matching
 * static method in DefaultImpls, which itself does nothing or returns false. The fragments shown
 * here call createView, then bindViews, and call onDestroy when their view is destroyed.
 */
package com.velbeno.gifshow.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import event.EventData;
import recycler.ItemAdapter;

/**
 * Binds the views of one album screen or list item: creates the view, looks up its parts, and
 * takes the view model, holder and item data. Binders override only the steps they need.
 */
public interface IAlbumViewBinder {
    /**
     * The only abstract method; the shown fragments return its result from onCreateView.
     */
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    default void bindViews(View rootView) {
    }

    default void bindView(View rootView) {
    }

    default void bindRootView(View rootView) {
    }

    default void onDestroy() {
    }

    /**
     * Returns false by default, meaning the view model was not taken.
     */
    default boolean bindViewModel(ViewModel viewModel) {
        return DefaultImpls.bindViewModel(this, viewModel);
    }

    default void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        DefaultImpls.bindViewHolder(this, viewHolder);
    }

    default void setupItemView(View itemView, int size) {
        DefaultImpls.setupItemView(this, itemView, size);
    }

    default void adjustItemSize(View itemView, int size) {
        DefaultImpls.adjustItemSize(this, itemView, size);
    }

    /**
     * payloads are the partial-update payloads for the position, and the default ignores them.
     */
    default <T, VH extends RecyclerView.ViewHolder> void bindItem(ItemAdapter<T, VH> adapter, int position,
            List<? extends Object> payloads, ViewModel viewModel) {
        DefaultImpls.bindItem(this, adapter, position, payloads, viewModel);
    }

    default <T, VH extends RecyclerView.ViewHolder> void bindData(ItemAdapter<T, VH> adapter, int position,
            List<? extends Object> payloads, ViewModel viewModel) {
        DefaultImpls.bindData(this, adapter, position, payloads, viewModel);
    }

    /** Whether the binder takes the event itself; by default it does not. */
    default boolean canHandle(EventData eventData) {
        return false;
    }

    /**
     * Returns false by default, meaning the event was not handled.
     */
    default boolean handleEvent(EventData eventData) {
        return false;
    }

    /** The default steps: nothing is bound and no view model is taken. */
    final class DefaultImpls {
        /**
         * Private constructor: the class only holds static methods.
         */
        private DefaultImpls() {
        }

        public static boolean bindViewModel(IAlbumViewBinder binder, ViewModel viewModel) {
            return false;
        }

        public static void bindViewHolder(IAlbumViewBinder binder, RecyclerView.ViewHolder viewHolder) {
        }

        public static void setupItemView(IAlbumViewBinder binder, View itemView, int size) {
        }

        public static void adjustItemSize(IAlbumViewBinder binder, View itemView, int size) {
        }

        /**
         * The type parameters follow the adapter's item and holder types, so one static method
         * serves any ItemAdapter.
         */
        public static <T, VH extends RecyclerView.ViewHolder> void bindItem(IAlbumViewBinder binder,
                ItemAdapter<T, VH> adapter, int position, List<? extends Object> payloads, ViewModel viewModel) {
        }

        public static <T, VH extends RecyclerView.ViewHolder> void bindData(IAlbumViewBinder binder,
                ItemAdapter<T, VH> adapter, int position, List<? extends Object> payloads, ViewModel viewModel) {
        }
    }
}
