package emoticon;

import proto3.Messages;

/** An emoticon as the app picks it: its package, names, images and attributes. */
public class EmoticonInfo {
    public String name;
    public String title;
    public String description;
    public int category;
    /** The emoticon's images. */
    public Messages.Meta[] items;
    public int offset;
    public int limit;
    public Attribute[] attributes;

    /** A named attribute with its values. */
    public static class Attribute {
        public String key;
        public String[] values;
    }
}
