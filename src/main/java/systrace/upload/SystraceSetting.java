package systrace.upload;

import com.velbeno.gifshow.OnlineSystraceManager;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable settings that say whether tracing should start and with which config; field names
 * follow the SerializedName keys.
 */
public final class SystraceSetting implements Serializable {
   @SerializedName("start")
   public boolean start;
   @SerializedName("config")
   public OnlineSystraceManager.OnlineSystraceConfigModel systraceConfig;

   public final boolean getStart() {
      return this.start;
   }

   public final void setStart(boolean start) {
      this.start = start;
   }

   public final OnlineSystraceManager.OnlineSystraceConfigModel getSystraceConfig() {
      return this.systraceConfig;
   }

   public final void setSystraceConfig(OnlineSystraceManager.OnlineSystraceConfigModel systraceConfig) {
      this.systraceConfig = systraceConfig;
   }
}
