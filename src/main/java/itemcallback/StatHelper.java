package itemcallback;

import com.kwai.framework.model.user.UserItem;

import java.util.ArrayList;
import java.util.List;

/** An item callback that also keeps the rows shown, for the list's show statistics. */
public abstract class StatHelper implements ItemCallback {
    public final List<UserItem> statItems = new ArrayList<>();
}
