package app.session;

import com.kwai.framework.init.InitModule;

/** Starts the app's session when the app starts. */
public class SessionInitModule extends InitModule {
    @Override
    public void execute() {
        SessionManager.INSTANCE.startSession("launch");
    }
}
