/*
 * Holds an optional Rect and a nullable Integer position and carries them across a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order, the position int first and
 * then the Rect, because reading follows the written sequence.
 */
package anchor;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class AnchorState implements Parcelable {
    public Rect rect;

    public Integer position = 0;

    public AnchorState() {
    }

    public Rect getRect() {
        return rect;
    }

    public Integer getPosition() {
        return position;

    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "AnchorState. Position = %d, Rect = %s", this.position, String.valueOf(rect));
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public AnchorState(Parcel in) {
        int anchorPos = in.readInt();
        // A null position is written as -1, so a real position of -1 cannot survive a round trip:
        // it is written as -1 and read back as null.
        position = anchorPos == -1 ? null : anchorPos;
        rect = in.readParcelable(AnchorState.class.getClassLoader());
    }

    public static final Creator<AnchorState> CREATOR = new Creator<AnchorState>() {
        @Override
        public AnchorState createFromParcel(Parcel in) {
            return new AnchorState(in);
        }

        @Override
        public AnchorState[] newArray(int size) {
            return new AnchorState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position == null ? -1 : position);
        dest.writeParcelable(rect, 0);
    }
}
