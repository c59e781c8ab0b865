package webdialog;

/**
 * Entrance of the owner's own half-screen fans-group web dialog; WelviLioNavigator.openWelviLioPage
 * builds and shows the dialog under this key.
 */
public final class FansGroupWebDialogEntrance {
    public static final String TAG = "FansGroupWebDialogEntrance";

    private FansGroupWebDialogEntrance() {
    }
}
