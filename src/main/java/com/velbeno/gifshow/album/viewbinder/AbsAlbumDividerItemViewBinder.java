/*
 * Adds nothing to the item binder beyond its constructor, which passes the fragment and position
 * up and then repeats the non-null check on the fragment.
 */
package com.velbeno.gifshow.album.viewbinder;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbsAlbumDividerItemViewBinder extends AbsAlbumItemViewBinder {

    /**
     * 构造方法
     * @param fragment Fragment
     */
    public AbsAlbumDividerItemViewBinder(Fragment fragment, int position) {
        super(fragment, position);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

}
