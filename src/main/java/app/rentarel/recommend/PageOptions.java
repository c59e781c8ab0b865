/*
 * Carries the paging settings and the observable values a page reads. The Builder gathers them and
 * the constructor copies each field across, so the options and the builder then refer to the same
 * observable objects.
 */
package app.rentarel.recommend;

import app.value.ObservableValue;

import markers.Required;

public class PageOptions {
    /**
     * Unset settings stay false and 0; this includes maxCount, since Java zeroes an int field.
     */
    public boolean enabled = false;
    public boolean forceRefresh = false;
    public int minCount = 0;
    public int maxCount;
    public ObservableValue<Integer> total;
    public ObservableValue<Integer> count;

    /**
     * Only PageOptions marks refreshing as required. The Builder field has no such marker, so the
     * constructor copies a null through.
     */
    @Required
    public ObservableValue<Boolean> refreshing;
    public ObservableValue<Boolean> hasMore;
    public ObservableValue<Boolean> empty;
    public ObservableValue<Boolean> loaded;
    public ObservableValue<Integer> limit;

    public PageOptions(Builder builder) {
        this.enabled = builder.enabled;
        this.forceRefresh = builder.forceRefresh;
        this.minCount = builder.minCount;
        this.maxCount = builder.maxCount;
        this.refreshing = builder.refreshing;
        this.hasMore = builder.hasMore;
        this.empty = builder.empty;
        this.total = builder.total;
        this.count = builder.count;
        this.limit = builder.limit;
        this.loaded = builder.loaded;
    }

    public static class Builder {
        public boolean enabled = false;
        public boolean forceRefresh = false;
        public int minCount = 0;
        public int maxCount;
        public ObservableValue<Integer> total;
        public ObservableValue<Integer> count;
        public ObservableValue<Boolean> refreshing;
        public ObservableValue<Boolean> hasMore;
        public ObservableValue<Boolean> empty;
        public ObservableValue<Boolean> loaded;
        public ObservableValue<Integer> limit;
    }
}
