/*
 * Applies a fetched alias list to RelationAliasManager. It saves the new modify time, merges each
 * entry into the manager's map and AliasStore, and then persists the whole map. If no valid user
 * is signed in, it reloads the saved map instead. A result requested for a different user id is
 * dropped.
 */
package app.relation.alias;

import aliasapi.AliasListResponse;

import aliasprefs.AliasPrefs;

import aliasstore.AliasStore;

import com.kwai.framework.model.user.QCurrentUser;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.Objects;

import logging.Logger;

import util.StringUtils;

public final class AliasLoadConsumer implements Consumer {
    public final RelationAliasManager manager;
    public final String userId;

    public AliasLoadConsumer(RelationAliasManager manager, String userId) {
        this.manager = manager;
        this.userId = userId;
    }

    @Override
    public final void accept(Object obj) {
        RelationAliasManager aliasManager = this.manager;
        String userId = this.userId;
        AliasListResponse response = (AliasListResponse)obj;
        Objects.requireNonNull(aliasManager);
        Logger.log("loadFinish", "RelationAliasManager");
        if (!QCurrentUser.me().isValidUser()) {
            Logger.log("updateAliasList userId:" + QCurrentUser.me().getId() + " isLogined:" + QCurrentUser.me().isLogined(), "RelationAliasManager");
            // With no valid user the network result is not used at all; the cached aliases are
            // reloaded instead.
            aliasManager.loadAliasMap();
        }
        // Apply the result only if it still belongs to the user who requested it.
        else if (!StringUtils.isEmpty(userId) && userId.equals(QCurrentUser.me().getId())) {
            // Entries are merged, so keys missing from the response stay in aliasMap. Example: for
            // current user "42", item 7→"Bob" goes into the map as "42#7"→"Bob" and into
            // AliasStore as 7→"Bob".
            AliasPrefs.setModifyTime(response.mRelationAliasModifyTime);
            final Iterator iterator = response.mRelationAliasList.iterator();
            while (iterator.hasNext()) {
                final AliasListResponse.AliasItem aliasItem = (AliasListResponse.AliasItem) iterator.next();
                // Null items in the list are skipped.
                if (aliasItem != null) {
                    aliasManager.aliasMap.put(aliasManager.getUserAliasPrefix() + aliasItem.mUserId, aliasItem.mAlias);
                    AliasStore.instance().saveAlias(aliasItem.mUserId, aliasItem.mAlias);
                }
            }
            AliasPrefs.saveAliasMap(aliasManager.aliasMap);
        }
    }
}
