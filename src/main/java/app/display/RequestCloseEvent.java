/*
 * React Native event for a view id, named "topRequestClose". dispatch sends it with no payload
 * through RCTEventEmitter, targeting the id from getType.
 */
package app.display;

import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;

import app.events.BaseEvent;

public class RequestCloseEvent extends BaseEvent<RequestCloseEvent> {


    public RequestCloseEvent(int viewId) {
        super(viewId);
    }

    @Override
    public String getEventName() {
        return "topRequestClose";
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        if (PatchProxy.applyVoidOneRefs(rctEventEmitter,this,RequestCloseEvent.class,"1")) {
            return;
        }
        rctEventEmitter.receiveEvent(getType(), "topRequestClose",  null);
    }
}
