package card;

import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.User;

/**
 * The user a card is shown for, with what the tapped row tagged on its view: the follow reason
 * text id, the portal type and the row's position, carried into the card's follow and logs.
 */
public class CardTracker {
    public final User user;
    public String reasonTextId;
    public String portalType;
    public int position = -1;

    public CardTracker(User user) {
        this.user = user;
    }

    public static CardTracker forUser(User user) {
        return new CardTracker(user);
    }

    public void bindView(View view) {
        reasonTextId = (String) view.getTag(R.id.tag_pymk_follow_text_refer);
        portalType = (String) view.getTag(R.id.tag_pymk_portal_refer);
        Object tag = view.getTag(R.id.tag_view_refere);
        if (tag instanceof Integer) {
            position = (Integer) tag;
        }
    }
}
