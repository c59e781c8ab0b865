package postfunnel;

import com.google.gson.Gson;
import com.kuaishou.protobuf.photo.funnel.PostFunnelStat;

import java.util.concurrent.Executor;

import logging.EventLogger;
import threads.ThreadPools;

/**
 * Collects the funnel stat of the post session on its own single thread and logs the whole stat
 * each time an entry is added, under the event name the adding step gives.
 */
public class PostFunnelLogger {
    public final Executor executor = ThreadPools.newExecutor("post-funnel", 1);
    public final PostFunnelStat.Builder stat = PostFunnelStat.newBuilder();

    public Executor getExecutor() {
        return executor;
    }

    public void report(String event) {
        EventLogger.logCustomEvent(event, new Gson().toJson(stat.build()));
    }
}
