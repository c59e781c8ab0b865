package downloadevent;

import com.kwai.framework.model.feed.BaseFeed;

/** The download a callback belongs to: its info with the photo being downloaded. */
public class EventData {
    private final Info info;

    public EventData(BaseFeed entity) {
        this.info = new Info(entity);
    }

    public Info getInfo() {
        return info;
    }

    /** The downloaded photo. */
    public static class Info {
        public final BaseFeed mEntity;

        public Info(BaseFeed entity) {
            this.mEntity = entity;
        }
    }
}
