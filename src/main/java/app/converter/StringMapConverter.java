/*
 * Persists a Map<String, String> as a JSON object string in a greenDAO column and reads it back.
 * PatchProxy is asked first and wins with any value but PatchProxyResult.class; then null maps to
 * null both ways and empty text loads as null.
 */
package app.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import org.greenrobot.greendao.converter.PropertyConverter;

import com.google.gson.reflect.TypeToken;

public class StringMapConverter implements PropertyConverter<Map<String, String>, String> {
    @Override
    public Map<String, String> convertToEntityProperty(String str) {
        Object proxyResult = PatchProxy.applyOneRefs(str, this, StringMapConverter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Map) proxyResult;
        } else if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            // The TypeToken hands Gson the full Map<String, String> type, so values are read as
            // strings instead of whatever Gson would infer.
            return (Map) new Gson().fromJson(str, new TypeToken<Map<String, String>>() {
            }.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(Map<String, String> map) {
        Object proxyResult = PatchProxy.applyOneRefs(map, this, StringMapConverter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else if (map == null) {
            return null;
        } else {
            return new Gson().toJson(map);
        }
    }
}
