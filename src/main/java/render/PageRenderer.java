package render;

/** Draws the content of the slide pager's pages; handed to each page the adapter creates. */
public interface PageRenderer {
}
