/*
 * Describes a selected piece of music for karaoke use: its score info, lyrics, music and playback
 * fields such as record type, start position and duration. putMusicExtra copies this data into an
 * Intent.
 */
package app.music.picker;

import android.content.Intent;

import com.kuaishou.android.model.music.Music;
import com.kwai.components.feedmodel.feed.KaraokeScoreInfo;
import com.velbeno.gifshow.model.Lyrics;

public interface KaraokeMusicInfoProvider {
    KaraokeScoreInfo getKaraokeScoreInfo();

    Lyrics getLyrics();

    Music getMusic();

    int getRecordType();

    int getStartPosition();

    int getStatus();

    void putMusicExtra(Intent intent);

    String getTitle();

    String getArtist();

    int getDuration();

    boolean isKaraoke();
}
