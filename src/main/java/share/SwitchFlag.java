package share;

import android.app.Activity;

import azeroth.Azeroth;

/** Shares what a web page hands over (a JSON text) from the page's activity. */
public interface SwitchFlag {
    void share(Azeroth.CommonParams params, Activity activity, String data, boolean disableAtlas);
}
