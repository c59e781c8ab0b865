/*
 * A greenDAO converter that stores a list of RemindBody as a JSON array of their JSONObjects. On
 * read, it rebuilds the list and sorts it by RemindBody's natural order.
 */
package app.db.converter;

import android.text.TextUtils;

import im.message.RemindBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonListConverter implements PropertyConverter<List<RemindBody>, String> {
    @Override
    public String convertToDatabaseValue(List<RemindBody> remindBodies) {
        JSONArray jsonArray;
        // Null and empty lists both become "[]", so reading back gives an empty list either way.
        if (remindBodies == null || remindBodies.size() <= 0) {
            return "[]";
        }
        jsonArray = new JSONArray();
        for (RemindBody remindBody : remindBodies) {
            jsonArray.put(remindBody.toJSONObject());
        }
        return jsonArray.toString();
    }

    @Override
    public List<RemindBody> convertToEntityProperty(String dataJson) {
        if (TextUtils.isEmpty(dataJson)) {
            // Collections.emptyList() is immutable, while a parsed result is a mutable ArrayList,
            // so callers that add to the list must handle both.
            return Collections.emptyList();
        }
        try {
            JSONArray jsonArray = new JSONArray(dataJson);
            if (dataJson != null) {
                List<RemindBody> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    list.add(new RemindBody(jsonObject));
                }
                Collections.sort(list);
                return list;
            }
        } catch (JSONException e) {
            // Malformed text, or an array element that is not an object, discards the whole list
            // rather than returning the part already parsed.
            return Collections.emptyList();
        }
        return Collections.emptyList();
    }
}
