package net;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.login.util.SessionInfoSetter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import login.api.UserApi;
import response.ResponseFunction;
import response.SyncUserInfoResponse;
import service.ServiceLocator;

/**
 * After the profile answered (the session is alive), syncs the user info of this session and
 * keeps it in {@link UserInfoHolder}; the check succeeds when the sync does.
 */
public final class LoginStatusFlatMapper implements Function<Object, Observable<SyncUserInfoResponse>> {
    private final RequestTiming timing;

    public LoginStatusFlatMapper(RequestTiming timing) {
        this.timing = timing;
    }

    @Override
    public Observable<SyncUserInfoResponse> apply(Object profile) {
        return ((UserApi) ServiceLocator.get(1559932927))
                .syncUserInfo()
                .map(new ResponseFunction<>())
                .doOnNext(SessionInfoSetter.INSTANCE);
    }
}
