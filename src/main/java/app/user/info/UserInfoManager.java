/*
 * Holds the process-wide user info state: the shared INSTANCE owns the Memoizer that loads users
 * through UserInfoLoader, the UserInfoChain that resolves fetched entries, and an in-memory map of
 * resolved users that CacheUserInfoFunction fills using buildKey.
 */
package app.user.info;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ellipsize.DelegatingCallHandler;
import ellipsize.Memoizer;
import user.chat.UserInfoChain;

public class UserInfoManager {
    public static final UserInfoManager INSTANCE = new UserInfoManager();
    public final Memoizer<UserSimpleInfo> writeQueue;
    public UserInfoChain cache;
    /**
     * ConcurrentHashMap, since CacheUserInfoFunction writes to it from inside the loader's
     * pipeline, which is subscribed on AppSchedulers.async.
     */
    public Map<String, UserSimpleInfo> userInfoMap;

    public UserInfoManager() {
        UserInfoLoader infoLoader = new UserInfoLoader(this);
        // The loader only keeps a reference to this manager; cache and userInfoMap are read when
        // it is invoked.
        Object proxyResult =
                PatchProxy.applyOneRefs(infoLoader, null, Memoizer.class, "5");
        this.writeQueue = proxyResult != PatchProxyResult.class ? (Memoizer) proxyResult
                : new Memoizer<>(1, new DelegatingCallHandler(infoLoader));

        this.userInfoMap = new ConcurrentHashMap<>();
        this.cache = new UserInfoChain();
    }

    public final String buildKey(@androidx.annotation.NonNull UserSimpleInfo userSimpleInfo) {
        UserSimpleInfo info = userSimpleInfo;
        Object proxyResult =
                PatchProxy.applyOneRefs(info, this, UserInfoManager.class, "14");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        if (info == null) {
            return "";
        }
        // The key is subBiz_type_mId; e.g. subBiz "im", type 1 and id "42" give "im_1_42". A null
        // user gives the empty string.
        return String.format("%1$s_%2$d_%3$s", info.getSubBiz(), info.getType(), info.getMId());
    }
}
