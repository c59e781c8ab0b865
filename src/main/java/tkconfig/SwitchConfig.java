package tkconfig;

import java.lang.reflect.Type;

/** The server switches as the dynamic-template engine reads them, by key with a default. */
public interface SwitchConfig {
    <T> T getValue(String forKey, Type typeOfT, T defaultValue);

    long getLongValue(String forKey, long defaultValue);

    int getIntValue(String forKey, int defaultValue);

    boolean getBooleanValue(String forKey, boolean defaultValue);

    String getStringValue(String forKey, String defaultValue);
}
