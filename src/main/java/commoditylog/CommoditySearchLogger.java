package commoditylog;

/** Logging of the goods photo search page; its page params come from QRCommoditySearchFragment.getPageParams. */
public final class CommoditySearchLogger {
    private CommoditySearchLogger() {
    }
}
