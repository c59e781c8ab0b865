/*
 * Caches a batch of fetched users in the manager's memory and schedules them for storage, then
 * passes the same list on to the next step of the loader's pipeline.
 */
package app.user.info;

import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import io.reactivex.functions.Function;
import scheduling.AppSchedulers;
import util.CollectionUtils;

import java.util.List;

public final class CacheUserInfoFunction implements Function {
    public final UserInfoManager manager;

    @Override
    public final Object apply(Object obj) {
        UserInfoManager userInfoManager = this.manager;
        List list = (List) obj;
        CollectionUtils.filter(list, NonNullUserPredicate.INSTANCE);
        for (UserSimpleInfo userSimpleInfo : (List<UserSimpleInfo>) list) {
            UserSimpleInfo resolved = userInfoManager.cache.resolve(userSimpleInfo);
            userInfoManager.userInfoMap.put(userInfoManager.buildKey(resolved), resolved);
        }
        // The writer gets the original list, not the resolved entries put into userInfoMap, and
        // runs later on AppSchedulers.async, so apply returns before anything is stored.
        UserInfoCacheWriter writer = new UserInfoCacheWriter(list);//缓存用户信息
        AppSchedulers.async.scheduleDirect(writer);
        return list;
    }

    public CacheUserInfoFunction(UserInfoManager userInfoManager) {
        this.manager = userInfoManager;
    }
}
