/*
 * Startup module, reporting priority 13, that connects the follow-users feature to app-wide
 * events. execute first refreshes the stored current user id. It then subscribes singleton
 * handlers to RxBus main-thread streams for login, logout, follow updates, favorited users and
 * block events, and registers the alias listener with the RelationAliasManager taken from
 * ServiceLocator. Each step runs only when PatchProxy does not take over the call, so a handled
 * hook on the storage companion skips the whole chain.
 */
package com.velbeno.gifshow.follow.init;

import com.kwai.framework.init.TTIInitModule;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.Objects;

import event.BlockUserEvent;
import event.FollowUpdateEvent;

import app.followusers.AliasUpdateListener;
import app.followusers.BlockEventHandler;
import app.followusers.FavoritedEventHandler;
import app.followusers.FollowConfig;
import app.followusers.FollowStatusHandler;
import app.followusers.FollowUsersStorage;
import app.followusers.LoginSyncHandler;
import app.followusers.LogoutHandler;

import account.UserLoginEvent;
import account.UserLogoutEvent;

import service.ServiceLocator;

import favorite.FavoriteUserEvent;

import misc.SharedHolder;

import app.relation.alias.RelationAliasManager;

public final class FollowInitModule extends TTIInitModule {

    @Override
    public int getPriority() {
        return 13;
    }

    @Override
    public void execute(SharedHolder holder) {
        if (!PatchProxy.applyVoidOneRefs(holder, this, FollowInitModule.class, "1")) {
            // Reading this static field makes FollowConfig initialize before the handlers below
            // are wired; a null value throws NullPointerException and stops execute.
            Objects.requireNonNull(FollowConfig.EMPTY_HOLDER);
            FollowUsersStorage.Companion storage = FollowUsersStorage.companion;
            Objects.requireNonNull(storage);
            if (!PatchProxy.applyVoid(null, storage, FollowUsersStorage.Companion.class, "5")) {
                // Runs before any subscription is made, so events handled afterwards start from
                // the refreshed user id.
                storage.updateCurrentUserId();
                RxBus rxBus = RxBus.INSTANCE;
                rxBus.toObservable(UserLoginEvent.class, RxBus.ThreadMode.MAIN).subscribe(LoginSyncHandler.instance);
                rxBus.toObservable(UserLogoutEvent.class, RxBus.ThreadMode.MAIN).subscribe(LogoutHandler.instance);
                RelationAliasManager aliasManager = (RelationAliasManager) ServiceLocator.get(-1878684066);
                AliasUpdateListener listener = AliasUpdateListener.INSTANCE;
                Objects.requireNonNull(aliasManager);
                // The listener is added only when it is non-null and the manager's own patch hook
                // does not handle the call.
                if (!PatchProxy.applyVoidOneRefs(listener, aliasManager, RelationAliasManager.class, "7") && listener != null) {
                    aliasManager.changeListeners.add(listener);
                }
                rxBus.toObservable(FollowUpdateEvent.class, RxBus.ThreadMode.MAIN).subscribe(FollowStatusHandler.instance);
                rxBus.toObservable(FavoriteUserEvent.class, RxBus.ThreadMode.MAIN).subscribe(FavoritedEventHandler.instance);
                rxBus.toObservable(BlockUserEvent.class, RxBus.ThreadMode.MAIN).subscribe(BlockEventHandler.instance);
            }
        }
    }
}
