package priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PrioritySetTest {

    static final class Item implements Prioritized<Item> {
        final String id;
        final int priority;
        final int rank;

        Item(String id, int priority, int rank) {
            this.id = id;
            this.priority = priority;
            this.rank = rank;
        }

        @Override public String getId() { return id; }
        @Override public int getPriority() { return priority; }
        @Override public int compareTo(Item other) { return Integer.compare(rank, other.rank); }
    }

    private static List<String> ids(PrioritySet<Item> set) {
        List<String> ids = new ArrayList<>();
        for (Item item : set.items) ids.add(item.id);
        return ids;
    }

    @Test
    public void keepsItemsUniqueByIdAndSortedByRank() {
        PrioritySet<Item> set = new PrioritySet<>();
        set.add(new Item("b", 2, 2));
        set.add(new Item("a", 1, 1));
        set.add(new Item("c", 2, 0));
        set.add(new Item("b", 2, 5));
        assertEquals(List.of("c", "a", "b"), ids(set));
    }

    @Test
    public void priorityThreeJoinsOnlyAnEmptySetAndUnknownPrioritiesAreDropped() {
        PrioritySet<Item> set = new PrioritySet<>();
        set.add(new Item("only", 3, 0));
        set.add(new Item("late", 3, 1));
        set.add(new Item("odd", 7, 1));
        assertEquals(List.of("only"), ids(set));
        set.removeById("only");
        assertTrue(set.isEmpty());
    }
}
