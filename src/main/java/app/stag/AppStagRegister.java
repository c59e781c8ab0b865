package app.stag;

/**
 * Stands where the Stag code generator registers the app module's own adapter factories. The app
 * module has no generated adapters in this build, so Gson reads its models reflectively.
 */
public class AppStagRegister {

    public static void invoke() {
    }
}
