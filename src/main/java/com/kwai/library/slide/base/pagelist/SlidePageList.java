package com.kwai.library.slide.base.pagelist;

/** The paged photo list behind a slide (detail) feed, as profile data sources hand it out. */
public interface SlidePageList {
}
