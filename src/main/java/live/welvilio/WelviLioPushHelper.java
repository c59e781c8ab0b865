/*
 * An empty class whose instances serve only as a patch-hook target during push handling.
 */
package live.welvilio;

public class WelviLioPushHelper {
}
