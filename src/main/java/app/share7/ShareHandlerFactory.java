/*
 * Groups the parts a share flow draws on: a photo-specific share service factory, the panel
 * provider, the action handler and the logger.
 */
package app.share7;

import com.velbeno.gifshow.entity.QPhoto;

import share.RawShareServiceFactory;
import share.ShareConfiguration;
import logging.ShareLogger;

public interface ShareHandlerFactory {
    <T extends ShareConfiguration> RawShareServiceFactory<T> createShareHandler(QPhoto photo);

    SharePanelProvider getPanelProvider();

    ShareActionHandler getActionHandler();

    ShareLogger getLogger();
}
