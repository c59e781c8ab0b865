/*
 * Parcelable holder, mapped by Gson, for a single HostList under the JSON key "config".
 * writeToParcel writes that list with writeParcelable and the Parcel constructor reads it back
 * with HostList's class loader, so both sides must stay in step; a null config comes back as null.
 */
package app.calvelio.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class CalveLioConfig implements Parcelable {
    /**
     * Companion holder with no members of its own.
     */
    public static final Companion Companion = new Companion(null);

    @JvmField
    public static final Parcelable.Creator<CalveLioConfig> CREATOR = new Parcelable.Creator<CalveLioConfig>() {
        @Override // android.os.Parcelable.Creator
        public CalveLioConfig createFromParcel(Parcel source) {
            return new CalveLioConfig(source);
        }

        @Override // android.os.Parcelable.Creator
        public CalveLioConfig[] newArray(int i) {
            return new CalveLioConfig[i];
        }
    };

    @SerializedName("config")
    @JvmField
    public HostList config;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public CalveLioConfig() {
        this((HostList) null);
    }

    public CalveLioConfig(Parcel parcel) {
        // The class loader lets readParcelable find HostList's CREATOR when rebuilding the nested
        // object.
        this((HostList) parcel.readParcelable(HostList.class.getClassLoader()));
    }

    public CalveLioConfig(HostList hostList) {
        this.config = hostList;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int i) {
        dest.writeParcelable(this.config, 0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
