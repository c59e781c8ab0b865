package poicallback;

/** Told how a POI query ended. */
public interface PoiQueryCallback {

    void onFailure(int errorCode, String errorMessage);
}
