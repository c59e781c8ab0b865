package card;

import com.velbeno.gifshow.activity.GifshowActivity;

/** Shows the card of a user tapped in a list (plugin id -1718536792). */
public interface CardService {
    void showCard(GifshowActivity activity, CardTracker tracker);
}
