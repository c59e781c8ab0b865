/*
 * Type adapter factory that answers only when the raw type is exactly PopupConfig, building a new
 * PopupConfigPojo$TypeAdapter with the requesting Gson each time. Every other raw type, subclasses
 * included, gets null unless PatchProxy supplies a result.
 */
package com.kwai.framework.ui.popupmanager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.popup5.PopupConfig;

import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapterFactory;

public final class StagFactorykskernelsframeworkuipopupmanager
  implements TypeAdapterFactory
{
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
  {
    Object local = PatchProxy.applyTwoRefs(gson, type, this, StagFactorykskernelsframeworkuipopupmanager.class, "1");
    if (local != PatchProxyResult.class) {
      return (TypeAdapter<T>) local;
    }
    PopupConfigPojo$TypeAdapter adapter;
    if (type.getRawType() == PopupConfig.class)
    {
      // Each call makes a fresh adapter. Its constructor pulls adapters from this gson, so gson
      // must be able to supply adapters for DialogConfigItem and BubbleConfigItem.
      adapter = new PopupConfigPojo$TypeAdapter(gson);
      return (TypeAdapter<T>) adapter;
    }
    return null;
  }
}
