/*
 * Holds what the photo detail page logs about one viewing. It keeps ten final IntervalTracker
 * objects, each made at construction with a fixed label, so each getter returns the same tracker
 * for the whole life of the object. It also keeps plain counters, the enter and leave times and
 * actions, and the search parameters. Nothing here starts, stops or resets a tracker or a value:
 * callers write the public fields and call the trackers themselves, and the getters only read.
 */
package com.kwai.component.photo.detail.core.log;

import app.metrics2.IntervalTracker;
import search.SearchParams;

/**
 * What the photo detail page records while a photo is viewed: the time spans of each state (player
 * out of sight, page in background, comments open ...), counts, the enter/leave moments and the
 * search the photo was opened from.
 */
public class PhotoDetailLoggerFieldProvider {
    /**
     * The label is fixed when the object is built, and the field is final, so a caller can keep a
     * reference to the tracker across the whole viewing.
     */
    public final IntervalTracker playerOutOfSightByScrollTTS = new IntervalTracker("outOfSightByScroll");
    public final IntervalTracker pageBackgroundTTS = new IntervalTracker("pageBackground");
    public final IntervalTracker enterProfileFragmentTTS = new IntervalTracker("enterProfile");
    public final IntervalTracker commentStayTTS = new IntervalTracker("commentStay");
    public final IntervalTracker hiddenCommentStayTTS = new IntervalTracker("hiddenCommentStay");
    public final IntervalTracker commentMaximizeTTS = new IntervalTracker("commentMaximize");
    public final IntervalTracker playerPauseTSS = new IntervalTracker("playerPause");
    public final IntervalTracker playerActualPlayingTSS = new IntervalTracker("playerActualPlaying");
    public final IntervalTracker landScapeTss = new IntervalTracker("landscape");
    public final IntervalTracker afkTSS = new IntervalTracker("afk");
    /**
     * The counters, times and actions are public and start at 0 by language default, so a value of
     * 0 cannot be told apart from one that was never set.
     */
    public int hiddenCommentCnt;
    public int enterLandScapeCount;
    /**
     * Stays null until a caller assigns it.
     */
    public String wolverinePerformanceLevel;
    public long enterTime;
    public long leaveTime;
    public int leaveAction;
    public int enterAction;
    /**
     * The only private field; it changes only through setSearchParams and stays null until then.
     */
    private SearchParams searchParams;

    public IntervalTracker getPlayerOutOfSightByScrollTTS() {
        return playerOutOfSightByScrollTTS;
    }

    public IntervalTracker getPageBackgroundTTS() {
        return pageBackgroundTTS;
    }

    public IntervalTracker getEnterProfileFragmentTTS() {
        return enterProfileFragmentTTS;
    }

    public IntervalTracker getCommentStayTTS() {
        return commentStayTTS;
    }

    public IntervalTracker getHiddenCommentStayTTS() {
        return hiddenCommentStayTTS;
    }

    public IntervalTracker getCommentMaximizeTTS() {
        return commentMaximizeTTS;
    }

    public IntervalTracker getPlayerPauseTSS() {
        return playerPauseTSS;
    }

    public IntervalTracker getPlayerActualPlayingTSS() {
        return playerActualPlayingTSS;
    }

    public IntervalTracker getLandScapeTss() {
        return landScapeTss;
    }

    public IntervalTracker getAfkTSS() {
        return afkTSS;
    }

    /**
     * Plain readers: a value a caller wrote straight into the public field is what these return.
     */
    public int getHiddenCommentCnt() {
        return hiddenCommentCnt;
    }

    public int getEnterLandScapeCount() {
        return enterLandScapeCount;
    }

    public String getWolverinePerformanceLevel() {
        return wolverinePerformanceLevel;
    }

    public long getEnterTime() {
        return enterTime;
    }

    public long getLeaveTime() {
        return leaveTime;
    }

    public int getLeaveAction() {
        return leaveAction;
    }

    public int getEnterAction() {
        return enterAction;
    }

    public SearchParams getSearchParams() {
        return searchParams;
    }

    /**
     * Keeps the reference as given, so later changes made to that object show through
     * getSearchParams.
     */
    public void setSearchParams(SearchParams searchParams) {
        this.searchParams = searchParams;
    }
}
