/*
 * Carries a measured width and height to the React Native JavaScript side as a
 * topContentSizeChange event. dispatch() sends the map built by serialize() through the emitter.
 * Both methods first ask PatchProxy whether a patch handles the call.
 */
package app.reactnative.contentsize;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.events.BaseEvent;

public class ContentSizeEvent extends BaseEvent<ContentSizeEvent> {
    public float height;
    public float width;

    @Override
    public String getEventName() {
        return "topContentSizeChange";
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        // When the proxy reports that it handled the call, the default emission is skipped.
        if (!PatchProxy.applyVoidOneRefs(rctEventEmitter, this, ContentSizeEvent.class, "1")) {
            rctEventEmitter.receiveEvent(getType(), "topContentSizeChange", serialize());
        }
    }

    private WritableMap serialize() {
        Object apply = PatchProxy.apply(null, this, ContentSizeEvent.class, "2");
        // PatchProxyResult.class marks that no patch applies; any other returned object is used as
        // the payload.
        if (apply != PatchProxyResult.class) {
            return (WritableMap) apply;
        }
        WritableMap createMap = Arguments.createMap();
        WritableMap createMap2 = Arguments.createMap();
        createMap2.putDouble("width", this.width);
        createMap2.putDouble("height", this.height);
        // For width 120.5 and height 40, the payload is {contentSize:{width:120.5,height:40},
        // target:getType()}, with the floats widened to double.
        createMap.putMap("contentSize", createMap2);
        createMap.putInt("target", getType());
        return createMap;
    }

    public ContentSizeEvent(int type, float width, float height) {
        super(type);
        this.width = width;
        this.height = height;
    }
}
