package upgradeapi;

/** Asks the upgrade server whether a newer build is on offer. */
public interface UpgradeChecker {
    /**
     * silent: the check was not asked for by the user; forceCheck: ask even when a recent check
     * already answered.
     */
    void check(UpgradeCheckListener listener, boolean silent, boolean forceCheck);
}
