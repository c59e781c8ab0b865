/*
 * Holds a sticker's text, style, geometry and state, and carries it across a Parcel. writeToParcel
 * writes the fields in a fixed order, the Parcel constructor reads them back in that same order,
 * and CREATOR builds instances through that constructor. create fills a new instance from
 * arguments. writeToParcel, createFromParcel and create each let PatchProxy supply the outcome
 * first, and run their own body only when it does not.
 */
package overlay.model;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class StickerInfo implements Parcelable {

    public String text;

    public String fontName;

    public String colorHex;

    public String backgroundColor;

    public Rect bounds;

    public Rect padding;

    public boolean visible;

    public String label;

    public boolean mirrored;

    /**
     * The no-arg constructor leaves scale at 1, while rotation and alpha start at 0.
     */
    public float scale = 1.f;

    public float rotation;

    public float alpha;

    public boolean locked;

    public boolean editable;

    public StickerInfo() {

    }

    /**
     * The read order must match writeToParcel field for field, or every later value shifts.
     * Booleans come back from ints, where any nonzero value is true.
     */
    public StickerInfo(Parcel in) {
        text = in.readString();
        fontName = in.readString();
        colorHex = in.readString();
        backgroundColor = in.readString();
        // Rects travel as nested Parcelables and are restored with Rect's class loader.
        bounds = in.readParcelable(Rect.class.getClassLoader());
        padding = in.readParcelable(Rect.class.getClassLoader());
        visible = in.readInt() != 0;
        label = in.readString();
        mirrored = in.readInt() != 0;
        scale = in.readFloat();
        rotation = in.readFloat();
        alpha = in.readFloat();
        locked = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When PatchProxy handles the call, nothing is written to dest.
        if (PatchProxy.isSupport(StickerInfo.class) && PatchProxy.applyVoidTwoRefs(dest, Integer.valueOf(flags), this, StickerInfo.class, "3")) {
            return;
        }
        dest.writeString(text);
        dest.writeString(fontName);
        dest.writeString(colorHex);
        dest.writeString(backgroundColor);
        dest.writeParcelable(bounds, flags);
        dest.writeParcelable(padding, flags);
        dest.writeInt(visible ? 1 : 0);
        dest.writeString(label);
        dest.writeInt(mirrored ? 1 : 0);
        dest.writeFloat(scale);
        dest.writeFloat(rotation);
        dest.writeFloat(alpha);
        dest.writeInt(locked ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StickerInfo> CREATOR = new Creator<StickerInfo>() {
        @Override
        public StickerInfo createFromParcel(Parcel in) {
            // PatchProxyResult.class is the sentinel for "not handled". Any other value is
            // returned as the created StickerInfo.
            Object value = PatchProxy.applyOneRefs(in, this, StickerInfo.class,
                    "1");
            if (value != PatchProxyResult.class) {
                return (StickerInfo) value;
            }
            return new StickerInfo(in);
        }

        @Override
        public StickerInfo[] newArray(int size) {
            return new StickerInfo[size];
        }
    };

    public static StickerInfo create(String text, String fontName,
                                     String colorHex, String backgroundColor,
                                     Rect bounds, Rect padding, float scale,
                                     Float rotate, Float alpha, Boolean locked) {
        // Same sentinel check as createFromParcel, with all ten arguments passed to PatchProxy and
        // the primitive scale boxed.
        if (PatchProxy.isSupport(StickerInfo.class)) {
            Object value = PatchProxy.apply(new Object[]{text, fontName, colorHex,
                            backgroundColor, bounds, padding, Float.valueOf(scale), rotate,
                            alpha, locked},
                    null, StickerInfo.class, "2");
            if (value != PatchProxyResult.class) {
                return (StickerInfo) value;
            }
        }
        StickerInfo info = new StickerInfo();
        info.text = text;
        info.fontName = fontName;
        info.colorHex = colorHex;
        info.backgroundColor = backgroundColor;
        info.bounds = bounds;
        info.padding = padding;
        info.scale = scale;
        // A null rotate or alpha becomes 0. scale is a primitive, so it is always copied as given.
        info.alpha = alpha == null ? 0.f : alpha;
        info.rotation = rotate == null ? 0.f : rotate;
        // A null locked becomes false.
        info.locked = locked != null && locked;
        return info;
    }

}
