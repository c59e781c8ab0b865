/*
 * Implements ConfigProvider on top of the SwitchConfig singleton. A null or empty group means the
 * top-level SwitchConfig, which itself serves as a ConfigGroup; any other name is looked up with
 * getGroup. The typed getters funnel into getValue and fall back to the caller's default on a
 * missing group, missing item or null value, while observe registers a ConfigValueListener on the
 * resolved group. Every public method first gives the PatchProxy hook a chance to return its own
 * result.
 */
package app.switchconfig;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import config.ConfigListener;
import config.ConfigProvider;

import configstore.ConfigGroup;
import configstore.ConfigItem;

import params.BaseParams;

public final class SwitchConfigProvider implements ConfigProvider {

    @Override
    public int getInt(String group, String key, int defaultValue) {
        if (PatchProxy.isSupport(SwitchConfigProvider.class)) {
            Object patchTuple1 = PatchProxy.applyThreeRefs(group, key, defaultValue, this, SwitchConfigProvider.class, "2");
            if (patchTuple1 != PatchProxyResult.class) {
                return ((Number)patchTuple1).intValue();
            }
        }

        Intrinsics.checkNotNullParameter(key, "key");
        // Integer.TYPE, the primitive int class, is the requested type; a null result, which the
        // ungrouped path of getValue can pass through unchanged, becomes defaultValue.
        Integer integer = getValue(group, key, Integer.TYPE, defaultValue);
        return integer != null ? integer.intValue() : defaultValue;
    }

    @Override
    public boolean getBoolean(String group, String key, boolean defaultValue) {
        if (PatchProxy.isSupport(SwitchConfigProvider.class)) {
            Object patchTuple1 = PatchProxy.applyThreeRefs(group, key, defaultValue, this, SwitchConfigProvider.class, "1");
            if (patchTuple1 != PatchProxyResult.class) {
                return ((Boolean)patchTuple1).booleanValue();
            }
        }

        Intrinsics.checkNotNullParameter(key, "key");
        // Same fallback as getInt, with the primitive boolean class as the requested type.
        Boolean bool = getValue(group, key, Boolean.TYPE, defaultValue);
        return bool != null ? bool.booleanValue() : defaultValue;
    }

    @Override
    public long getLong(String group, String key, long defaultValue) {
        if (PatchProxy.isSupport(SwitchConfigProvider.class)) {
            Object patchTuple1 = PatchProxy.applyThreeRefs(group, key, defaultValue, this, SwitchConfigProvider.class, "3");
            if (patchTuple1 != PatchProxyResult.class) {
                return ((Number)patchTuple1).longValue();
            }
        }

        Intrinsics.checkNotNullParameter(key, "key");
        // Same fallback as getInt, with the primitive long class as the requested type.
        Long lon = getValue(group, key, Long.TYPE, defaultValue);
        return lon != null ? lon.longValue() : defaultValue;
    }

    @Override
    public String getString(String group, String key, String defaultValue) {
        Object patchTuple1 = PatchProxy.applyThreeRefs(group, key, defaultValue, this, SwitchConfigProvider.class, "4");
        if (patchTuple1 != PatchProxyResult.class) {
            return (String)patchTuple1;
        }

        Intrinsics.checkNotNullParameter(key, "key");
        // String.class is requested here; a null result is replaced by defaultValue, which may
        // itself be null.
        String str = getValue(group, key, String.class, defaultValue);
        return str != null ? str : defaultValue;
    }

    @Override
    public <T> T getValue(String group, String key, Type typeOfT, T defaultValue) {
        Object patchTuple1 = PatchProxy.applyFourRefs(group, key, typeOfT, defaultValue, this, SwitchConfigProvider.class, "5");
        if (patchTuple1 != PatchProxyResult.class) {
            return (T)patchTuple1;
        }

        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");

        // A null or empty group reads straight from the SwitchConfig root and returns its result
        // as-is, including null. A named group substitutes defaultValue for a missing group, a
        // missing item or a null value.
        if(group==null||group.length()==0){
            return SwitchConfig.getInstance().getValue(key, typeOfT, defaultValue);
        }else {
            ConfigGroup switchConfig = SwitchConfig.getInstance().getGroup(group);
            if (switchConfig != null) {
                ConfigItem item = switchConfig.getItem(key);
                if (item != null) {
                    Object value = item.getValue(typeOfT, defaultValue);
                    // The cast is unchecked, so a stored value of another type only fails with a
                    // ClassCastException where the caller uses it as T.
                    return value != null ? (T) value : defaultValue;
                }
            }
            return defaultValue;

        }
    }

    @Override
    public BaseParams getValueOr(String group, String key, BaseParams defaultValue) {
        Object patchTuple1 = PatchProxy.applyThreeRefs(group, key, defaultValue, this, SwitchConfigProvider.class, "6");
        if (patchTuple1 != PatchProxyResult.class) {
            return (BaseParams)patchTuple1;
        }

        Intrinsics.checkNotNullParameter(key, "key");

        // Resolves the group by the same rule as getValue: for example "" or null selects the root
        // SwitchConfig.
        ConfigGroup switchConfig = findConfig(group);
        if (switchConfig != null) {
            ConfigItem item = switchConfig.getItem(key);
            if (item != null) {
                // A non-null params object on the item wins; otherwise the caller's defaultValue
                // is returned unchanged.
                BaseParams params = item.getParams();
                if (params != null) {
                    defaultValue = params;
                }
            }
        }
        return defaultValue;
    }

    @Override
    public <T> void observe(String group, String key, Type typeOfT, T defaultValue, ConfigListener<T> cb) {
        if (PatchProxy.isSupport(SwitchConfigProvider.class)
                && PatchProxy.applyVoid(new Object[]{group, key, typeOfT, defaultValue, cb}, this, SwitchConfigProvider.class, "7")) {
            return;
        }

        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(cb, "listener");
        ConfigGroup switchConfig = findConfig(group);
        // If the named group does not exist, nothing is registered and no error is reported, so cb
        // never fires.
        if (switchConfig != null) {
            // Each call creates a new wrapper object, so repeated calls with the same cb are not
            // merged here.
            switchConfig.addListener(key, new ConfigValueListener(cb, key, typeOfT, defaultValue));
        }
    }

    @Override
    public <T> boolean fetchValueAsync(String group, String key, Type typeOfT, T defaultValue, ConfigListener<T> cb) {
        if (PatchProxy.isSupport(SwitchConfigProvider.class)) {
            Object patchTuple1 = PatchProxy.apply(new Object[]{group, key, typeOfT, defaultValue, cb}, this, SwitchConfigProvider.class, "8");
            if (patchTuple1 != PatchProxyResult.class) {
                return ((Boolean)patchTuple1).booleanValue();
            }
        }

        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(cb, "listener");
        return false;
    }

    @Override
    public <T> void getValueAsync(String group, String key, Type typeOfT, T defaultValue, ConfigListener<T> cb) {
        if (PatchProxy.isSupport(SwitchConfigProvider.class)
                && PatchProxy.applyVoid(new Object[]{group, key, typeOfT, defaultValue, cb}, this, SwitchConfigProvider.class, "9")) {
            return;
        }

        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(cb, "listener");
    }

    public final ConfigGroup findConfig(String group) {
        Object patchTuple1 = PatchProxy.applyOneRefs(group, this, SwitchConfigProvider.class, "10");
        if (patchTuple1 != PatchProxyResult.class) {
            return (ConfigGroup)patchTuple1;
        }

        // A null or "" group selects the root SwitchConfig instance; otherwise getGroup may return
        // null, which every caller here treats as not found.
        if(group==null||group.length()==0){
            return SwitchConfig.getInstance();
        }else {
            return SwitchConfig.getInstance().getGroup(group);
        }
    }
}
