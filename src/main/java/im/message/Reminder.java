/*
 * Holds the RemindBody entries attached to a message, with JSON and Parcel forms. JSON nests the
 * bodies as text: toJSONObject writes the array's string under remind_body. The String constructor
 * and parseJSONString parse that string again as a JSONArray and build each body with RemindBody's
 * JSON constructor. The Parcel form is a typed list written by writeTypedList and read back with
 * RemindBody.CREATOR. source is always the empty string and appears in neither format.
 */
package im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.im.model.JsonSerializable;
import logging.Logger2;

public class Reminder implements JsonSerializable, Parcelable, Cloneable {
    public static final Parcelable.Creator<Reminder> CREATOR = new Parcelable.Creator<Reminder>() {
        @Override
        public Reminder createFromParcel(Parcel parcel) {
            return new Reminder(parcel);
        }

        @Override
        public Reminder[] newArray(int size) {
            return new Reminder[size];
        }
    };

    @Deprecated
    public final String source;
    public List<RemindBody> remindBodies;

    public Reminder() {
        this.source = "";
        this.remindBodies = new ArrayList(4);
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (RemindBody remindBody : this.remindBodies) {
                array.put(remindBody.toJSONObject());
            }
            // The array is stored as text, not as a JSONArray, giving {"remind_body":"[{...}]"},
            // so readers must parse the value twice.
            object.put("remind_body", array.toString());
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        return object;
    }

    @Override
    public String toJSONString() {
        return toJSONObject().toString();
    }

    @Override
    public Reminder clone() {
        try {
            Reminder reminder = (Reminder) super.clone();
            ArrayList<RemindBody> arrayList = new ArrayList<>();
            // Each non-null body is cloned, so the copy shares no RemindBody or extra array with
            // this one. Null entries are dropped.
            for (RemindBody remindBody : this.remindBodies) {
                if (remindBody != null) {
                    arrayList.add(remindBody.clone());
                }
            }
            reminder.remindBodies = arrayList;
            return reminder;
        } catch (CloneNotSupportedException e) {
            Logger2.logError("KwaiReminder clone failed: " + e.getMessage());
            return null;
        }
    }

    public Reminder(Parcel parcel) {
        this.source = "";
        this.remindBodies = new ArrayList(4);
        // Pairs with writeToParcel; readTypedList appends to the fresh list using RemindBody's
        // Parcel constructor.
        parcel.readTypedList(this.remindBodies, RemindBody.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Reminder(List<RemindBody> list) {
        this.source = "";
        this.remindBodies = new ArrayList(4);
        // The list is new, so later changes to the caller's list do not show here, but the
        // RemindBody objects are shared.
        this.remindBodies.addAll(list);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.remindBodies);
    }

    @Deprecated
    public Reminder(String json) {
        this.source = "";
        this.remindBodies = new ArrayList(4);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                // The String constructor starts with an empty list anyway; a missing or malformed
                // remind_body is only logged.
                this.remindBodies.clear();
                JSONArray array = new JSONArray(object.optString("remind_body"));
                for (int i = 0; i < array.length(); i++) {
                    // Each entry is read with opt getters, so missing fields take zero, false or
                    // empty-string defaults.
                    this.remindBodies.add(new RemindBody(array.optJSONObject(i)));
                }
            } catch (JSONException e) {
                Logger2.logThrowable(e);
            }
        }
    }

    @Override
    public boolean parseJSONString(String json) {
        // Null or empty input returns false and leaves the list as it was.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(json);
            // Clearing happens before remind_body is parsed. If that value is missing, optString
            // gives empty text, the JSONArray constructor throws, and false is returned with the
            // list already empty.
            this.remindBodies.clear();
            JSONArray array = new JSONArray(object.optString("remind_body"));
            for (int i = 0; i < array.length(); i++) {
                this.remindBodies.add(new RemindBody(array.optJSONObject(i)));
            }
            return true;
        } catch (JSONException e) {
            Logger2.logThrowable(e);
            return false;
        }
    }
}
