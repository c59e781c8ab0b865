/*
 * Chooses and serves a player core when both the IJK-based Kwai player and the Aemon player are
 * built in. findCore reads the Aemon config string and records its choice in mLastCore, which
 * getCoreBuiltIn and getPlayerAliveCnt then read, so findCore should run before them for their
 * results to reflect the current config. Volume, loudness, user-info and audio-device calls go to
 * the Aemon adapter, choosing the DVA core whenever the AemonPlayerDVA library is loaded. As in
 * the other files, each patched method returns PatchProxy's result instead whenever it is not the
 * PatchProxyResult marker.
 */
package com.kwai.video.player.loader;

import android.text.TextUtils;

import com.kwai.player.KwaiSwitchProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.aemonplayer.AemonMediaPlayerAdapter;
import com.kwai.video.player.KsPlayerCore;
import com.kwai.video.player.PlayerLibraryLoader;
import com.kwai.video.player.kwai_player.KwaiMediaPlayer;
import com.kwai.video.player.misc.KsUserInfoConfig;

public class LibraryBuiltInBoth extends LibraryBuiltIn {
    /**
     * Starts as IJK and is only ever set to IJK or plain AEMON here, even when findCore returns
     * AEMON_DVA.
     */
    public KsPlayerCore mLastCore;

    public LibraryBuiltInBoth() {
        if (PatchProxy.applyVoid(this, LibraryBuiltInBoth.class, "1")) {
            return;
        }
        mLastCore = KsPlayerCore.PLAYER_CORE_IJK;
    }

    public boolean isAemonLoaded() {
        Object result = PatchProxy.apply(this, LibraryBuiltInBoth.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return PlayerLibraryLoader.getInstance().isLoaded("AemonPlayerBuiltIn");
    }

    public boolean isKwaiplayerLoaded() {
        Object result = PatchProxy.apply(this, LibraryBuiltInBoth.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return PlayerLibraryLoader.getInstance().isLoaded("KwaiplayerBuiltIn");
    }

    public boolean isWebRTCLoaded() {
        return true;
    }

    public int getPlayerAliveCnt() {
        Object result = PatchProxy.apply(this, LibraryBuiltInBoth.class, "5");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Only the AEMON value of mLastCore counts Aemon players; IJK, the default until findCore
        // runs, counts Kwai player instances.
        return getCoreBuiltIn() == KsPlayerCore.PLAYER_CORE_AEMON ? AemonMediaPlayerAdapter.getStaticMethod(KsPlayerCore.PLAYER_CORE_AEMON).getPlayerAliveCnt() : KwaiMediaPlayer.getPlayerAliveCnt();
    }

    public void loadWebRTC(String libName) {
    }

    public final KsPlayerCore getPlayerCore() {
        Object result = PatchProxy.apply(this, LibraryBuiltInBoth.class, "9");
        if (result != PatchProxyResult.class) {
            return (KsPlayerCore) result;
        }
        // Prefers the DVA variant whenever its library is loaded, independent of mLastCore.
        return PlayerLibraryLoader.getInstance().isLoaded("AemonPlayerDVA") ? KsPlayerCore.PLAYER_CORE_AEMON_DVA : KsPlayerCore.PLAYER_CORE_AEMON;
    }

    public KsPlayerCore findCore(PlayerLibraryLoader.FindBestParam findBestParam) {
        Object result = PatchProxy.applyOneRefs(findBestParam, this, LibraryBuiltInBoth.class, "4");
        if (result != PatchProxyResult.class) {
            return (KsPlayerCore) result;
        }
        String aemonConfig = findBestParam.mAemonConfig;
        boolean isEnableFakeDva = PlayerLibraryLoader.getInstance().isEnableFakeDva();
        KwaiSwitchProvider provider = PlayerLibraryLoader.getKwaiSwitchProvider();
        if (provider == null) {
            provider = findBestParam.mProvider;
        }
        if (TextUtils.equals("TargetGif", "TargetOversea") && provider != null) {
            aemonConfig = provider.getString(findBestParam.mIsLive ? "playerOverseaLive" : findBestParam.mIsHls ? "playerOverseaHls" : "playerOverseaVod", "");
        }
        // Aemon is used only if the config carries -useAemon or -useVodAemon; for example an empty
        // config or "-foo" yields IJK, while "-useAemon -x" continues below.
        if (TextUtils.isEmpty(aemonConfig) || (!aemonConfig.contains("-useAemon") && !aemonConfig.contains("-useVodAemon"))) {
            this.mLastCore = KsPlayerCore.PLAYER_CORE_IJK;
            return this.mLastCore;
        }
        // With fake DVA enabled and the AemonPlayerDVA library already loaded, the caller gets
        // AEMON_DVA while mLastCore stays AEMON; if that library is not loaded yet, loadAemon is
        // given the config and plain AEMON is returned.
        if (isEnableFakeDva) {
            if (PlayerLibraryLoader.getInstance().isLoaded("AemonPlayerDVA")) {
                this.mLastCore = KsPlayerCore.PLAYER_CORE_AEMON;
                return KsPlayerCore.PLAYER_CORE_AEMON_DVA;
            }
            loadAemon(aemonConfig);
        }
        this.mLastCore = KsPlayerCore.PLAYER_CORE_AEMON;
        return this.mLastCore;
    }

    public KsPlayerCore getCoreBuiltIn() {
        return this.mLastCore;
    }

    /**
     * Uses getPlayerCore, so the DVA core receives the info whenever its library is loaded,
     * regardless of findCore's last choice.
     */
    public void setSystemVolumeInfo(int streamType, int volume) {
        if (PatchProxy.applyVoidIntInt(LibraryBuiltInBoth.class, "10", this, streamType, volume)) {
            return;
        }
        AemonMediaPlayerAdapter.getStaticMethod(getPlayerCore()).setSystemVolumeInfo(streamType, volume);
    }

    public int setPlayerVolumeAdjust(int volumeType, float targetLoudness) {
        // The float argument is passed to applyTwoRefs as an object, unlike the int-specific
        // helpers used elsewhere; isSupport gates that call.
        if (PatchProxy.isSupport(LibraryBuiltInBoth.class)) {
            Object result = PatchProxy.applyTwoRefs(volumeType, targetLoudness, this, LibraryBuiltInBoth.class, "6");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        // Resolves the Aemon core inline the same way getPlayerCore does.
        return AemonMediaPlayerAdapter.getStaticMethod(PlayerLibraryLoader.getInstance().isLoaded("AemonPlayerDVA") ? KsPlayerCore.PLAYER_CORE_AEMON_DVA : KsPlayerCore.PLAYER_CORE_AEMON).setPlayerVolumeAdjust(volumeType, targetLoudness);
    }

    public float getPlayerTargetLoudness(int volumeType) {
        Object result = PatchProxy.applyInt(LibraryBuiltInBoth.class, "7", this, volumeType);
        if (result != PatchProxyResult.class) {
            return ((Number) result).floatValue();
        }
        return AemonMediaPlayerAdapter.getStaticMethod(PlayerLibraryLoader.getInstance().isLoaded("AemonPlayerDVA") ? KsPlayerCore.PLAYER_CORE_AEMON_DVA : KsPlayerCore.PLAYER_CORE_AEMON).getPlayerTargetLoudness(volumeType);
    }

    public void setUserInfoConfig(KsUserInfoConfig ksUserInfoConfig) {
        if (PatchProxy.applyVoidOneRefs(ksUserInfoConfig, this, LibraryBuiltInBoth.class, "8")) {
            return;
        }
        AemonMediaPlayerAdapter.getStaticMethod(PlayerLibraryLoader.getInstance().isLoaded("AemonPlayerDVA") ? KsPlayerCore.PLAYER_CORE_AEMON_DVA : KsPlayerCore.PLAYER_CORE_AEMON).setUserInfoConfig(ksUserInfoConfig);
    }

    public void setCurrentAudiodeviceDescription(String description) {
        if (PatchProxy.applyVoidOneRefs(description, this, LibraryBuiltInBoth.class, "11")) {
            return;
        }
        AemonMediaPlayerAdapter.getStaticMethod(getPlayerCore()).setCurrentAudiodeviceDescription(description);
    }
}
