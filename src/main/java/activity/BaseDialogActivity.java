package activity;

import com.velbeno.gifshow.activity.GifshowActivity;

/** The app's activity base for screens shown as a dialog (their manifest entry gives the dialog theme). */
public abstract class BaseDialogActivity extends GifshowActivity {
}
