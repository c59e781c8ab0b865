package gamecenter;

/** Told of a game APK download's progress; the game center plugin calls it. */
public interface GameDownloadListener {
}
