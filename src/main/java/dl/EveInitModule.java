package dl;

import com.kwai.framework.init.InitModule;

/** Starts the on-device inference engine when the app starts; work queued for it runs once it is ready. */
public class EveInitModule extends InitModule {
    @Override
    public void execute() {
        EveManagerWrapper.INSTANCE.initEve();
    }
}
