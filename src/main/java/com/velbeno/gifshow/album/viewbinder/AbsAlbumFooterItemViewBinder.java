/*
 * Item binder that adds one footer TextView, stored through setFooterText, and otherwise relies
 * entirely on AbsAlbumItemViewBinder.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbsAlbumFooterItemViewBinder extends AbsAlbumItemViewBinder {

    public TextView footerText;

    public final void setFooterText(TextView textView) {
        this.footerText = textView;
    }

    /**
     * 构造方法
     * @param fragment Fragment
     */
    public AbsAlbumFooterItemViewBinder(Fragment fragment, int position) {
        // The superclass stores both values and rejects a null fragment first.
        super(fragment, position);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

}
