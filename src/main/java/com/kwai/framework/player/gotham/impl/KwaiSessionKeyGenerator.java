package com.kwai.framework.player.gotham.impl;

import datasource.DataSource;
import datasource.PlayerDataSource;
import session.DefaultSessionKey;
import session.SessionKey;
import session.SessionKeyProvider;

/**
 * Keys the sessions of player data sources; other data sources each get a fresh key. The des id
 * tells apart sessions of the same media in different places.
 */
public abstract class KwaiSessionKeyGenerator implements SessionKeyProvider {

    public abstract SessionKey getSessionKey(PlayerDataSource dataSource);

    @Override
    public SessionKey getSessionKey(DataSource dataSource) {
        return dataSource instanceof PlayerDataSource ? getSessionKey((PlayerDataSource) dataSource) : new DefaultSessionKey();
    }

    public int getDesId() {
        return 0;
    }
}
