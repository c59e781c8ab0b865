package app.filter.data;

/** One item that the event filters pass along their chain. */
public class FilterItem {
}
