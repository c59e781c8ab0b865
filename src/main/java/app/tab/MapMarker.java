package app.tab;

import com.google.gson.JsonObject;

/** Business parameters of a home tab, read and written by the kcube TabBizParams (de)serializers. */
public class MapMarker {
    public JsonObject mParams;
}
