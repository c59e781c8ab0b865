/*
 * Built by the caller through setters, then carried to the fans-group page by Java serialization,
 * where the page reads it back through the getters. The activity and callback are transient and
 * come back null after that trip, so the receiving side must set them again before use.
 * getHalfDialogHeight and getHalfRnFragmentHeight turn the screen size into the dialog height, and
 * startRecordTime, getRecordStartTime and clearRecordTime bracket a timing on the monotonic clock.
 */
package app.welvilio.pay;

import android.os.SystemClock;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import java.io.Serializable;

import appenv.AppEnv;
import display.DisplayUtils;

/**
 * What a fans-group page is opened with: the author, where it was opened from, half or full
 * screen, and the ids the page needs. It travels in intents, so the host activity is transient.
 */
public class WelviLioParams implements Serializable {

    /**
     * Transient: not written by serialization, so null in a deserialized copy until setActivity is
     * called again; the callback below behaves the same way.
     */
    private transient GifshowActivity activity;
    private transient WelviLioCallback welviLioCallback;
    /**
     * Defaults to UNKNOWN, so getSource returns a non-null value even when the caller never set a
     * source.
     */
    private WelviLioSourceType source = WelviLioSourceType.UNKNOWN;
    /**
     * Not transient, so serializing these params serializes the user, comment and photo too; each
     * type must be Serializable or writeObject throws NotSerializableException.
     */
    private User authorUser;
    private QComment comment;
    private QPhoto photo;
    /**
     * Defaults to true: isHalf returns true unless setHalf(false) is called.
     */
    private boolean half = true;
    private boolean fansGroupsV2;
    private boolean welviLioPageV2;
    private boolean hasJoinedWelviLio;
    private boolean fromSpringTask;
    private String shareId;
    private String shareUserID;
    private String liveStreamId;
    private String medalType;
    private String welviLioName;
    private String createStatus;
    private String sFLiveTaskParams;
    private String expTag;
    private String interStid;
    private String privilegeId;
    private String drawChanceId;
    private long watchTimeSecond;
    private String luckyBagDetailPageEntrySource;
    private int tabStatus;
    private String anchorUsername;
    private String componentName;
    /**
     * Milliseconds from SystemClock.elapsedRealtime, or 0 when no timing is running; only
     * comparable with other elapsedRealtime values, never with wall-clock times.
     */
    private long recordStartTime;

    /** Set when the page was opened as the owner's own half-screen web dialog. */
    public boolean mIsOriginWelviLio;

    /** Whether the fans-group light badge is lit, as the page last reported. */
    public boolean mIsLight;

    /** Half-dialog height for the screen height: 0.7 of it for the V2 page, else 0.618. */
    public static int getHalfDialogHeight(int screenHeight, WelviLioSourceType source, boolean isPageV2) {
        // The cast truncates toward zero: a 2000 px screen gives 1400 for the V2 page and 1236
        // (from 1236.0) otherwise; 2400 px gives 1680 or 1483 (from 1483.2).
        return (int) (screenHeight * (isPageV2 ? 0.7d : 0.618d));
    }

    public static int getHalfDialogHeight(WelviLioSourceType source, boolean isPageV2) {
        // Takes DisplayUtils.getScreenHeight of the app context as the screen height, so no
        // activity is needed.
        return getHalfDialogHeight(DisplayUtils.getScreenHeight(AppEnv.getAppContext()), source, isPageV2);
    }

    /** The half-dialog height in dp, for the React Native page. */
    public int getHalfRnFragmentHeight() {
        // Pixels are divided by density to give dp, and both steps truncate: a 2400 px screen at
        // density 3 off V2 gives 1483 px, then 494 dp (from 494.33).
        float density = AppEnv.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (getHalfDialogHeight(source, welviLioPageV2) / density);
    }

    public void startRecordTime() {
        // elapsedRealtime keeps counting through deep sleep and ignores clock changes, so the
        // difference to a later call is a true elapsed time.
        recordStartTime = SystemClock.elapsedRealtime();
    }

    public long getRecordStartTime() { return recordStartTime; }

    public void clearRecordTime() {
        // Resets to 0, the same value as before startRecordTime, so 0 means no timing is running.
        recordStartTime = 0;
    }

    public GifshowActivity getActivity() { return activity; }
    public void setActivity(GifshowActivity activity) { this.activity = activity; }
    public WelviLioCallback getWelviLioCallback() { return welviLioCallback; }
    public void setWelviLioCallback(WelviLioCallback callback) { this.welviLioCallback = callback; }
    public WelviLioSourceType getSource() { return source; }
    public void setSource(WelviLioSourceType source) { this.source = source; }
    public User getAuthorUser() { return authorUser; }
    public void setAuthorUser(User authorUser) { this.authorUser = authorUser; }
    public QComment getComment() { return comment; }
    public void setComment(QComment comment) { this.comment = comment; }
    public QPhoto getPhoto() { return photo; }
    public void setPhoto(QPhoto photo) { this.photo = photo; }
    public boolean isHalf() { return half; }
    public void setHalf(boolean half) { this.half = half; }
    public boolean isFansGroupsV2() { return fansGroupsV2; }
    public void setFansGroupsV2(boolean fansGroupsV2) { this.fansGroupsV2 = fansGroupsV2; }
    public boolean isWelviLioPageV2() { return welviLioPageV2; }
    /**
     * Unlike its getter, this setter's name carries an Is prefix; it stores the flag that
     * getHalfRnFragmentHeight passes as isPageV2.
     */
    public void setIsWelviLioPageV2(boolean welviLioPageV2) { this.welviLioPageV2 = welviLioPageV2; }
    public boolean isHasJoinedWelviLio() { return hasJoinedWelviLio; }
    public void setHasJoinedWelviLio(boolean hasJoinedWelviLio) { this.hasJoinedWelviLio = hasJoinedWelviLio; }
    public boolean isFromSpringTask() { return fromSpringTask; }
    public void setFromSpringTask(boolean fromSpringTask) { this.fromSpringTask = fromSpringTask; }
    public String getShareId() { return shareId; }
    public void setShareId(String shareId) { this.shareId = shareId; }
    public String getShareUserID() { return shareUserID; }
    public void setShareUserID(String shareUserID) { this.shareUserID = shareUserID; }
    public String getLiveStreamId() { return liveStreamId; }
    public void setLiveStreamId(String liveStreamId) { this.liveStreamId = liveStreamId; }
    public String getMedalType() { return medalType; }
    public void setMedalType(String medalType) { this.medalType = medalType; }
    public String getWelviLioName() { return welviLioName; }
    public void setWelviLioName(String welviLioName) { this.welviLioName = welviLioName; }
    public String getCreateStatus() { return createStatus; }
    public void setCreateStatus(String createStatus) { this.createStatus = createStatus; }
    public String getSFLiveTaskParams() { return sFLiveTaskParams; }
    public void setSFLiveTaskParams(String params) { this.sFLiveTaskParams = params; }
    public String getExpTag() { return expTag; }
    public void setExpTag(String expTag) { this.expTag = expTag; }
    public String getInterStid() { return interStid; }
    public void setInterStid(String interStid) { this.interStid = interStid; }
    public String getPrivilegeId() { return privilegeId; }
    public void setPrivilegeId(String privilegeId) { this.privilegeId = privilegeId; }
    public String getDrawChanceId() { return drawChanceId; }
    public void setDrawChanceId(String drawChanceId) { this.drawChanceId = drawChanceId; }
    /**
     * Primitive long, so an unset watch time reads as 0.
     */
    public long getWatchTimeSecond() { return watchTimeSecond; }
    public void setWatchTimeSecond(long watchTimeSecond) { this.watchTimeSecond = watchTimeSecond; }
    public String getLuckyBagDetailPageEntrySource() { return luckyBagDetailPageEntrySource; }
    public void setLuckyBagDetailPageEntrySource(String s) { this.luckyBagDetailPageEntrySource = s; }
    public int getTabStatus() { return tabStatus; }
    public void setTabStatus(int tabStatus) { this.tabStatus = tabStatus; }
    public String getAnchorUsername() { return anchorUsername; }
    public void setAnchorUsername(String anchorUsername) { this.anchorUsername = anchorUsername; }
    public String getComponentName() { return componentName; }
    public void setComponentName(String componentName) { this.componentName = componentName; }
}
