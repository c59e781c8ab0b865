/* Stand-in for the device-fingerprint (DFP) SDK's request trace: when a request began, how long it took and
   whether it ran in a clone environment. */
package common;

public class DidRequestTrace {
    public long startTime;
    public long costTime;
    public long fetchStartTime;
    public boolean isClone;
}
