package commoditydata;

/** The object the goods photo search page gives under the "provider" tag. */
public class CommoditySearchProvider {
}
