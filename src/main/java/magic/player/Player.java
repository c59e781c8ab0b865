/*
 * Contract for an embeddable player. It attaches to a Context, loads a source by uri and request
 * id, and controls playback, looping, sound and size. It reports state and url through Kotlin
 * function callbacks and exposes its View.
 */
package magic.player;

import android.content.Context;
import android.view.View;

import app.functions.Function1;
import app.functions.Function2;

import kotlin.Unit;

public interface Player {
    void attach(Context context);
    void loadSource(String uri, int requestId);
    void setPlayStateListener(Function2<? super String, ? super Boolean, Unit> listener);
    void pause();
    void release();
    void resume();
    void seekTo(int millis);
    void setLooping(boolean loop);
    void setMuted(boolean muted);
    void setSize(int width, int height);
    void setUrlListener(Function1<? super String, Unit> listener);
    View getView();
}
