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
    /** "" when no side is given: the page leaves with the plain exit animation. */
    public String toSide = "";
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
    /** The sheet's height as a share of height; 0 takes height as it is. */
    public float heightRatio;
    /** Which navigation bar the slide sheet shows: 0 the native bar, 1 to 3 a dynamic bar (normal, sticky, sticky behind). */
    public int navBarType;
    /** Whether back and the sheet's own close hide it; when not, back goes to the page. */
    public boolean cancelable = true;
    /** Whether the sheet can be dragged. */
    public boolean draggable = true;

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

    public boolean isCancelable() {
        return cancelable;
    }

    public void setGravity(String gravity) {
        this.gravity = gravity;
    }

    /** The side the page animates in from. */
    public void setEnterAnimation(String side) {
        this.fromSide = side;
    }

    /** The side the page animates out to. */
    public void setExitAnimation(String side) {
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
        dest.writeFloat(heightRatio);
        dest.writeInt(navBarType);
        dest.writeInt(cancelable ? 1 : 0);
        dest.writeInt(draggable ? 1 : 0);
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
            config.heightRatio = in.readFloat();
            config.navBarType = in.readInt();
            config.cancelable = in.readInt() != 0;
            config.draggable = in.readInt() != 0;
            return config;
        }

        @Override
        public KrnFloatingConfig[] newArray(int size) {
            return new KrnFloatingConfig[size];
        }
    };
}
