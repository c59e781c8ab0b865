/*
 * Fills a video stat event with detail-page timing. It derives durations from the provider's
 * interval trackers, resolves search session info, then copies the results and some provider
 * counters into the event. Durations are first computed into instance fields and then written out,
 * so a hot patch that skips the computation leaves them at their previous values (zero before the
 * first fill). Photo type decides which durations are computed. Search params are looked up once
 * and cached on the provider.
 */
package stat.detail;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import app.log.Forest;
import app.metrics2.IntervalTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import search.SearchParams;
import statlog.StatFiller;
import util.StringUtils;

public final class PhotoDetailStatCollector implements StatFiller {
    public static final Companion Companion = new Companion(null);

    public final PhotoDetailLoggerFieldProvider provider;

    public final QPhoto photo;

    /**
     * Duration fields persist across fill calls. A branch that does not assign one leaves its last
     * value, and that value is still written to the event.
     */
    public long commentPauseDuration;

    public long commentStayDuration;

    public long commentMaximizeDuration;

    public long hiddenCommentStayDuration;

    public long fullscreenDuration;

    public long otherPauseDuration;

    public long onHookDuration;

    public PhotoDetailStatCollector(QPhoto photo, PhotoDetailLoggerFieldProvider provider) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.photo = photo;
        this.provider = provider;
    }

    @Override
    public void fill(ClientStat.VideoStatEvent videoStatEvent) {
        // A hot patch that returns true replaces the whole method and leaves the event untouched.
        if (PatchProxy.applyVoidOneRefs(videoStatEvent, this, PhotoDetailStatCollector.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(videoStatEvent, "videoStatEvent");
        String searchSessionId = null;
        // When patch slot 2 is taken, every duration field keeps its prior value, but the rest of
        // the event is still filled.
        if (!PatchProxy.applyVoid(null, this, PhotoDetailStatCollector.class, "2")) {
            IntervalTracker outOfSight = this.provider.getPlayerOutOfSightByScrollTTS();
            IntervalTracker pageBackground = this.provider.getPageBackgroundTTS();
            IntervalTracker enterProfile = this.provider.getEnterProfileFragmentTTS();
            // A patch may supply the union directly. The PatchProxyResult class is the sentinel
            // meaning the call was not patched.
            Object patched = PatchProxy.applyTwoRefs(pageBackground, enterProfile, null, IntervalTracker.class, "16");
            IntervalTracker union;
            if (patched == PatchProxyResult.class) {
                // merge both slice sets by walking their sorted boundaries
                union = new IntervalTracker();
                long[] first = IntervalTracker.toBoundaryArray(pageBackground);
                long[] second = IntervalTracker.toBoundaryArray(enterProfile);
                long start = 0L;
                int firstIndex = 0;
                int secondIndex = 0;
                int degree = 0;
                while (true) {
                    boolean firstDone = firstIndex >= first.length;
                    boolean secondDone = secondIndex >= second.length;
                    if (firstDone && secondDone) {
                        IntervalTracker.reopenLast(union);
                        break;
                    }
                    int step = -1;
                    long boundary;
                    // On equal boundaries the first array is taken first. So a background span
                    // ending at 20 and a profile span starting at 20 emit [..,20] before reopening
                    // at 20, and the two stay separate intervals.
                    if (!secondDone && (firstDone || first[firstIndex] > second[secondIndex])) {
                        boundary = second[secondIndex];
                        if (secondIndex % 2 == 0) {
                            step = 1;
                        }
                        secondIndex++;
                    } else {
                        boundary = first[firstIndex];
                        if (firstIndex % 2 == 0) {
                            step = 1;
                        }
                        firstIndex++;
                    }
                    degree += step;
                    if (degree != 0) {
                        if (degree != 1) {
                            if (degree != 2) {
                                // Two well-formed boundary arrays can only give degree 0, 1 or 2,
                                // so any other value aborts with an AssertionError.
                                throw new AssertionError("degree\u6c38\u8fdc\u4e0d\u53ef\u80fd\u8d85\u8fc7[0,2]\u7684\u8303\u56f4");
                            }
                        } else if (step > 0) {
                            start = boundary;
                        }
                    } else if (start < boundary) {
                        union.intervals.add(new IntervalTracker.Interval(start, boundary));
                    }
                }
            } else {
                union = (IntervalTracker) patched;
            }

            // Comment pause is computed from the out-of-sight-by-scroll tracker with the
            // background-or-profile union subtracted.
            IntervalTracker commentPauseTTS = IntervalTracker.subtract(outOfSight, union);
            Intrinsics.checkNotNullExpressionValue(commentPauseTTS, "commentPauseTTS");
            this.commentPauseDuration = commentPauseTTS.getTotalDuration();
            this.commentStayDuration = this.provider.getCommentStayTTS().getTotalDuration();
            this.hiddenCommentStayDuration = this.provider.getHiddenCommentStayTTS().getTotalDuration();
            new IntervalTracker();
            new IntervalTracker();
            // Non-video, non-KTV photos take other pause from background time alone and never
            // assign the maximize, fullscreen or on-hook fields.
            if (!this.photo.isVideoType() && !this.photo.isKtvSong()) {
                this.otherPauseDuration = this.provider.getPageBackgroundTTS().getTotalDuration();
            } else {
                this.commentMaximizeDuration = this.provider.getCommentMaximizeTTS().getTotalDuration();
                // Other pause starts from the player-pause tracker with the comment-pause slices
                // subtracted.
                IntervalTracker otherPause = IntervalTracker.subtract(this.provider.getPlayerPauseTSS(), commentPauseTTS);
                Intrinsics.checkNotNullExpressionValue(otherPause, "TimeSliceSet.calcDiffere\u2026  commentPauseTTS\n      )");
                this.otherPauseDuration = otherPause.getTotalDuration();
                // Fullscreen time intersects actual playing time with landscape time. On-hook time
                // intersects playing time with the afk tracker, but is measured with
                // getClosedDuration instead of getTotalDuration.
                IntervalTracker fullscreen = IntervalTracker.intersect(this.provider.getPlayerActualPlayingTSS(), this.provider.getLandScapeTss());
                Intrinsics.checkNotNullExpressionValue(fullscreen, "TimeSliceSet.calcInterse\u2026ider.landScapeTss\n      )");
                this.fullscreenDuration = fullscreen.getTotalDuration();
                IntervalTracker onHook = IntervalTracker.intersect(this.provider.getPlayerActualPlayingTSS(), this.provider.getAfkTSS());
                Intrinsics.checkNotNullExpressionValue(onHook, "TimeSliceSet.calcInterse\u2026  provider.afkTSS\n      )");
                this.onHookDuration = onHook.getClosedDuration();
            }
        }

        // Search params are resolved from the photo entity only when the provider has none. They
        // are then stored on the provider, so later fills reuse them.
        SearchParams searchParams = this.provider.getSearchParams();
        if (searchParams == null) {
            searchParams = SearchParams.getSearchParams(this.photo.mEntity);
            this.provider.setSearchParams(searchParams);
        }

        // Uses the session id from the params when it is non-empty. Otherwise it falls back to the
        // photo's own id, turned into an empty string if that is null.
        if (StringUtils.isEmpty(searchParams != null ? searchParams.mSearchSessionId : null)) {
            searchSessionId = StringUtils.emptyIfNull(this.photo.getSearchSessionId());
        } else {
            searchSessionId = searchParams != null ? searchParams.mSearchSessionId : null;
        }

        videoStatEvent.searchSessionId = searchSessionId;
        searchParams = this.provider.getSearchParams();
        if (searchParams != null) {
            videoStatEvent.photoSearchParams = searchParams.toLoggerString();
        }

        videoStatEvent.commentPauseDuration = this.commentPauseDuration;
        videoStatEvent.otherPauseDuration = this.otherPauseDuration;
        videoStatEvent.commentStayDuration = this.commentStayDuration;
        videoStatEvent.commentMaximizeDuration = this.commentMaximizeDuration;
        videoStatEvent.hiddenCommentStayDuration = this.hiddenCommentStayDuration;
        videoStatEvent.hiddenCommentCnt = this.provider.getHiddenCommentCnt();
        // Detail played time leaves out the follow part: played 9000 and follow 3000 give 6000.
        // Both event fields must already be set before fill runs.
        videoStatEvent.detailPlayedDuration = videoStatEvent.playedDuration - videoStatEvent.followPlayedDuration;
        Forest.Tree[] trees = Forest.EMPTY_TREES;
        videoStatEvent.fullscreenDuration = this.fullscreenDuration;
        videoStatEvent.fullscreenStayCount = this.provider.getEnterLandScapeCount();
        // A null performance level is written as an empty string.
        videoStatEvent.gradeLevel = StringUtils.emptyIfNull(this.provider.getWolverinePerformanceLevel());
        videoStatEvent.onHookDuration = this.onHookDuration;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
