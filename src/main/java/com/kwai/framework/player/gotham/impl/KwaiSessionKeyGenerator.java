package com.kwai.framework.player.gotham.impl;

import datasource.DataSource;
import datasource.PlayerDataSource;
import session.DefaultSessionKey;
import session.SessionKey;
import session.SessionKeyProvider;

/**
 * Session keys of player data sources; a source that is no player data source gets a key of its own. desId tells
 * apart the sessions of generators that describe the same sources differently (0 unless a subclass sets it).
 */
public abstract class KwaiSessionKeyGenerator implements SessionKeyProvider {
    protected int desId;

    public abstract SessionKey getSessionKey(PlayerDataSource dataSource);

    @Override
    public SessionKey getSessionKey(DataSource dataSource) {
        return dataSource instanceof PlayerDataSource ? getSessionKey((PlayerDataSource) dataSource)
                : new DefaultSessionKey();
    }

    public int getDesId() {
        return desId;
    }
}
