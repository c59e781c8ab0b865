/*
 * Exposes the crop overlay's four edge coordinates to CropBounds consumers as one RectF, refilling
 * that same rectangle on every call.
 */
package com.velbeno.gifshow.albumwrapper.js;

import android.graphics.RectF;

import com.albinmathew.photocrop.cropoverlay.edge.Edge;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import crop.CropBounds;

/**
 * Supplies the current crop edge coordinates as bounds.
 */
public final class CropBoundsProvider implements CropBounds.Provider {


    /**
     * Each unpatched getBounds call overwrites and returns this one instance, so a caller holding
     * the reference sees values from the latest call.
     */
    public final RectF bounds = new RectF();

    @Override // CropBounds.Provider
    public RectF getBounds() {
        Object apply = PatchProxy.apply(null, this, CropBoundsProvider.class, "1");
        // A patch hook that returns anything other than the PatchProxyResult class sentinel
        // supplies the result instead of the body below.
        if (apply != PatchProxyResult.class) {
            return (RectF) apply;
        }
        bounds.left = Edge.LEFT.getCoordinate();
        bounds.right = Edge.RIGHT.getCoordinate();
        bounds.top = Edge.TOP.getCoordinate();
        bounds.bottom = Edge.BOTTOM.getCoordinate();
        return bounds;
    }
}
