/*
 * Gson TypeAdapterFactory that returns QRCodeStartupCommonPojo$TypeAdapter for
 * QRCodeStartupCommonPojo and null for every other type, which tells Gson to ask its other
 * factories.
 */
package com.velbeno.plugin.qrcode.api.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import qrstartup.QRCodeStartupCommonPojo;

public final class StagFactoryksfeaturesftsearchqrcodeapi implements TypeAdapterFactory {
   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      Object patched;
      if ((patched = PatchProxy.applyTwoRefs(gson, type, this, StagFactoryksfeaturesftsearchqrcodeapi.class, "1")) != PatchProxyResult.class) {
         return (TypeAdapter)patched;
      } else {
         // The raw type is compared exactly, so subclasses of the pojo do not get this adapter.
         return type.getRawType() == QRCodeStartupCommonPojo.class ? (TypeAdapter<T>) new QRCodeStartupCommonPojo$TypeAdapter(gson) : null;
      }
   }
}
