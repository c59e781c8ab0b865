/*
 * Item binder that adds a header TextView, set through setHeaderText, and a container ViewGroup
 * readable through getContainer. The container has no setter in this class, so it stays null until
 * the public field is assigned.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbsAlbumHeaderItemViewBinder extends AbsAlbumItemViewBinder {

    public ViewGroup container;
    public final ViewGroup getContainer() {
        return container;
    }

    public TextView headerText;
    public final TextView getHeaderText() {
        return headerText;
    }


    public final void setHeaderText(TextView textView) {
        this.headerText = textView;
    }

    /**
     * 构造方法
     * @param fragment Fragment
     */
    public AbsAlbumHeaderItemViewBinder(Fragment fragment, int position) {
        // The superclass stores fragment and position and rejects a null fragment first.
        super(fragment, position);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

}
