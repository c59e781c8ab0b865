/*
 * Builds, for one ChatTarget, the Observable that fetches and caches its UserSimpleInfo;
 * UserInfoManager gives this loader to its Memoizer as the call behind writeQueue. The target is
 * wrapped in a list and passed through this package's steps in order: UserInfoJsonSerializer,
 * UserInfoRequestMapper, ResponseFunction, CacheUserInfoFunction, IdentityListFunction,
 * TargetIdMatchPredicate and UserInfoConsumer. Two PatchProxy checks can replace the whole result
 * before that chain is built.
 */
package app.user.info;

import io.reactivex.Observable;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.user.base.chat.target.bean.UserSimpleInfo;
import com.kwai.user.base.http.response.IMChatTargetResponse;

import java.util.ArrayList;

import ellipsize.Memoizer;
import scheduling.AppSchedulers;
import util.CollectionUtils;
import chattarget.ChatTarget;
import response.ResponseFunction;

// 加载用户信息
public final class UserInfoLoader implements Memoizer.Call1 {
    public final UserInfoManager manager;

    @Override
    public final Observable invoke(Object obj) {
        UserInfoManager userInfoManager = this.manager;
        ChatTarget target = (ChatTarget) obj;
        // A value other than the PatchProxyResult.class sentinel is returned as the Observable,
        // and no request chain is built.
        Object proxyResult = PatchProxy.applyOneRefs(target, userInfoManager, UserInfoManager.class, "17");
        Observable observable;
        if (proxyResult != PatchProxyResult.class) {
            observable = (Observable) proxyResult;
        } else {
            // The single target goes into a list so the batch chain also serves one user,
            // requested with RequestTiming.DEFAULT.
            ArrayList list = new ArrayList<>();
            list.add(target);
            RequestTiming timing = RequestTiming.DEFAULT;
            Object listProxyResult = PatchProxy.applyTwoRefs(list, timing, userInfoManager, UserInfoManager.class, "18");
            // The pipeline serializes the single-target list, requests the users, caches them, and
            // emits only the user whose id equals the target. Any failure, or finding no match,
            // yields UserSimpleInfo.EMPTY_USER instead of an error. It runs on AppSchedulers.async.
            observable = (listProxyResult != PatchProxyResult.class ? (Observable) listProxyResult
                    : CollectionUtils.isEmpty(list) ? Observable.error(new Throwable("uid is empty"))
                    : ((Observable<IMChatTargetResponse>) Observable.fromCallable(new UserInfoJsonSerializer(list))
                    .flatMap(new UserInfoRequestMapper(timing)).map(new ResponseFunction<>()))
                    .map(IMChatTargetResponse::getUsers).map(new CacheUserInfoFunction(userInfoManager)))
                    .flatMapIterable(IdentityListFunction.INSTANCE).filter(new TargetIdMatchPredicate(target))
                    .doOnNext(UserInfoConsumer.INSTANCE).firstOrError().onErrorReturnItem(UserSimpleInfo.EMPTY_USER)
                    .toObservable().subscribeOn(AppSchedulers.async);
        }
        // The chain built above does nothing until it is subscribed; then the work starts on
        // AppSchedulers.async.
        return observable;
    }

    public UserInfoLoader(UserInfoManager manager) {
        this.manager = manager;
    }
}
