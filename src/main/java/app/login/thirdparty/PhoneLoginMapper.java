/*
 * Turns one key-pair emission from WechatLoginHandler into a loginByMobile request.
 * LoginSource11Consumer finishes a success, and failures are reported with code 11.
 */
package app.login.thirdparty;

import login.api.UserApi;
import service.ServiceLocator;
import response.ResponseFunction;

import java.util.Map;

public final class PhoneLoginMapper implements io.reactivex.functions.Function {
    public final WechatLoginHandler owner;
    public final Map params;

    public PhoneLoginMapper(WechatLoginHandler owner, Map map) {
        this.owner = owner;
        this.params = map;
    }

    @Override
    public final Object apply(Object it) {
        WechatLoginHandler wechatLoginHandler = this.owner;
        Map map = this.params;
        // A null map skips the helper's extra parameters but is still passed to loginByMobile.
        if (map != null) {
            wechatLoginHandler.helper.appendParams(map);
        }
        return ((UserApi) ServiceLocator.get(1559932927)).loginByMobile(map).map(new ResponseFunction<>()).doOnNext(new LoginSource11Consumer(wechatLoginHandler)).doOnError(LoginError11Consumer.INSTANCE);
    }
}
