package rn.image;

import android.content.Context;

import com.facebook.drawee.view.GenericDraweeView;

import app.events.BaseEvent;

/**
 * The KRN image view (a Fresco drawee view) as its animation listener reads it: the current source, and the
 * frame and loop counts of an animated image (maxLoops of 0 or less plays without end).
 */
public class MapHostView extends GenericDraweeView {
    public Source source;
    public int lastFrame = -1;
    public int maxLoops;
    public int loopCount;

    public MapHostView(Context context) {
        super(context);
    }

    /** An image source: the uri the view loads. */
    public static class Source {
        private final String uri;

        public Source(String uri) {
            this.uri = uri;
        }

        public String getUri() {
            return uri;
        }
    }

    /** Sends image events on to the page's script. */
    public interface EventSender {
        void dispatchEvent(BaseEvent<?> event);
    }

    /** What an animation listener of the view works on: the view and its event sender. */
    public static class AnimationListenerOwner {
        public final MapHostView hostView;
        public final EventSender dispatcher;

        public AnimationListenerOwner(MapHostView hostView, EventSender dispatcher) {
            this.hostView = hostView;
            this.dispatcher = dispatcher;
        }
    }
}
