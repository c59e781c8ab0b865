/*
 * Holds the scan tab setup read from JSON: a list of tab items and the key of the default
 * selection, plus a factory for bare tab items. Each TabItem reports itself active only inside its
 * own time window.
 */
package com.velbeno.plugin.qrcode.api.startup;

import time.Clock;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

public class QRCodeScanTabConfig implements Serializable {
   @SerializedName("configs")
   public List<QRCodeScanTabConfig.TabItem> mConfigs;
   @SerializedName("defaultSelect")
   public String mDefaultSelect;
   public static final long serialVersionUID = -6372172867524698927L;

   /**
    * Only index and type are set; the other fields keep their defaults, so the -1 start and end
    * times make isActive return false.
    */
   public static QRCodeScanTabConfig.TabItem createConfig(int index, String type) {
      Object obj;
      if (PatchProxy.isSupport(QRCodeScanTabConfig.class) && (obj = PatchProxy.applyTwoRefs(Integer.valueOf(index), type, (Object)null, QRCodeScanTabConfig.class, "1")) != PatchProxyResult.class) {
         return (QRCodeScanTabConfig.TabItem)obj;
      } else {
         QRCodeScanTabConfig.TabItem config = new QRCodeScanTabConfig.TabItem();
         config.mIndex = index;
         config.mType = type;
         return config;
      }
   }

   public static class TabItem implements Serializable {
      @SerializedName("index")
      public int mIndex;
      @SerializedName("modelKey")
      public String mModelKey;
      @SerializedName("text")
      public String mText;
      /**
       * -1 means unset; isActive treats any value at or below zero as having no window.
       */
      @SerializedName("startTime")
      public long mStartTime = -1L;
      @SerializedName("endTime")
      public long mEndTime = -1L;
      @SerializedName("type")
      public String mType = "NORMAL";

      /**
       * Both ends must be positive and both bounds are inclusive; with start 1000 and end 2000,
       * Clock.now() from 1000 through 2000 gives true, while 999, 2001, or either time set to 0 or
       * -1 gives false.
       */
      public boolean isActive() {
         Object result;
         if ((result = PatchProxy.apply((Object)null, this, QRCodeScanTabConfig.TabItem.class, "1")) != PatchProxyResult.class) {
            return (Boolean)result;
         } else if (this.mStartTime <= 0L) {
            return false;
         } else if (this.mEndTime <= 0L) {
            return false;
         } else {
            long now = Clock.now();
            return now >= this.mStartTime && now <= this.mEndTime;
         }
      }
   }
}
