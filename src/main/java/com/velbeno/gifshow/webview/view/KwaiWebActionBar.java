/*
 * Action bar whose four button-image setters first run the base setter. When the button is a
 * StateListImageView, they then put the same image into both its normal and pressed states, so it
 * looks the same when pressed. A positive resource id or non-null drawable sets the images and may
 * make the button visible. A zero or negative id, or a null drawable, makes the button INVISIBLE
 * (it keeps its layout space) and removes its click listener. Each setter returns this for
 * chaining, or PatchProxy's result when it supplies one.
 */
package com.velbeno.gifshow.webview.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.helper.StateListImageView;
import com.velbeno.gifshow.widget.KwaiActionBar;

public class KwaiWebActionBar extends KwaiActionBar {
  public KwaiWebActionBar(Context context) {
    super(context);
  }

  public KwaiWebActionBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public KwaiActionBar setLeftButtonResource(int drawableResId) {
    // PatchProxy returns the PatchProxyResult class object as a marker when it has no result; any
    // other value is returned in place of this method's own work. The same check opens every
    // setter here.
    if (PatchProxy.isSupport(KwaiWebActionBar.class)) {
      Object result = PatchProxy.applyOneRefs(drawableResId,
          this, KwaiWebActionBar.class, "1");
      if (result != PatchProxyResult.class) {
        return (KwaiActionBar) result;
      }
    }
    super.setLeftButtonResource(drawableResId);
    if (mLeftButton == null) {
      return this;
    }
    if (!(mLeftButton instanceof StateListImageView)) {
      return this;
    }
    // Unlike the right-button variant, this path shows the button whenever the id is positive,
    // since there is no focusable flag to check.
    if (drawableResId > 0) {
      ((StateListImageView) mLeftButton).setNormalImageResource(drawableResId);
      ((StateListImageView) mLeftButton).setPressedImageResource(drawableResId);
      mLeftButton.setVisibility(VISIBLE);
    } else {
      mLeftButton.setVisibility(INVISIBLE);
      setLeftButtonClickListener(null);
    }
    return this;
  }

  @Override
  public KwaiActionBar setRightButtonResource(int drawableResId, boolean focusable) {
    if (PatchProxy.isSupport(KwaiWebActionBar.class)) {
      Object result = PatchProxy.applyTwoRefs(drawableResId, focusable,
          this, KwaiWebActionBar.class, "2");
      if (result != PatchProxyResult.class) {
        return (KwaiActionBar) result;
      }
    }
    super.setRightButtonResource(drawableResId, focusable);
    if (mRightButton == null) {
      return this;
    }
    if (!(mRightButton instanceof StateListImageView)) {
      return this;
    }
    if (drawableResId > 0) {
      ((StateListImageView) mRightButton).setNormalImageResource(drawableResId);
      ((StateListImageView) mRightButton).setPressedImageResource(drawableResId);
      // With focusable false the images change, but visibility stays as it was after the base
      // setter ran.
      if (focusable) {
        mRightButton.setVisibility(VISIBLE);
      }
    } else {
      mRightButton.setVisibility(INVISIBLE);
      setRightButtonClickListener(null);
    }
    return this;
  }

  @Override
  public KwaiActionBar setRightButtonDrawable(Drawable drawable, boolean focusable) {
    if (PatchProxy.isSupport(KwaiWebActionBar.class)) {
      Object result = PatchProxy.applyTwoRefs(drawable, focusable, this,
          KwaiWebActionBar.class, "3");
      if (result != PatchProxyResult.class) {
        return (KwaiActionBar) result;
      }
    }
    super.setRightButtonDrawable(drawable, focusable);
    // instanceof is also false for a null button, so a missing button returns here without a
    // separate null check.
    if (!(mRightButton instanceof StateListImageView)) {
      return this;
    }
    if (drawable != null) {
      ((StateListImageView) mRightButton).setNormalImageDrawable(drawable);
      ((StateListImageView) mRightButton).setPressedImageDrawable(drawable);
      if (focusable) {
        mRightButton.setVisibility(VISIBLE);
      }
    } else {
      mRightButton.setVisibility(INVISIBLE);
      setRightButtonClickListener(null);
    }
    return this;
  }

  @Override
  public KwaiActionBar setLeftButtonDrawable(Drawable drawable, boolean focusable) {
    if (PatchProxy.isSupport(KwaiWebActionBar.class)) {
      Object result = PatchProxy.applyTwoRefs(drawable, focusable,
          this, KwaiWebActionBar.class, "4");
      if (result != PatchProxyResult.class) {
        return (KwaiActionBar) result;
      }
    }
    super.setLeftButtonDrawable(drawable, focusable);
    if (!(mLeftButton instanceof StateListImageView)) {
      return this;
    }
    if (drawable != null) {
      ((StateListImageView) mLeftButton).setNormalImageDrawable(drawable);
      ((StateListImageView) mLeftButton).setPressedImageDrawable(drawable);
      if (focusable) {
        mLeftButton.setVisibility(VISIBLE);
      }
    } else {
      mLeftButton.setVisibility(INVISIBLE);
      setLeftButtonClickListener(null);
    }
    return this;
  }
}
