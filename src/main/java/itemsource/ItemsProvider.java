package itemsource;

import java.util.List;

/** A paged list that hands out the items of its latest result. */
public interface ItemsProvider<MODEL> {
    List<MODEL> provideItems();
}
