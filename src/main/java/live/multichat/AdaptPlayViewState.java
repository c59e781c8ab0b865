/*
 * Mutable holder for one play-view adaptation: its reason, view model, view width and height,
 * offset, video size ratio, and whether a portrait video is showing.
 */
package live.multichat;

import androidx.annotation.NonNull;

import com.kuaishou.live.common.core.basic.player.AdaptPlayViewReason;

public class AdaptPlayViewState {

    @NonNull
    public AdaptPlayViewReason mAdaptReason;
    public AudienceMultiChatPlayViewModel mAdaptViewModel;
    public boolean mIsShowingPortraitVideo;
    public int mOffset;
    public int mViewHeight;
    public int mViewWidth;
    public float mVideoSizeRatio;
}
