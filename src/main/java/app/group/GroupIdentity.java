/*
 * Wraps one id string that Gson maps to the JSON name "id" and that can be passed through Android
 * Parcels. writeToParcel writes only mId, and the Parcel constructor reads it back. Any field
 * added later must be written and read in the same order in both places.
 */
package app.group;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GroupIdentity implements Serializable, Parcelable {

    public static final long serialVersionUID = -1896566458264823261L;

    @SerializedName("id")
    public String mId;

    public String getId() {
        return mId;
    }

    public GroupIdentity(String id) {
        this.mId = id;
    }

    public GroupIdentity(Parcel in) {
        this.mId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
    }

    public static final Creator<GroupIdentity> CREATOR = new Creator<GroupIdentity>() {
        @Override
        public GroupIdentity createFromParcel(Parcel in) {
            return new GroupIdentity(in);
        }

        @Override
        public GroupIdentity[] newArray(int size) {
            return new GroupIdentity[size];
        }
    };
}
