/*
 * Builds a background Observable of GroupMemberListData for a user. Avatar URLs go through
 * SafeNameFetchFunction until a non-empty result arrives, and that result then goes through
 * NameFetchFunction. ConversationIdMapper combines it with the owner chat id and a description
 * formatted with the user's name.
 */
package com.kwai.component.welvilio.chat;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import app.group.GroupMemberListData;

import app.misc2.ResourceUtils;

import chat.upload.ConversationIdMapper;

import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import schedulers.AppSchedulers;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public final class WelviLioAvatarLoader {
    @SuppressLint("CheckResult")
    public static Observable<GroupMemberListData> prepareAvatar(@NonNull UserInfo userInfo, @NonNull String ownerChatId) {
        Object result = PatchProxy.applyTwoRefs(userInfo, ownerChatId, null, WelviLioAvatarLoader.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable<GroupMemberListData>) result;
        }
        String name = ResourceUtils.getStringFormatted(R.string.fans_group_chat_description, userInfo.mName);
        // mHeadUrl goes first, followed by each non-empty mHeadUrls entry. Duplicate URLs are
        // kept.
        List<String> urlList = new ArrayList<>();
        if (!StringUtils.isEmpty(userInfo.mHeadUrl)) {
            urlList.add(userInfo.mHeadUrl);
        }
        CDNUrl[] cdnUrls = userInfo.mHeadUrls;
        if (cdnUrls != null && cdnUrls.length > 0) {
            for (CDNUrl url : cdnUrls) {
                if (!StringUtils.isEmpty(url.mUrl))
                    urlList.add(url.mUrl);
            }
        }
        // takeUntil passes items up to and including the first non-empty one, and lastOrError
        // keeps the last item passed. For example, with URLs [a, b], if a fails and b yields "x",
        // the result is "x". If both fail, the result is "", and with no URLs lastOrError signals
        // an error. Because flatMap can interleave results, the winner is the first to arrive, not
        // the first URL.
        return Observable.fromIterable(urlList)
                .flatMap(SafeNameFetchFunction.INSTANCE)
                .takeUntil(NonBlankPredicate.INSTANCE)
                .lastOrError()
                .toObservable()
                .flatMap(NameFetchFunction.INSTANCE)
                .flatMap(new ConversationIdMapper(ownerChatId, name))
                .subscribeOn(AppSchedulers.BACKGROUND);
    }
}
