package app.map.baidu;

import android.content.Context;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;

import io.reactivex.Observable;

/**
 * Initialises the Baidu map SDK with a coordinate type ("common" is GCJ02, anything else BD09LL).
 */
public final class MapHelper {

    private MapHelper() {
    }

    /** Emits true once the SDK is initialised; an init failure is emitted as an error. */
    public static Observable<Boolean> initialize(Context context, String coordType) {
        return Observable.fromCallable(() -> {
            SDKInitializer.initialize(context);
            SDKInitializer.setCoordType("common".equals(coordType) ? CoordType.GCJ02 : CoordType.BD09LL);
            return Boolean.TRUE;
        });
    }

    /** Initialises only when the SDK is not yet initialised. */
    public static Observable<Boolean> ensureInitialized(Context context, String coordType) {
        if (SDKInitializer.isInitialized()) {
            return Observable.just(Boolean.TRUE);
        }
        return initialize(context.getApplicationContext(), coordType);
    }

    /** The coordinate type name of the SDK as set up now. */
    public static String resolveCoordType(Context context) {
        return SDKInitializer.getCoordType() == CoordType.GCJ02 ? "common" : "bd09ll";
    }
}
