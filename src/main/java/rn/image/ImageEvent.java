/*
 * Carries one image-view event of seven numbered kinds and turns it into a named event with a
 * payload for the React Native emitter. The type constant picks both the event name, through
 * nameOf, and which payload fields dispatch fills in. The constructors differ in which of uri,
 * size, extra text and frame counts they set.
 */
package rn.image;

import app.events.BaseEvent;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

public class ImageEvent extends BaseEvent<ImageEvent> {

  public static final int ON_ERROR = 1;
  public static final int ON_LOAD = 2;
  public static final int ON_LOAD_END = 3;
  public static final int ON_LOAD_START = 4;
  public static final int ON_PROGRESS = 5;
  public static final int ON_GIF_END = 6;
  public static final int ON_ANIMATED_FRAME = 7;

  public final int eventType;
  public final String uri;
  public final int width;
  public final int height;
  public final String extra;

  /**
   * Set only by the frame-count constructor; left null otherwise, which getIntOrZero reads as
   * zero.
   */
  public Map<String, Integer> frameCounts;

  /**
   * Used for animated-frame events: size is zero and extra is null.
   */
  public ImageEvent(int viewTag, int eventType, final String uri, Map<String, Integer> frameCounts) {
    super(viewTag);
    this.eventType = eventType;
    this.uri = uri;
    width = 0;
    height = 0;
    extra = null;
    this.frameCounts = frameCounts;
  }

  /**
   * For load and error events: for load, extra is parsed as the animated-image flag; for error, it
   * becomes the error message.
   */
  public ImageEvent(int viewTag, int eventType, final String uri, int width, int height, final String extra) {
    super(viewTag);
    this.eventType = eventType;
    this.uri = uri;
    this.width = width;
    this.height = height;
    this.extra = extra;
  }

  /**
   * Leaves uri null, so dispatch sends no payload for this event unless its type is load or error.
   */
  public ImageEvent(int viewTag, int eventType) {
    this(viewTag, eventType, null, 0, 0, null);
  }

  @Override
  public short getCoalescingKey() {
    // The key is just the type, so two events share a key exactly when they have the same type.
    return (short) eventType;
  }

  @Override
  public String getEventName() {
    Object result = PatchProxy.apply(null, this, ImageEvent.class, "2");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return nameOf(eventType);
  }

  public static String nameOf(int eventType) {
    if (PatchProxy.isSupport(ImageEvent.class)) {
      Object result = PatchProxy.applyOneRefs(eventType, null, ImageEvent.class, "1");
      if (result != PatchProxyResult.class) {
        return (String) result;
      }
    }
    switch (eventType) {
      case ON_ERROR:
        return "onKwaiImageError";
      case ON_LOAD:
        return "onKwaiImageLoad";
      case ON_LOAD_END:
        return "onKwaiImageLoadEnd";
      case ON_LOAD_START:
        return "onKwaiImageLoadStart";
      case ON_PROGRESS:
        return "onKwaiImageProgress";
      case ON_GIF_END:
        return "onKwaiImageGifPlayEnd";
      case ON_ANIMATED_FRAME:
        return "onKwaiImageAnimatedFrame";
    }
    // Any value other than the seven constants, such as 0 or 8, throws, so getEventName fails for
    // an event built with such a type.
    throw new IllegalStateException("Invalid image event: " + Integer.toString(eventType));
  }

  @Override
  public void dispatch(RCTEventEmitter rctEventEmitter) {
    if (PatchProxy.applyVoidOneRefs(rctEventEmitter, this, ImageEvent.class, "3")) {
      return;
    }
    WritableMap eventData = null;

    // The payload stays null unless there is a uri or the type is load or error; an animated-frame
    // event with a null uri therefore loses its frame counts.
    if (uri != null || (eventType == ON_LOAD) || (eventType == ON_ERROR)) {
      eventData = Arguments.createMap();

      if (uri != null) {
        eventData.putString("uri", uri);
      }
      if (eventType == ON_LOAD) {
        eventData.putDouble("width", width);
        eventData.putDouble("height", height);
        // Boolean.parseBoolean yields true only for the text true in any letter case; a null extra
        // gives false.
        eventData.putBoolean("isAnimatedImage", Boolean.parseBoolean(extra));
        if (uri != null) {
          eventData.putString("url", uri);
        }
      } else if (eventType == ON_ERROR) {
        eventData.putString("error", extra);
      } else if (eventType == ON_ANIMATED_FRAME) {
        eventData.putInt("totalFrameCount", getIntOrZero(frameCounts, "totalFrameCount"));
        eventData.putInt("currentFrame", getIntOrZero(frameCounts, "currentFrame"));
      }
    }

    rctEventEmitter.receiveEvent(getType(), getEventName(), eventData);
  }

  public final int getIntOrZero(Map<String, Integer> counts, String key) {
    Object result = PatchProxy.applyTwoRefs(counts, key, this, ImageEvent.class, "4");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }

    // Returns 0 for a null map or a missing key, so a frame event keeps a numeric field either
    // way.
    return counts != null && counts.containsKey(key) ? counts.get(key) : 0;
  }
}
