package imagefetcher;

import okhttp3.Call;

/** Cancels an image call off the main thread. */
public final class CancelCallRunnable implements Runnable {
    public final Call call;

    public CancelCallRunnable(Call call) {
        this.call = call;
    }

    @Override
    public void run() {
        call.cancel();
    }
}
