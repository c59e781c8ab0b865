package com.kwai.feature.component.entry;

import java.io.Serializable;

/** What a search page is opened with from an entry point; the tree reads none of its fields. */
public class SearchEntryParams implements Serializable {
}
