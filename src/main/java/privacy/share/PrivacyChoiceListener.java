/*
 * Receives the privacy dialog choice: callers pass 0 to cancel and 1 to share.
 */
package privacy.share;

public interface PrivacyChoiceListener {
  void onChoice(int shareChannel);
}
