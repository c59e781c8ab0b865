package slidelog;

import androidx.fragment.app.Fragment;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.velbeno.gifshow.entity.QPhoto;

import app.metrics2.EventReporter;

/** Log state of one slide page: its photo, how it was shown and left, and the page it came from. */
public class SlideLogger {
    public final QPhoto photo;
    public int showType;
    public int leaveAction;
    public ClientEvent.UrlPackage referUrlPackage;

    public SlideLogger(QPhoto photo) {
        this.photo = photo;
    }

    /** The logger of a slide page fragment; null for other fragments and pages without a photo. */
    public static SlideLogger getLogger(Fragment fragment) {
        return fragment instanceof GrootBaseFragment ? ((GrootBaseFragment) fragment).getSlideLogger() : null;
    }

    public boolean isLiveStream() {
        return photo.isLiveStream();
    }

    public BaseFeed getBaseFeed() {
        return photo.mEntity;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setLeaveAction(int leaveAction) {
        this.leaveAction = leaveAction;
    }

    public void setReferUrlPackage(ClientEvent.UrlPackage urlPackage) {
        this.referUrlPackage = urlPackage;
    }

    /** Reports a click (event type 1) of the element on this page about the feed. */
    public void onButtonClicked(BaseFeed feed, String elementName, int sourceType, int subSourceType, int direction,
            int action, String params, Object extra) {
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.action = action;
        element.action2 = elementName;
        element.params = params;
        EventReporter.report(1, element, feed);
    }
}
