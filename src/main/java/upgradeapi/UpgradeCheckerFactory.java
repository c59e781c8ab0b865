package upgradeapi;

/** Makes the checker an upgrade check runs with. */
public interface UpgradeCheckerFactory {
    UpgradeChecker create();
}
