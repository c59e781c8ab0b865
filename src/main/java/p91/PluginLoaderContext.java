package p91;

import android.content.Context;
import android.widget.FrameLayout;

import com.plugin.facemagic.ProxyFaceMagic;

/**
 * The view that shows a magic effect ("ElreRixView"). When it is attached it is created only if the
 * renderer's native library is loaded (asked through the library loader callback); the create
 * callback gets the result. Effect path, game data, touches and pause/resume/reset are kept and
 * handed to the renderer while the view is created; a released view takes none until created again.
 */
public class PluginLoaderContext extends FrameLayout {

    /** Told once per attach whether the effect view could be created. */
    public interface OnCreateCallback {
        void onCreate(boolean created);
    }

    public ProxyFaceMagic.LibraryLoaderCallback libraryLoaderCallback;
    public OnCreateCallback onCreateCallback;
    public ProxyFaceMagic.EffectViewListener effectViewListener;
    public boolean created;
    public boolean paused;
    public String effectPath;
    public String boomGameData;
    public ProxyFaceMagic.TouchType lastTouchType = ProxyFaceMagic.TouchType.TouchUnknown;

    public PluginLoaderContext(Context context) {
        super(context);
    }

    public void setLibraryLoaderCallback(ProxyFaceMagic.LibraryLoaderCallback callback) {
        libraryLoaderCallback = callback;
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        onCreateCallback = callback;
    }

    public void setEffectViewListener(ProxyFaceMagic.EffectViewListener listener) {
        effectViewListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        create();
    }

    /** Creates the effect view when the native library is loaded and tells the create callback. */
    public void create() {
        created = libraryLoaderCallback != null && libraryLoaderCallback.isLoaded();
        if (onCreateCallback != null) {
            onCreateCallback.onCreate(created);
        }
    }

    /** Loads the effect at path (null unloads it); ignored until the view is created. */
    public void setEffectPath(String path) {
        if (created) {
            effectPath = path;
        }
    }

    public void setBoomGameData(String data) {
        if (created) {
            boomGameData = data;
        }
    }

    /** A touch at x, y given as shares of the view's width and height. */
    public void touch(ProxyFaceMagic.TouchType type, float x, float y) {
        if (created && effectPath != null && !paused) {
            lastTouchType = type;
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** Restarts the loaded effect from its beginning. */
    public void reset() {
        lastTouchType = ProxyFaceMagic.TouchType.TouchUnknown;
        boomGameData = null;
    }

    /** Frees the effect; the view must be created again before it shows one. */
    public void release() {
        created = false;
        effectPath = null;
        boomGameData = null;
    }
}
