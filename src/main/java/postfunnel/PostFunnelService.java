package postfunnel;

import app.misc2.PostItem;

/** The post plugin's funnel reporting, found through PostManager. */
public interface PostFunnelService extends PostItem {
    PostFunnelLogger getFunnelLogger();
}
