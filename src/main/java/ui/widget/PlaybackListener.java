package ui.widget;

/**
 * Start and stop callbacks with checks gating start, seek and skip.
 */
public interface PlaybackListener {

    @hf3.b_2 void onStart();

    @hf3.b_2 boolean canStart();

    @hf3.b_2 void onStop();

    @hf3.b_2 boolean shouldSeek(int position);

    @hf3.b_2 boolean shouldSkip(int position);
}
