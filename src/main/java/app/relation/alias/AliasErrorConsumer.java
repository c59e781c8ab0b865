/*
 * Handles a failed alias-list request by falling back to the aliases saved in preferences through
 * loadAliasMap, then logs the error message.
 */
package app.relation.alias;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class AliasErrorConsumer implements Consumer {
    public final RelationAliasManager manager;

    public AliasErrorConsumer(RelationAliasManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        RelationAliasManager aliasManager = this.manager;
        Throwable throwable = (Throwable)obj;
        aliasManager.loadAliasMap();
        Logger.log(throwable.getMessage(), "RelationAliasManager");
    }
}
