package model;

/** One list item, stored in lists as JSON by app.converter.ItemListConverter. */
public class ListItem {
}
