/*
 * Declares what a live-stream detail page exposes to its collaborators: author and stream
 * identity, title and session key, host fragment, playback state, player controller, logging
 * packages, extras, detail parameters and one action, reportClick. The interface has no state and
 * no default methods, so every value and side effect comes from the implementing class.
 */
package live.detail;

import android.os.Bundle;

import com.kuaishou.android.model.feed.LiveStreamFeedWrapper;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.feature.api.live.base.service.model.LiveStreamClickType;
import com.kwai.feature.api.live.base.service.scenetype.LiveSceneType;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserProfile;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.live.service.ServiceManager;
import app.detail.LiveDetailParams;
import app.player.LivePlayerController2;

import androidx.annotation.NonNull;

public interface LiveDetailContext {
    long getDurationMillis();
    User getAuthor();
    String getLiveStreamId();
    boolean isForeground();
    int getPosition();
    String getLiveTitle();
    String getLiveSessionKey();
    BaseFragment getHostFragment();
    ServiceManager getLiveCard();
    Bundle getExtras();
    @NonNull
    LiveSceneType getSceneType();
    ClientContent.LiveStreamPackage getStreamPackage();
    LiveStreamFeedWrapper getFeedWrapper();
    boolean isPlaying();
    boolean isMuted();
    ClientContent.LiveVoicePartyPackageV2 getVoicePartyPackage();
    LivePlayerController2 getPlayerController();
    LiveDetailParams getDetailParams();
    /**
     * requestCode and welviLioId are passed through as given; nothing here restricts their
     * ranges.
     */
    void reportClick(UserProfile userProfile, LiveStreamClickType click, int requestCode, boolean fromProfilePage, int welviLioId);
}
