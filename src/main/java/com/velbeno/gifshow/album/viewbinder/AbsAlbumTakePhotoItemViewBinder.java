/*
 * Base binder for the take-photo cell in the album grid. Its one behaviour is adjustItemSize,
 * which stretches the cell to the full width of its parent and sets its height to the column size,
 * so the cell becomes a full-width strip one column tall.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

/**
 * 拍照item使用的binder的基类，负责调整item的尺寸。
 */
public abstract class AbsAlbumTakePhotoItemViewBinder extends AbsAlbumItemViewBinder {

    /**
     * Kept only for subclasses: this class writes it through setTakePhotoView and never reads it.
     */
    public View takePhotoView;

    public AbsAlbumTakePhotoItemViewBinder(Fragment fragment, int viewType) {
        // The super constructor runs before the null check below, so the parent sees the fragment
        // before it is checked.
        super(fragment, viewType);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }

    public final void setTakePhotoView(View view) {
        takePhotoView = view;
    }

    @Override
    public void adjustItemSize(View view, int colSize) {
        if (PatchProxy.isSupport(AbsAlbumTakePhotoItemViewBinder.class) && PatchProxy.applyVoidTwoRefs(view, colSize, this, AbsAlbumTakePhotoItemViewBinder.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        // A view with no layout params gets new ones; otherwise the existing params are edited in
        // place, which keeps their subclass type. With colSize 120, the cell ends up MATCH_PARENT
        // (-1) wide and 120 tall.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, colSize));
        } else {
            view.getLayoutParams().width = -1;
            view.getLayoutParams().height = colSize;
        }
    }
}
