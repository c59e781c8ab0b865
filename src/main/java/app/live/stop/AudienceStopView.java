/*
 * Live service view that keeps StopNotifier instances, takes an integer style and reports audience
 * visibility.
 */
package app.live.stop;

import app.live.service.LiveService;

public interface AudienceStopView extends LiveService {
    public abstract void addNotifier(StopNotifier notifier);
    public abstract void removeNotifier(StopNotifier notifier);
    public abstract void setStyle(int style);
    public abstract boolean isAudienceVisible();
}
