/*
 * Empty class; ShareServiceFactory uses it as the patch hook key for the privacy tip check.
 */
package privacy.share;

public final class PrivacyShareHelper {
}
