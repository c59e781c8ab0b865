/*
 * Playback callbacks for start and stop, a check on whether starting is allowed, and seek and skip
 * decisions for a given position.
 */
package ui.widget;

public interface PlaybackListener {

    @kotlin.jvm.JvmDefault void onStart();

    @kotlin.jvm.JvmDefault boolean canStart();

    @kotlin.jvm.JvmDefault void onStop();

    @kotlin.jvm.JvmDefault boolean shouldSeek(int position);

    @kotlin.jvm.JvmDefault boolean shouldSkip(int position);
}
