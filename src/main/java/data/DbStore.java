package data;

import app.db.DatabaseManager;

/** The database of one IM instance, opened on first use. */
public class DbStore {
    public final String instanceKey;

    public DbStore(String instanceKey) {
        this.instanceKey = instanceKey;
    }

    public static DbStore create(String instanceKey) {
        return new DbStore(instanceKey);
    }

    public DatabaseManager getDatabase() {
        return DatabaseManager.getInstance(instanceKey);
    }
}
