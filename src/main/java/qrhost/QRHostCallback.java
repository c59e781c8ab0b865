package qrhost;

import pagelog.PageLogger;

/** What a QR screen's host fragment gives its child fragments. */
public interface QRHostCallback {
    PageLogger providePageLogger();
}
