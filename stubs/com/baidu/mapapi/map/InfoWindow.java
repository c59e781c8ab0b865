package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class InfoWindow {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final View view;
    final BitmapDescriptor bitmap;
    final LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view; this.bitmap = null; this.position = position; this.yOffset = yOffset; this.listener = null;
    }

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.view = null; this.bitmap = bitmap; this.position = position; this.yOffset = yOffset; this.listener = listener;
    }

    public LatLng getPosition() { return position; }
    public View getView() { return view; }

    /** What the SDK does when the window is tapped. */
    public void performClick() {
        if (listener != null) listener.onInfoWindowClick();
        else if (view != null) view.performClick();
    }
}
