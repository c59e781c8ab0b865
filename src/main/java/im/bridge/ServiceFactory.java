/*
 * Contract for the factory from which SocialModule.SocialProvider picks one of five service
 * objects by requested type.
 */
package im.bridge;

import social.DialogCallback;
import social.DialogInstaller;
import social.EventData;
import social.MapMarker;
import social.RuntimeConfig;

public interface ServiceFactory {
  EventData getGroupService();

  DialogInstaller getContactService();

  MapMarker getConversationService();

  RuntimeConfig getMessageService();

  DialogCallback getUserService();
}
