package webviewconfig;

import keyconfig.TimingRecord;

/** The key config as the web view reads it (its base section holds the location config). */
public class WebViewConfig extends TimingRecord {
}
