package degrade;

/** Whether a React Native bundle is to be degraded, and why. */
public final class DegradeInfo {

    /** Why a bundle is degraded; receivers get the ordinal. */
    public enum Reason {
        NONE, NETWORK_DEGRADE
    }

    public final boolean needDegrade;
    public final Reason reason;

    public DegradeInfo(boolean needDegrade, Reason reason) {
        this.needDegrade = needDegrade;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "DegradeInfo{needDegrade=" + needDegrade + ", reason=" + reason + "}";
    }
}
