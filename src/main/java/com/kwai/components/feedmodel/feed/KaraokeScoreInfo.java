package com.kwai.components.feedmodel.feed;

import java.io.Serializable;

/** The score of a karaoke recording. */
public class KaraokeScoreInfo implements Serializable {
}
