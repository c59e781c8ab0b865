package slidelog;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/** Statistics of one slide session: the page it started from and how often the user slid each way. */
public class SlideStatistics {
    public ClientEvent.UrlPackage urlPackage;
    public int forwardSlideCount;
    public int backwardSlideCount;
}
