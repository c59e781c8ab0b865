/*
 * Persists a List<ListItem> as a JSON array string in a greenDAO column and reads it back. As in
 * the other converters, a PatchProxy result other than PatchProxyResult.class wins. Otherwise null
 * maps to null both ways, empty text loads as null, and Gson converts the rest.
 */
package app.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import model.ListItem;
import com.google.gson.reflect.TypeToken;

public class ItemListConverter implements PropertyConverter<List<ListItem>, String> {
    @Override
    public List<ListItem> convertToEntityProperty(String json) {
        Object proxyResult = PatchProxy.applyOneRefs(json, this, ItemListConverter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        } else if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            // The anonymous TypeToken carries the full List<ListItem> type past erasure, so Gson
            // builds ListItem elements rather than generic maps.
            return (List) new Gson().fromJson(json, new TypeToken<List<ListItem>>() {
            }.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<ListItem> entityProperty) {
        Object proxyResult = PatchProxy.applyOneRefs(entityProperty, this, ItemListConverter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else if (entityProperty == null) {
            return null;
        } else {
            return new Gson().toJson(entityProperty);
        }
    }
}
