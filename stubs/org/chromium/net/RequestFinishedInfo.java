// Stand-in for Cronet's RequestFinishedInfo (org.chromium.net, not served by Maven Central): the
// timing metrics of a finished request, as the network stack reports them.
package org.chromium.net;

import java.util.Date;

public abstract class RequestFinishedInfo {
    public abstract static class Metrics {
        public abstract Date getRequestStart();

        public abstract Date getDnsStart();

        public abstract Date getDnsEnd();

        public abstract Date getConnectStart();

        public abstract Date getConnectEnd();

        public abstract Date getSendingStart();

        public abstract Date getSendingEnd();

        public abstract Date getResponseStart();

        public abstract Date getRequestEnd();

        public abstract Long getReceivedByteCount();

        public abstract boolean getSocketReused();
    }
}
