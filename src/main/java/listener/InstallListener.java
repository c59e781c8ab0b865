package listener;

import com.kuaishou.android.model.mix.DalteNia;

/** Answers a feed item's commerce flag and count in place of the item's own data; null leaves it unanswered. */
public interface InstallListener {
    Boolean resolveFlag(DalteNia photo);

    Integer resolveCount(DalteNia photo);
}
