/*
 * Relays alias changes from RelationAliasManager into the local followed-user search table. The
 * singleton listener checks that both arguments are non-null and hands a RemarkUpdateTask to the
 * ASYNC scheduler, so the database write happens off the caller's thread.
 */
package app.followusers;

import io.reactivex.Scheduler;
import app.relation.alias.RelationAliasManager;
import com.kwai.robust.PatchProxy;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import schedulers.AppSchedulers;

public final class AliasUpdateListener implements RelationAliasManager.AliasChangeListener {

    public static final AliasUpdateListener INSTANCE = new AliasUpdateListener();

    @Override
    public final void onAliasChanged(String userId, String alias) {
        if (PatchProxy.applyVoidTwoRefs(userId, alias, this, AliasUpdateListener.class, "1")) {
            return;
        }
        FollowUsersStorage.Companion companion = FollowUsersStorage.companion;
        Intrinsics.checkNotNullExpressionValue(userId, "userId");
        Intrinsics.checkNotNullExpressionValue(alias, "alias");
        Objects.requireNonNull(companion);
        // When PatchProxy does not take over the Companion call, the task is queued and the method
        // returns without waiting for the write.
        if (!PatchProxy.applyVoidTwoRefs(userId, alias, companion, FollowUsersStorage.Companion.class, "18")) {
            Scheduler scheduler = AppSchedulers.ASYNC;
            scheduler.scheduleDirect(new RemarkUpdateTask(userId, alias));
        }
    }
}
