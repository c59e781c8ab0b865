/*
 * Keeps one settings holder per account id, created on first request and kept in the map; update
 * swaps in new settings, and the volatile field lets any thread read them.
 */
package app.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.settings.ConfigProto;

/** The IM settings of each account; null until the account's settings arrived. */
public final class AccountConfig {
    private static final Map<String, AccountConfig> INSTANCES = new ConcurrentHashMap<>();

    public volatile ConfigProto.ConfigData config;

    public static AccountConfig getInstance(String accountId) {
        // ConcurrentHashMap takes no null key, so a null id shares the holder of the empty id.
        String key = accountId == null ? "" : accountId;
        AccountConfig accountConfig = INSTANCES.get(key);
        if (accountConfig == null) {
            accountConfig = new AccountConfig();
            // When two threads race, the one whose put loses adopts the stored holder, so each key
            // yields one instance.
            AccountConfig old = INSTANCES.putIfAbsent(key, accountConfig);
            if (old != null) {
                accountConfig = old;
            }
        }
        return accountConfig;
    }

    public void update(ConfigProto.ConfigData data) {
        this.config = data;
    }
}
