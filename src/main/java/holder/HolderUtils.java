package holder;

import java.util.List;

/** Helpers over holders and what they depend on. */
public final class HolderUtils {
    private HolderUtils() {
    }

    /**
     * Adds the holder to into, after the holders it depends on that are not destroyed yet (each
     * once), so the list runs from the most depended-on holder to the holder itself.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void collect(Holder holder, List into) {
        if (into.contains(holder)) {
            return;
        }
        List<Holder> dependants = holder.getDependants();
        if (dependants != null) {
            for (Holder dependant : dependants) {
                if (!dependant.isDestroyed()) {
                    collect(dependant, into);
                }
            }
        }
        if (!into.contains(holder)) {
            into.add(holder);
        }
    }
}
