package p91;

import org.json.JSONObject;

/**
 * The props and state one effect view keeps between calls: effect path, load state, gesture and
 * touch settings, and the params reported when an effect loads.
 */
public class MapMarker {
    public JSONObject params;
    public String effectPath;
    public boolean effectLoaded;
    public boolean boomGameLoaded;
    public boolean needTouch;
    public boolean controlGesture;
    public boolean paused;

    public JSONObject getParams() {
        return params;
    }

    public String getEffectPath() {
        return effectPath;
    }

    public void setEffectLoaded(boolean loaded) {
        effectLoaded = loaded;
    }

    public boolean isControlGesture() {
        return controlGesture;
    }

    /** Touches go to the effect only when the effect asks for them and it is not paused. */
    public boolean isTouchEnabled() {
        return needTouch && !paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
