package player.source;

import com.kwai.video.wayne.player.builder.WayneBuildData;

/**
 * The build data of a player for one business: besides the engine's data, where to start (position or an A-B
 * loop), whether seeks land on exact frames, the manifest representation to pick and the video's alpha layout.
 */
public class SourceBuilder extends WayneBuildData {
    public String bizFt;
    public int startPlayType;
    public boolean accurateSeek;
    public int selectManifestRepId;
    public long startPosition;
    public int abLoopStart = -1;
    public int abLoopEnd = -1;
    public int abLoopCount;
    public int videoAlphaType;
    public int playIndex;

    public SourceBuilder(String bizType) {
        setBizType(bizType);
    }

    public SourceBuilder setBizFt(String bizFt) {
        this.bizFt = bizFt;
        return this;
    }

    public SourceBuilder setStartPlayType(int startPlayType) {
        this.startPlayType = startPlayType;
        return this;
    }

    public SourceBuilder enableEnableAccurateSeek(boolean accurateSeek) {
        this.accurateSeek = accurateSeek;
        return this;
    }

    public SourceBuilder setSelectManifestRepId(int repId) {
        this.selectManifestRepId = repId;
        return this;
    }

    public SourceBuilder setStartPosition(long positionMs) {
        this.startPosition = positionMs;
        return this;
    }

    /** Plays from start to end (ms) count times. */
    public SourceBuilder setAbLoopCount(int start, int end, int count) {
        this.abLoopStart = start;
        this.abLoopEnd = end;
        this.abLoopCount = count;
        return this;
    }

    public SourceBuilder setVideoAlphaType(int alphaType) {
        this.videoAlphaType = alphaType;
        return this;
    }

    /** The index of the source to play first. */
    public int getPlayIndex() {
        return playIndex;
    }
}
