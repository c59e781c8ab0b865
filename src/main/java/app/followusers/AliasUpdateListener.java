package app.followusers;

import ae3.z_2;
import app.relation.alias.RelationAliasManager;
import com.kwai.robust.PatchProxy;
import jf3.k0_2;

import java.util.Objects;

import scheduler.AppSchedulers;

/**
 * Forwards alias edits to a background task so the database is never written on the caller's
 * thread.
 */
public final class AliasUpdateListener implements RelationAliasManager.AliasChangeListener {

    public static final AliasUpdateListener INSTANCE = new AliasUpdateListener();

    @Override
    public final void onAliasChanged(String userId, String alias) {
        if (PatchProxy.applyVoidTwoRefs(userId, alias, this, AliasUpdateListener.class, "1")) {
            return;
        }
        FollowUsersStorage.Companion companion = FollowUsersStorage.companion;
        k0_2.o(userId, "userId");
        k0_2.o(alias, "alias");
        Objects.requireNonNull(companion);
        if (!PatchProxy.applyVoidTwoRefs(userId, alias, companion, FollowUsersStorage.Companion.class, "18")) {
            z_2 scheduler = AppSchedulers.ASYNC;
            // The alias is passed unchanged here; the task strips any literal "null".
            scheduler.d(new RemarkUpdateTask(userId, alias));
        }
    }
}
