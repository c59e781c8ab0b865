package eggplayer;

/** Told when the easter-egg video is ready to play and when it has played to its end. */
public interface PlayerEndListener {
    void onPrepared();

    void onEnd();
}
