/*
 * Maps the JSON string from UserInfoJsonSerializer to the user-info request Observable of
 * UserApiService, passing the stored RequestTiming and a refer info tagged UserSimpleInfoManager.
 */
package app.user.info;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import app.refer.ReferHelper;
import api.UserApiService;
import io.reactivex.functions.Function;
import service.ServiceLocator;

public final class UserInfoRequestMapper implements Function {
    public final RequestTiming timing;

    @Override
    public final Object apply(Object obj) {
        return ((UserApiService) ServiceLocator.get(722478981)).getUserInfos((String) obj, this.timing, ReferHelper.buildReferInfo("UserSimpleInfoManager"));
    }

    public UserInfoRequestMapper(RequestTiming requestTiming) {
        this.timing = requestTiming;
    }
}
