/*
 * React Native event for a view id, named "topShow". dispatch sends it with no payload through
 * RCTEventEmitter to the id from getType.
 */
package app.display;

import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;

import app.events.BaseEvent;

public class ShowEvent2 extends BaseEvent<ShowEvent2> {

    public ShowEvent2(int viewId) {
        super(viewId);
    }

    @Override
    public String getEventName() {
        return "topShow";
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        if (PatchProxy.applyVoidOneRefs(rctEventEmitter,this,ShowEvent2.class,"1")) {
            return;
        }
        rctEventEmitter.receiveEvent(getType(), "topShow",  null);
    }
}
