/*
 * Gives callers one shared access point to WelviLioApi, looked up from the service locator on
 * every getApi call unless a patch supplies it. payCoinForWelviLio forwards its arguments
 * unchanged to the payCoin endpoint.
 */
package live.welvilio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import service.ServiceLocator;

public final class WelviLioApiHolder {
    public static final WelviLioApiHolder instance = new WelviLioApiHolder();

    public final WelviLioApi getApi() {
        Object apply = PatchProxy.apply((Object[]) null, this, WelviLioApiHolder.class, "1");
        return apply != PatchProxyResult.class ? (WelviLioApi) apply : (WelviLioApi) ServiceLocator.get(215114460);
    }

    /** Pays coins to light the author's fans-group badge. */
    public static io.reactivex.Observable<response.ApiResponse<response.FansGroupPayResponse>> payCoinForWelviLio(String authorId, int source, String bizType) {
        return instance.getApi().payCoin(authorId, source, bizType);
    }
}
