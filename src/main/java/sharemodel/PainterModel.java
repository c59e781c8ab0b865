package sharemodel;

/** The poster painter model a share panel renders its poster from. */
public class PainterModel {
    @com.google.gson.annotations.SerializedName("painterId")
    public String mPainterId;

    @com.google.gson.annotations.SerializedName("type")
    public String mType;

    /** The dynamic template the poster is drawn with, when it has one. */
    @com.google.gson.annotations.SerializedName("posterTkConfig")
    public panel.PanelItem mPosterTkConfig;
}
