package merchant;

import com.kuaishou.android.model.feed.MerchantRecommendUserFeed;
import com.kwai.framework.model.user.User;

/** Tells whether a merchant recommend-user feed item has a user to recommend. */
public final class MerchantUserChecker {
    private MerchantUserChecker() {
    }

    public static boolean check(MerchantRecommendUserFeed feed) {
        User user = feed.getModel(User.class);
        return user != null && user.getId() != null && !user.getId().isEmpty();
    }
}
