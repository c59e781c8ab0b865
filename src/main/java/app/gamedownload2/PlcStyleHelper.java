/*
 * Static helpers taking a PlcStyleView and style values; most bodies are empty,
 * getDefaultStyleName returns an empty string, and applyLayoutMode is the one that forwards its
 * value to the view.
 */
package app.gamedownload2;

public final class PlcStyleHelper {

    public static void applySize(PlcStyleView variant, int dp, int dp2) {
    }

    public static void applyAlpha(PlcStyleView variant, int alpha) {
    }

    public static void applyPosition(PlcStyleView variant, int dp, int dp2) {
    }

    public static void applyTextColor(PlcStyleView variant, int color, int dp) {
    }

    /**
     * Returns the empty string without consulting the view, whatever its getStyleName would
     * report.
     */
    public static String getDefaultStyleName(PlcStyleView variant) {
        return "";
    }

    public static void applyMargin(PlcStyleView variant, int horizontal) {
    }

    public static void applyPadding(PlcStyleView variant, int horizontal) {
    }

    public static void applyCornerRadius(PlcStyleView variant, int dp) {
    }

    public static void applyStrokeWidth(PlcStyleView variant, int dp) {
    }

    public static void applyElevation(PlcStyleView variant, int dp) {
    }

    public static void applyScale(PlcStyleView variant, int scale) {
    }

    public static void applyRotation(PlcStyleView variant, int rotation) {
    }

    public static void applyVisibility(PlcStyleView variant, int visibility) {
    }

    /**
     * Passes the value through unchanged; a null view throws NullPointerException.
     */
    public static void applyLayoutMode(PlcStyleView variant, int berryType) {
        variant.applyLayoutMode(berryType);
    }

}
