/*
 * Parcelable settings record holding three strings, two flags and a staging stage. writeToParcel
 * and CREATOR copy the fields in the same order, and getStagingSuffix maps the stage to an
 * environment suffix.
 */
package app.signal;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareConfig implements Parcelable {
    public String valueA;
    public String valueB;
    public String valueC;
    public boolean valueE;
    public boolean valueF;
    public int stage;
    public static final Creator<ShareConfig> CREATOR;

    public String getC() {
        return valueC;
    }

    public String getB() {
        return valueB;
    }

    public String getA() {
        return valueA;
    }

    // Environment suffix for the selected staging stage; stage 0 is production.
    public String getStagingSuffix() {
        // Stage 1 gives "_staging_1_" and stage 2 gives "_staging_2_". Any other non-zero value,
        // for example 3 or -1, gives "_staging_".
        int i = stage;
        if (i == 0) {
            return "";
        }
        else if (i == 1) {
            return "_staging_1_";
        }
        else if (i == 2) {
            return "_staging_2_";
        }
        else {
            return "_staging_";
        }
    }

    public boolean isF() {
        return valueF;
    }

    public void setF(boolean valueF) {
        this.valueF = valueF;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel exactly, because a Parcel has no field names;
        // booleans are written as 1 or 0.
        dest.writeString(this.valueA);
        dest.writeString(this.valueB);
        dest.writeString(this.valueC);
        dest.writeInt(this.valueE ? 1 : 0);
        dest.writeInt(this.valueF ? 1 : 0);
        dest.writeInt(this.stage);
    }

    static {
        CREATOR = (Creator)new Creator<ShareConfig>() {
            @Override
            public ShareConfig createFromParcel(Parcel source) {
                ShareConfig config = new ShareConfig();
                config.valueA = source.readString();
                config.valueB = source.readString();
                config.valueC = source.readString();
                // Any non-zero int reads back as true.
                config.valueE = source.readInt() != 0;
                config.valueF = source.readInt() != 0;
                config.stage = source.readInt();
                return config;
            }

            @Override
            public ShareConfig[] newArray(int size) {
                return new ShareConfig[size];
            }
        };
    }
}
