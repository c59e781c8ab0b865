package app.music.picker;

/** Told when the music dialog that a MusicNavigator shows is done. */
public interface MusicDialogCallback {
}
