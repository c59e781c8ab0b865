package com.kwai.video.player.loader;

import static org.junit.Assert.assertEquals;

import com.kwai.video.player.KsPlayerCore;
import com.kwai.video.player.PlayerLibraryLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player core follows the Aemon config: Aemon only when the config asks for it, IJK otherwise. */
@RunWith(RobolectricTestRunner.class)
public class LibraryBuiltInBothTest {

    @Test
    public void aemonOnlyWhenTheConfigAsksForIt() {
        LibraryBuiltInBoth library = new LibraryBuiltInBoth();
        PlayerLibraryLoader.FindBestParam param = new PlayerLibraryLoader.FindBestParam();

        param.mAemonConfig = "-hwDecode";
        assertEquals(KsPlayerCore.PLAYER_CORE_IJK, library.findCore(param));

        param.mAemonConfig = "-hwDecode -useVodAemon";
        assertEquals(KsPlayerCore.PLAYER_CORE_AEMON, library.findCore(param));
        assertEquals(KsPlayerCore.PLAYER_CORE_AEMON, library.getCoreBuiltIn());
    }
}
