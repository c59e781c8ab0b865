/*
 * Persists a List<FeedItem> in a greenDAO column as a JSON array and restores it. A PatchProxy
 * value other than PatchProxyResult.class overrides either direction; otherwise null stays null
 * and empty text loads as null.
 */
package app.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import model.FeedItem;
import com.google.gson.reflect.TypeToken;

public class ModelListConverter implements PropertyConverter<List<FeedItem>, String> {
    @Override
    public List<FeedItem> convertToEntityProperty(String str) {
        Object proxyResult = PatchProxy.applyOneRefs(str, this, ModelListConverter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        } else if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            // TypeToken keeps the element type FeedItem, which erasure would lose; an empty list
            // saved as "[]" loads back as an empty list, not null.
            return (List) new Gson().fromJson(str, new TypeToken<List<FeedItem>>() {
            }.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<FeedItem> list) {
        Object proxyResult = PatchProxy.applyOneRefs(list, this, ModelListConverter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else if (list == null) {
            return null;
        } else {
            return new Gson().toJson(list);
        }
    }
}
