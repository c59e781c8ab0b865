package com.kwai.kanas.page;

import com.kwai.evmero.page.PageRecord;

/** Stand-in for the Kanas log SDK's page tracker: the page record the app last entered. */
public final class PageManager {
    private volatile PageRecord currentPage;

    public PageRecord getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(PageRecord page) {
        currentPage = page;
    }
}
