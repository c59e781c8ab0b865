/*
 * Returns the fixed module name social, ignoring the SocialApi argument.
 */
package social.bridge;

public final class SocialBridgeHelper {

    public static String getModuleName(SocialApi api) {
        return "social";
    }

}
