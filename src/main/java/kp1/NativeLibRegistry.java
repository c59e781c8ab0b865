package kp1;

import java.util.concurrent.CopyOnWriteArrayList;

import app.nativelib.LibraryNameHolder;

/** Keeps the native libraries that the app has loaded, in load order. */
public final class NativeLibRegistry {

    public static final NativeLibRegistry INSTANCE = new NativeLibRegistry();

    public final CopyOnWriteArrayList<LibraryNameHolder> libraries = new CopyOnWriteArrayList<>();

    private NativeLibRegistry() {
    }

    public void register(LibraryNameHolder holder) {
        libraries.add(holder);
    }
}
