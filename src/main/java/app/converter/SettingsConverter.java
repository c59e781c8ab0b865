/*
 * Stores a SettingsInfo in a greenDAO column as a JSON string and turns the string back into an
 * object. A PatchProxy result other than PatchProxyResult.class takes precedence in both methods;
 * only after that do the null checks and Gson conversion run.
 */
package app.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

import model.SettingsInfo;

public class SettingsConverter implements PropertyConverter<SettingsInfo, String> {
    @Override
    public SettingsInfo convertToEntityProperty(String str) {
        Object proxyResult = PatchProxy.applyOneRefs(str, this, SettingsConverter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (SettingsInfo) proxyResult;
        } else if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            return new Gson().fromJson(str, SettingsInfo.class);
        }
    }

    @Override
    public String convertToDatabaseValue(SettingsInfo settingsInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(settingsInfo, this, SettingsConverter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else if (settingsInfo == null) {
            return null;
        } else {
            return new Gson().toJson(settingsInfo);
        }
    }
}
