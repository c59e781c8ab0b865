/*
 * Plain data holder: a titled group with a count, a long timestamp and a list of items, each
 * carrying a name, a short level and a tag.
 */
package app.data2;

import java.util.List;

public class ItemGroup {
    public static class Item {
        public String name;
        public short level;
        public String tag;

        public Item(String name, short level, String tag) {
            this.name = name;
            this.level = level;
            this.tag = tag;
        }
    }

    public String title;
    public int count;
    public long timestamp;

    public List<Item> items;
}
