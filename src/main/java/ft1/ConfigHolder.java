package ft1;

import java.util.List;

/** The hybrid configs of a monitored page handed to the native page events: its H5, KwApp and KRN entries. */
public class ConfigHolder {
    public List<String> h5Config;
    public List<String> kwAppConfig;
    public List<String> krnConfig;
}
