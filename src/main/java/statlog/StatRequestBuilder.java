package statlog;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.velbeno.gifshow.log.model.FeedLogCtx;

/** One statistics record to report, with the log context of the feed it belongs to. */
public class StatRequestBuilder {
    public ClientStat.StatPackage statPackage;
    public FeedLogCtx feedLogCtx;

    public StatRequestBuilder setStatPackage(ClientStat.StatPackage statPackage) {
        this.statPackage = statPackage;
        return this;
    }

    public StatRequestBuilder setFeedLogCtx(FeedLogCtx feedLogCtx) {
        this.feedLogCtx = feedLogCtx;
        return this;
    }
}
