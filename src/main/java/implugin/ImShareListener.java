package implugin;

import garnevio.GarneVioRequest;

/** Told the outcome of an IM share it was registered for (by the request's transaction). */
public interface ImShareListener {
    void onShareResult(GarneVioRequest request, boolean success, String error);
}
