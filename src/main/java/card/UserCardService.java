package card;

import android.app.AlertDialog;

import com.velbeno.gifshow.activity.GifshowActivity;

/** Shows a user's card as a dialog with the user's name and id over the page the row was tapped on. */
public class UserCardService implements CardService {
    @Override
    public void showCard(GifshowActivity activity, CardTracker tracker) {
        String name = tracker.user.mName == null || tracker.user.mName.isEmpty() ? tracker.user.getId() : tracker.user.mName;
        new AlertDialog.Builder(activity).setTitle(name).setMessage("ID: " + tracker.user.getId())
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
