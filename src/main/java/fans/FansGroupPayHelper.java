package fans;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Remembers, for this process, the authors whose fans-group badge the user has paid for. */
public final class FansGroupPayHelper {
    public static final FansGroupPayHelper INSTANCE = new FansGroupPayHelper();

    private final Set<String> paidAuthors = Collections.synchronizedSet(new HashSet<>());

    private FansGroupPayHelper() {
    }

    /** Records a paid badge (on the pay request's success). */
    public void markPaid(String authorId) {
        paidAuthors.add(authorId);
    }

    public boolean isPaid(String authorId) {
        return paidAuthors.contains(authorId);
    }
}
