/*
 * Persists one alias change made by RelationAliasManager.updateAlias on AppSchedulers.async. It
 * writes the target user's alias to AliasStore and saves the manager's whole aliasMap to
 * preferences.
 */
package app.relation.alias;

import aliasprefs.AliasPrefs;

import aliasstore.AliasStore;

import java.util.Objects;

import util.StringUtils;

public final class AliasSaveTask implements Runnable {
    public final RelationAliasManager manager;
    public final String alias;
    public final String targetUserId;

    public AliasSaveTask(RelationAliasManager manager, String alias, String targetUserId) {
        this.manager = manager;
        this.alias = alias;
        this.targetUserId = targetUserId;
    }

    @Override
    public final void run() {
        RelationAliasManager aliasManager = this.manager;
        String alias = this.alias;
        String targetUserId = this.targetUserId;
        // The map that gets saved is whatever aliasMap holds when the task runs, so it also
        // includes changes made after this task was scheduled.
        Objects.requireNonNull(aliasManager);
        // An empty alias is stored as "" to clear it; the shared map snapshot is saved either way.
        if (!StringUtils.isEmpty(alias)) {
            AliasStore.instance().saveAlias(targetUserId, alias);
            AliasPrefs.saveAliasMap(aliasManager.aliasMap);
        }
        else {
            AliasStore.instance().saveAlias(targetUserId, "");
            AliasPrefs.saveAliasMap(aliasManager.aliasMap);
        }
    }
}
