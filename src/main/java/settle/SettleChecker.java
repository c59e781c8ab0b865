package settle;

/**
 * Checks whether a panel has settled, moving it to its rest position when needed.
 */
public interface SettleChecker {
    boolean checkSettled();
}
