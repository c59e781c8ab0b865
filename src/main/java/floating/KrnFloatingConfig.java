package floating;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import media.LaunchModel2;

/**
 * How a KRN page is shown in a floating window: the page, the window size in pixels, its gravity
 * ("bottom", "top|right"...), the dim behind it, the sides it slides in from and out to, the
 * corner radius and whether a touch outside closes it.
 */
public final class KrnFloatingConfig implements Parcelable {
    public LaunchModel2 launchModel;
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public String gravity;
    public float dimAmount = 0.5f;
    public String fromSide;
    public String toSide;
    public int cornerRadius;
    public boolean canceledOnTouchOutside = true;
    public boolean animationEnabled = true;
    /** Bottom-sheet style: 1 picks the second sheet version. */
    public int bottomSheetVersion;
    /** Where the page sits on screen ("bottom" for a sheet). */
    public String position;
    /** Window flags of the page's window; -1 leaves the window's own. */
    public int windowFlags = -1;
    /** Share of the sheet still shown below which a drag closes it. */
    public float closeThreshold = 0.5f;
    /** 1: a fast enough downward fling closes the sheet. */
    public int enableVelocityClose;

    public KrnFloatingConfig(LaunchModel2 launchModel) {
        this.launchModel = launchModel;
    }

    public LaunchModel2 getLaunchModel() {
        return launchModel;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getGravity() {
        return gravity;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public String getFromSide() {
        return fromSide;
    }

    public String getToSide() {
        return toSide;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** The side the page animates in from and out to. */
    public String getAnimType() {
        return fromSide;
    }

    public void setAnimType(String side) {
        this.fromSide = side;
        this.toSide = side;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(launchModel, flags);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(gravity);
        dest.writeFloat(dimAmount);
        dest.writeString(fromSide);
        dest.writeString(toSide);
        dest.writeInt(cornerRadius);
        dest.writeInt(canceledOnTouchOutside ? 1 : 0);
        dest.writeInt(animationEnabled ? 1 : 0);
        dest.writeInt(bottomSheetVersion);
        dest.writeString(position);
        dest.writeInt(windowFlags);
        dest.writeFloat(closeThreshold);
        dest.writeInt(enableVelocityClose);
    }

    public static final Creator<KrnFloatingConfig> CREATOR = new Creator<KrnFloatingConfig>() {
        @Override
        public KrnFloatingConfig createFromParcel(Parcel in) {
            KrnFloatingConfig config = new KrnFloatingConfig(in.readParcelable(LaunchModel2.class.getClassLoader()));
            config.width = in.readInt();
            config.height = in.readInt();
            config.gravity = in.readString();
            config.dimAmount = in.readFloat();
            config.fromSide = in.readString();
            config.toSide = in.readString();
            config.cornerRadius = in.readInt();
            config.canceledOnTouchOutside = in.readInt() != 0;
            config.animationEnabled = in.readInt() != 0;
            config.bottomSheetVersion = in.readInt();
            config.position = in.readString();
            config.windowFlags = in.readInt();
            config.closeThreshold = in.readFloat();
            config.enableVelocityClose = in.readInt();
            return config;
        }

        @Override
        public KrnFloatingConfig[] newArray(int size) {
            return new KrnFloatingConfig[size];
        }
    };
}
