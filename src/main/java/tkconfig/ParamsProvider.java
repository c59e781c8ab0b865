package tkconfig;

import android.content.SharedPreferences;

/** Gives the dynamic-template engine the app's common params and its preference files. */
public interface ParamsProvider {
    CommonParams getCommonParams();

    /** The named preference file; an empty name means the app's default one. */
    SharedPreferences getSharedPreferences(String prefName, int mode);
}
