/*
 * Stateless implementation of ComponentViewHolder.LocateCallback whose onLocate ignores both
 * arguments. INSTANCE is the object that LocateCodeInitModule installs.
 */
package com.kwai.framework.ui.debugtools.locate;

import android.view.View;

import calrario.binding.ViewBinder;

import viewholder.ComponentViewHolder;

public final class LocateNoOpCallback
  implements ComponentViewHolder.LocateCallback
{
  public static final LocateNoOpCallback INSTANCE = new LocateNoOpCallback();
  
  @Override
  public final void onLocate(View view, ViewBinder binder) {}
}
