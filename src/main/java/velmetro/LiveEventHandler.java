/*
 * A live service contract that receives ad log actions to handle.
 */
package velmetro;

import app.live.service.LiveService;

import adlog.AdLogAction;

public interface LiveEventHandler extends LiveService {
    void handleEvent(AdLogAction action);
}
