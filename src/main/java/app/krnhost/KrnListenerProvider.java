package app.krnhost;

import listener.KrnErrorListener;

/** Gives the KRN engine a listener told of the JS exceptions its pages report. */
public interface KrnListenerProvider {
    KrnErrorListener getListener();
}
