package platform;

/**
 * What a platform registers with KxbManager: where its bundles are stored, its bundle check and
 * its rollback handling (both may be null), and an optional extra value.
 */
public final class PlatformConfig {
    public final Object storage;
    public final PlatformChecker checker;
    public final RollbackExecutor rollbackExecutor;
    public final Object extra;

    public PlatformConfig(Object storage, PlatformChecker checker, RollbackExecutor rollbackExecutor, Object extra) {
        this.storage = storage;
        this.checker = checker;
        this.rollbackExecutor = rollbackExecutor;
        this.extra = extra;
    }

    public PlatformChecker getChecker() {
        return checker;
    }

    public RollbackExecutor getRollbackExecutor() {
        return rollbackExecutor;
    }
}
