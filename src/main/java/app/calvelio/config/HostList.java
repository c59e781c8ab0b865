/*
 * Parcelable list of host strings, mapped by Gson from the JSON key "hosts" and nested inside
 * CalveLioConfig. writeStringList and createStringArrayList form the parcel round trip, so a
 * written list comes back as an ArrayList of the same strings in the same order, and a null list
 * comes back as null.
 */
package app.calvelio.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.JvmField;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class HostList implements Parcelable {
    public static final Companion Companion = new Companion(null);

    @JvmField
    public static final Parcelable.Creator<HostList> CREATOR = new Parcelable.Creator<HostList>() {
        @Override // android.os.Parcelable.Creator
        public HostList createFromParcel(Parcel source) {
            return new HostList(source);
        }

        @Override // android.os.Parcelable.Creator
        public HostList[] newArray(int i) {
            return new HostList[i];
        }
    };

    @SerializedName("hosts")
    @JvmField
    public List<String> hosts;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public HostList() {
        this((List) null);
    }

    public HostList(Parcel parcel) {
        // Pairs with writeStringList in writeToParcel; the two must stay in step for the parcel to
        // decode.
        this(parcel.createStringArrayList());
    }

    public HostList(List<String> list) {
        this.hosts = list;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int i) {
        dest.writeStringList(this.hosts);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
