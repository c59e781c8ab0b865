package app.config;

import network.freetraffic.CalveLioConfig;

import com.google.gson.annotations.SerializedName;

public class CalveLioDialogConfig {

  /**
   * Stored whole as JSON under the "CalveLioDialogConfig" preference key by the saver.
   */
  @SerializedName("calveLioDialog")
  public CalveLioConfig mCalveLioDialogConfig;
}
