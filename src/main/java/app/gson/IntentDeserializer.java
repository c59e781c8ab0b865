/*
 * Turns a JSON string made by IntentSerializer back into an Intent: the text is Base64-decoded,
 * the bytes are loaded into a pooled Parcel, the position is rewound and the Intent is read from
 * it. The parcel is recycled in finally, and read errors leave an empty Intent.
 */
package app.gson;

import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class IntentDeserializer implements JsonDeserializer {
    public static final IntentDeserializer INSTANCE = new IntentDeserializer();

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        Gson gson = GsonHolder.GSON;
        // 2 == Base64.NO_WRAP
        byte[] decode = Base64.decode(json.getAsString(), 2);
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(decode, 0, decode.length);
        // unmarshall leaves the position at the end of the data
        obtain.setDataPosition(0);
        Intent intent = new Intent();
        try {
            intent.readFromParcel(obtain);
        } catch (Exception e) {
            // an unreadable parcel yields an empty intent
        } finally {
            obtain.recycle();
        }
        return intent;
    }
}
