package app.config;

/** The middleware switches the offline package request sends along, read from the app's switch config. */
public class SwitchConfig {
  public boolean isRequestFlagOn() {
    return com.kwai.sdk.switchconfig.SwitchConfig.isOn("yodaOfflineRequestFlag");
  }

  public boolean isRequestOptionOn() {
    return com.kwai.sdk.switchconfig.SwitchConfig.isOn("yodaOfflineRequestOption");
  }
}
