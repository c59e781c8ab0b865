/*
 * Declares callbacks for a fragment attaching, playback starting and stopping, a music item being
 * selected or cleared, and integer progress.
 */
package app.music;

import androidx.fragment.app.Fragment;

import com.kuaishou.android.model.music.Music;

public interface MusicFragmentListener {
    void onAttach(Fragment fragment);
    void onPlaybackStart();
    void onPlaybackStop();

    void onMusicSelected(Music music);
    void onClear();
    void onProgress(int ms);
}
