package component;

import app.rentarel.recommend.PageComponent;

/** A part of a list page (header, list, footer...), placed in a slot of the page's registry. */
public abstract class PageFragmentComponent implements PageComponent {
}
