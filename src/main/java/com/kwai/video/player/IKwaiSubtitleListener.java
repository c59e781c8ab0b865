/*
 * Callback contract through which a listener receives subtitle status changes, the subtitle list
 * and current cues.
 */
package com.kwai.video.player;

import com.kwai.player.KwaiSubtitle;

import java.util.List;

public interface IKwaiSubtitleListener {
  void onSelectedSubtitleStatusChange(int type, int status);
  void onSubtitleUpdate(List<KwaiSubtitle> subtitles);
  void onSubtitleCues(List<KwaiSubtitle.Cue> cues);
}
