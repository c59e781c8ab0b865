package logpackage;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.velbeno.gifshow.log.model.FeedLogCtx;

/** The log package of music played with a picture feed: the music's detail package (may be null). */
public class MusicLogPackage extends LogPackage {
    public final ClientContent.MusicDetailPackage musicPackage;

    public MusicLogPackage(int mediaType, ClientContent.MusicDetailPackage musicPackage, FeedLogCtx feedLogCtx,
            String expTag, int adGroupType, int plcType) {
        super(mediaType, feedLogCtx, expTag, adGroupType, plcType);
        this.musicPackage = musicPackage;
    }
}
