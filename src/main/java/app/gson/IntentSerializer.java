package app.gson;

import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes an Intent into a pooled Parcel, takes the marshalled bytes and returns them as a
 * single-line Base64 JSON string that IntentDeserializer reverses. The parcel is recycled in
 * finally, so it goes back to the pool even when writing fails.
 */
public final class IntentSerializer implements JsonSerializer {
    public static final IntentSerializer INSTANCE = new IntentSerializer();

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        Intent intent = (Intent) src;
        Gson gson = GsonHolder.GSON;
        Parcel obtain = Parcel.obtain();
        byte[] marshall;
        try {
            intent.writeToParcel(obtain, 0);
            // The bytes must be taken before recycle, since the parcel may not be used after it is
            // returned.
            marshall = obtain.marshall();
        } finally {
            obtain.recycle();
        }
        // 2 == Base64.NO_WRAP
        String encodeToString = Base64.encodeToString(marshall, 2);
        return new JsonPrimitive(encodeToString);
    }
}
