package krnwarmup;

import app.krn2.KrnDelegate2;
import appenv.AppEnv;

/** Warm-up through the KRN plugin: initialize on cold start, preload on warm start (nothing while it is not loaded). */
public class KrnWarmupServiceImpl implements KrnWarmupService {
    @Override
    public void coldStart() {
        KrnDelegate2.INSTANCE.initialize(AppEnv.getContext());
    }

    @Override
    public void warmStart() {
        KrnDelegate2.INSTANCE.preload(AppEnv.getContext());
    }
}
