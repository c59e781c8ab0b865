/*
 * Tab-bar icon view that inflates item_child into itself and shows one of two stacked
 * KwaiImageViews, a selected and an unselected one. getSelectedIcon and getUnSelectedIcon find
 * each view by id on first use and cache it in its field. setImgSelected then switches between
 * them by alpha alone, without changing visibility or layout.
 */
package com.kwai.llmerchant.tabview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiImageView;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.Intrinsics;

public final class TabItemIcon extends ConstraintLayout {

  public KwaiImageView selectedItemIconField;
  public KwaiImageView unselectedItemIconField;
  @JvmOverloads
  public TabItemIcon(Context context) {
    this(context,  null);
  }

  @JvmOverloads
  public TabItemIcon(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    // attachToRoot is true, so the inflated icons become children of this layout and findViewById
    // on this can reach them.
    LayoutInflater.from(context).inflate(R.layout.item_child, this, true);
  }
  /**
   * Returns the cached field without any lookup, so it is null until getSelectedIcon has run or a
   * setter has assigned it.
   */
  public final KwaiImageView getSelectedItemIcon() {
    return this.selectedItemIconField;
  }

  public final KwaiImageView getUnselectedItemIcon(){
    return this.unselectedItemIconField;
  }

  /**
   * A view set here is returned by getSelectedIcon in place of the lookup by id.
   */
  public final void setSelectedItemIcon(KwaiImageView selectedItemIconField) {
    this.selectedItemIconField = selectedItemIconField;
  }

  public final void setUnselectedItemIcon(KwaiImageView unselectedItemIconField) {
    this.unselectedItemIconField = unselectedItemIconField;
  }
  public final KwaiImageView getSelectedIcon() {
    // A result other than the PatchProxyResult.class marker is returned in place of the lookup
    // below.
    Object it = PatchProxy.apply(null, this, TabItemIcon.class, "1");
    if (it == PatchProxyResult.class) {
      // The view is looked up only while the field is null, and the result is cached. An id
      // missing from the layout stays null and is searched again on each call.
      if (this.selectedItemIconField == null) {
        this.selectedItemIconField = (KwaiImageView)this.findViewById(R.id.id_tabbar_item_icon_selected);
      }
      return this.selectedItemIconField;
    }  else {
      return (KwaiImageView)it;
    }
  }

  public final KwaiImageView getUnSelectedIcon() {
    Object it = PatchProxy.apply(null, this, TabItemIcon.class, "2");
    if (it == PatchProxyResult.class) {
      if (this.unselectedItemIconField == null) {
        this.unselectedItemIconField = (KwaiImageView)this.findViewById(R.id.id_tabbar_item_icon_unselected);
      }

      return this.unselectedItemIconField;
    } else {
      return (KwaiImageView)it;
    }
  }
  /**
   * For example, true gives alpha 1 to the selected icon and alpha 0 to the unselected one, and
   * false does the reverse. Both views stay laid out, and a null icon is skipped.
   */
  public final void setImgSelected(boolean selected) {
    if (PatchProxy.isSupport(TabItemIcon.class) && PatchProxy.applyVoidOneRefs(selected, this, TabItemIcon.class, "4")) {
      return;
    }
    if (selected) {
      ImageView selectedIcon = this.getSelectedIcon();
      if (selectedIcon != null) {
        selectedIcon.setAlpha(1.0F);
      }

      ImageView unSelectedIcon = this.getUnSelectedIcon();
      if (unSelectedIcon != null) {
        unSelectedIcon.setAlpha(0.0F);
      }

    } else {
      ImageView selectedIcon = this.getSelectedIcon();
      if (selectedIcon != null) {
        selectedIcon.setAlpha(0.0F);
      }

      ImageView unSelectedIcon = this.getUnSelectedIcon();
      if (unSelectedIcon != null) {
        unSelectedIcon.setAlpha(1.0F);
      }
    }
  }
}
