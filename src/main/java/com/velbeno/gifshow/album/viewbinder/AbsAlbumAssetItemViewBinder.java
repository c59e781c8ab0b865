/*
 * Extends the item binder with a content view, a CompatImageView thumbnail, a footer, size text
 * and label text, and overrides setupItemView to size an item. Given a height, it makes the item
 * view match its parent's width at that height. It gives the thumbnail the same size when the
 * thumbnail has layout params, then sets the size text's typeface from ContentViewProvider and
 * turns on size adjustment. Fields stay null until set, and each step skips a null view, so
 * calling setupItemView before the views are set sizes only the item view.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.library.widget.compatimageview.CompatImageView;
import com.kwai.library.widget.textview.SizeAdjustableTextView;

import provider.ContentViewProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbsAlbumAssetItemViewBinder extends AbsAlbumItemViewBinder {

    public View contentView;
    public final View getContentView() {
        return contentView;
    }


    public CompatImageView thumbnail;
    public final CompatImageView getThumbnail() {
        return thumbnail;
    }


    public View footerView;
    public final View getFooterView() {
        return footerView;
    }


    public SizeAdjustableTextView sizeText;
    public final SizeAdjustableTextView getSizeText() {
        return sizeText;
    }


    public TextView labelText;


    /**
     * 构造方法
     * @param fragment Fragment
     */
    public AbsAlbumAssetItemViewBinder(Fragment fragment, int position) {
        // The superclass stores fragment and position and already rejects a null fragment before
        // this check runs.
        super(fragment, position);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    /**
     * Makes the item and its thumbnail fill the width at the given height.
     */
    @Override
    public void setupItemView(View itemView, int height) {
        // A hot patch may handle this call instead
        if (PatchProxy.isSupport(AbsAlbumAssetItemViewBinder.class) && PatchProxy.applyVoidTwoRefs(itemView, height, this, AbsAlbumAssetItemViewBinder.class, "7")) {
            return;
        }

        // Runs only when no patch consumed the call, and fails on a null item view before any
        // layout change.
        Intrinsics.checkNotNullParameter(itemView, "itemView");

        // A view without layout params gets fresh ones; one that has them is changed in place.
        // Example: height 300 yields MATCH_PARENT by 300 on either path.
        if (itemView.getLayoutParams() == null) {
            itemView.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height));
        }
        else {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
        }

        // Width and height are applied in two separate passes. Each pass skips a null thumbnail or
        // one with no layout params, and never creates params for it.
        ImageView imageView = this.thumbnail;
        do{
            if (imageView != null) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    break;
                }
                break;
            }
            break;
        }while(false);

        imageView = this.thumbnail;
        do{
            if (imageView != null) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = height;
                    break;
                }
                break;
            }
            break;
        }while(false);

        // The typeface comes from the shared ContentViewProvider.INSTANCE; this step is skipped
        // when sizeText is null.
        SizeAdjustableTextView textView = this.sizeText;
        do{
            if (textView != null) {
                textView.setTypeface(ContentViewProvider.INSTANCE.getTypeface());
                break;
            }
            break;
        }while(false);

        textView = this.sizeText;
        do{
            if (textView != null) {
                // Enables size adjustment on the same view, again only when sizeText is set.
                textView.setTextSizeAdjustable(true);
                break;
            }
            break;
        }while(false);
    }

    /**
     * Assigns contentView only; itemView in the superclass is left unchanged despite the parameter
     * name.
     */
    public final void setContentView(View itemView) {
        this.contentView = itemView;
    }


    public final void setThumbnail(CompatImageView imageView) {
        this.thumbnail = imageView;
    }


    public final void setSizeText(SizeAdjustableTextView textView) {
        this.sizeText = textView;
    }

    public final void setLabelText(TextView textView) {
        this.labelText = textView;
    }

}
