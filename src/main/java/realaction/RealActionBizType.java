package realaction;

/** The business a list's real-action (real show) reports are counted under. */
public class RealActionBizType {
    public final int bizType;

    public RealActionBizType(int bizType) {
        this.bizType = bizType;
    }
}
