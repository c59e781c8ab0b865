package systrace.upload;

import com.velbeno.gifshow.OnlineSystraceManager;

import java.io.Serializable;

import xe.c_2;

/**
 * Serializable settings that say whether tracing should start and with which config; field names
 * follow the c_2 keys.
 */
public final class SystraceSetting implements Serializable {
   @c_2("start")
   public boolean start;
   @c_2("config")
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
