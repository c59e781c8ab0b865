package carrier;

import android.content.SharedPreferences;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import network.freetraffic.CalveLioConfig;
import network.freetraffic.RequestInfo;

/**
 * Base of the free-data card activators: one per card type, started with the SIM key. The
 * requester turns the card's request info into the parameters uploaded with the carrier answer.
 */
public abstract class CardActivator {

    public final CalveLioConfig config;
    public final SharedPreferences prefs;
    public final Requester requester = new Requester();

    public CardActivator(CalveLioConfig config, SharedPreferences prefs) {
        this.config = config;
        this.prefs = prefs;
    }

    public abstract void start(String key);

    public abstract boolean isEnabledByDefault();

    public abstract int getCardType();

    public abstract boolean isSupported();

    /** Set by the debug switch "force_activate_<type>": activate off a mobile network too. */
    public boolean shouldForceActivate() {
        return prefs != null && prefs.getBoolean("force_activate_" + getCardType(), false);
    }

    /** The card's request: its SIM key and card type. */
    public RequestInfo buildRequestInfo(String key) {
        RequestInfo info = new RequestInfo();
        info.mParams = new HashMap<>();
        info.mParams.put("imsi", key == null ? "" : key);
        info.mParams.put("cardType", String.valueOf(getCardType()));
        return info;
    }

    /** Emits a fresh, changeable copy of the request's parameters for the upload. */
    public static class Requester {
        public Observable<Map<String, String>> request(RequestInfo info, RequestTiming timing) {
            return Observable.fromCallable(() -> {
                Map<String, String> params = new HashMap<>();
                if (info != null && info.mParams != null) {
                    params.putAll(info.mParams);
                }
                return params;
            });
        }
    }
}
