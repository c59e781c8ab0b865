/*
 * A mutable launch-params bean. The three-argument constructor fills author, source and
 * membership, and the remaining fields are set one by one before the object is sent. Being
 * Serializable, it can travel whole inside an Intent or Bundle.
 */
package app.launch;

import java.io.Serializable;

/**
 * Launch params of a fans-group (koi) page, sent to the page as JSON and handed back in its emit
 * data.
 */
public class LaunchParams implements Serializable {

    private String authorId;
    private String source;
    /**
     * Kept as a String, not a boolean, so whatever text the caller gives is passed on unchanged.
     */
    private String isMember;
    private String headerUrl;
    private String commenterId;
    private String commentId;
    private String shareId;
    private String shareUserId;
    private String liveStreamId;
    private String photoId;
    private String welviLioStatus;
    private int fullScreen;
    private String expTag;
    private String interStid;
    /**
     * Stays false unless setFollowing is called.
     */
    private boolean following;
    private String privilegeId;
    private String drawChanceId;
    /**
     * The watch time is kept in seconds as a long.
     */
    private long watchTimeSecond;
    private String luckyBagDetailPageEntrySource;
    private int tabStatus;
    private boolean welviLioPageV2;
    private String anchorUsername;
    /**
     * Stays 0.0 unless setHeight is called.
     */
    private double height;

    /**
     * Leaves every String null, every number 0 and every boolean false until the setters run.
     */
    public LaunchParams() {
    }

    /**
     * The only way to set source and isMember, since neither has a setter.
     */
    public LaunchParams(String authorId, String source, String isMember) {
        this.authorId = authorId;
        this.source = source;
        this.isMember = isMember;
    }

    public String getAuthorId() { return authorId; }
    public void setAuthorId(String authorId) { this.authorId = authorId; }
    public String getSource() { return source; }
    public String getIsMember() { return isMember; }
    public String getHeaderUrl() { return headerUrl; }
    public void setCommenterId(String commenterId) { this.commenterId = commenterId; }
    public void setCommentId(String commentId) { this.commentId = commentId; }
    public String getShareId() { return shareId; }
    public void setShareId(String shareId) { this.shareId = shareId; }
    public void setShareUserId(String shareUserId) { this.shareUserId = shareUserId; }
    public String getLiveStreamId() { return liveStreamId; }
    public void setLiveStreamId(String liveStreamId) { this.liveStreamId = liveStreamId; }
    public void setPhotoId(String photoId) { this.photoId = photoId; }
    public void setWelviLioStatus(String welviLioStatus) { this.welviLioStatus = welviLioStatus; }
    /** 1 for a full-screen page, 0 for a half-screen one. */
    public int isFullScreen() { return fullScreen; }
    /**
     * Takes any int, so values other than 1 and 0 are stored as given.
     */
    public void setFullScreen(int fullScreen) { this.fullScreen = fullScreen; }
    public void setExpTag(String expTag) { this.expTag = expTag; }
    public void setInterStid(String interStid) { this.interStid = interStid; }
    public void setFollowing(boolean following) { this.following = following; }
    public void setPrivilegeId(String privilegeId) { this.privilegeId = privilegeId; }
    public void setDrawChanceId(String drawChanceId) { this.drawChanceId = drawChanceId; }
    public void setWatchTimeSecond(long watchTimeSecond) { this.watchTimeSecond = watchTimeSecond; }
    /**
     * Although the parameter is named source, it sets luckyBagDetailPageEntrySource and leaves the
     * source field alone.
     */
    public void setLuckyBagDetailPageEntrySource(String source) { this.luckyBagDetailPageEntrySource = source; }
    public void setTabStatus(int tabStatus) { this.tabStatus = tabStatus; }
    public void setWelviLioPageV2(boolean welviLioPageV2) { this.welviLioPageV2 = welviLioPageV2; }
    public void setAnchorUsername(String anchorUsername) { this.anchorUsername = anchorUsername; }
    public void setHeight(double height) { this.height = height; }
}
