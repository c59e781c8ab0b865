/*
 * Stores EntityData in a database column as JSON text and reads it back, using a new Gson instance
 * on each call. Null and empty text map onto each other.
 */
package model;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

import util.TextChecks;

public class GsonPropertyConverter implements PropertyConverter<EntityData, String> {
    @Override
    public EntityData convertToEntityProperty(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, GsonPropertyConverter.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (EntityData) applyOneRefs;
        }
        // Empty text, as judged by TextChecks, reads back as null instead of being parsed.
        if (TextChecks.isEmpty(str)) {
            return null;
        }
        return new Gson().fromJson(str, EntityData.class);
    }

    @Override
    public String convertToDatabaseValue(EntityData value) {
        Object applyOneRefs = PatchProxy.applyOneRefs(value, this, GsonPropertyConverter.class, "2");
        // A null entity is stored as "", which convertToEntityProperty turns back into null, so
        // null survives the round trip.
        return applyOneRefs != PatchProxyResult.class ? (String) applyOneRefs : value == null ? "" : new Gson().toJson(value);
    }
}
