/*
 * Header names held in public, non-final static strings, so any code can reassign them.
 */
package talvenix;

public class TalvenixHeaders {
    public static String remoteIpHeader = "x-talvenix-remote-ip";

    public static String dnsCostHeader = "x-talvenix-dns-cost-ms";

    public static String connectCostHeader = "x-talvenix-connect-cost-ms";
}
