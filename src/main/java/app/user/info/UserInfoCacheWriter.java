/*
 * Writes a batch of users to the database when run, on whatever thread runs it, here the
 * AppSchedulers.async scheduler used by CacheUserInfoFunction.
 */
package app.user.info;

import com.kwai.robust.PatchProxy;
import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import db.UserInfoDbHelper;

import java.util.List;

public final class UserInfoCacheWriter implements Runnable {
    public final List infos;

    @Override
    public final void run() {
        List<UserSimpleInfo> userInfos = this.infos;
        UserInfoDbHelper holder = UserInfoDbHelper.getInstance();
        if (PatchProxy.applyVoidOneRefs(userInfos, holder, UserInfoDbHelper.class, "10")) {
            return;
        }
        // With no daoSession, the batch is dropped without an error.
        if (holder.daoSession != null) {
            for (UserSimpleInfo userSimpleInfo : userInfos) {
                // updateNamePY is called on every entry before the insert so the stored rows carry
                // its result; insertOrReplaceInTx then writes the whole batch in one transaction.
                userSimpleInfo.updateNamePY();
            }
            holder.daoSession.getUserSimpleInfoDao().insertOrReplaceInTx(userInfos);
        }
    }

    public UserInfoCacheWriter(List list) {
        this.infos = list;
    }
}
