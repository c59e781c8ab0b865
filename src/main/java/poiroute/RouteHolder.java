package poiroute;

import com.velbeno.retrofit.RetrofitConfig;

/** The API route the POI requests go through, set by PoiPluginInitModule. */
public final class RouteHolder {
    public static RetrofitConfig api;

    private RouteHolder() {
    }
}
