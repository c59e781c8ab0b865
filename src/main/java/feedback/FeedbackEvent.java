package feedback;

import engine.event.Event;

/** A user's feedback on a channel's engine result, of a type such as "dislike". */
public final class FeedbackEvent implements Event {
    public final String type;
    public final int channelId;
    public final int subChannel;

    public FeedbackEvent(String type, int channelId, int subChannel) {
        this.type = type;
        this.channelId = channelId;
        this.subChannel = subChannel;
    }
}
