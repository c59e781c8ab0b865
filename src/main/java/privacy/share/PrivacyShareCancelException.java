/*
 * Error that PrivacyShareService's stream fails with when the dialog choice is 0.
 */
package privacy.share;

public final class PrivacyShareCancelException extends Throwable {
  public PrivacyShareCancelException(String name) {
    super(name);
  }
}
