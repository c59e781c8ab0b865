package app.stag;

import app.gson2.GsonRegistry;

import com.kuaishou.android.model.ads.StagFactorykscomponentscommercialmodel;

/**
 * Stands where the Stag code generator registers the app's generated adapter factories that no
 * module Stag$Factory queues: the commercial (ad and splash) model table. Other models are read
 * reflectively unless their module's factory is queued in GsonRegistry.
 */
public class AppStagRegister {

    public static void invoke() {
        GsonRegistry.addPendingFactory(new StagFactorykscomponentscommercialmodel());
    }
}
