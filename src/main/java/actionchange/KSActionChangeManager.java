package actionchange;

import com.google.gson.Gson;

/** Keeps the action-change session that native statistics are reported under. */
public final class KSActionChangeManager {

    /** One running action-change session and the Gson it writes its reports with. */
    public static final class Session {
        public final Gson gson;

        public Session(Gson gson) {
            this.gson = gson;
        }
    }

    public static final Companion Companion = new Companion();

    private KSActionChangeManager() {
    }

    public static final class Companion {
        private volatile Session currentSession;

        private Companion() {
        }

        public Session getCurrentSession() {
            return currentSession;
        }

        public void setCurrentSession(Session session) {
            currentSession = session;
        }
    }
}
