/*
 * Gson fills these fields from the response's items array of title and price strings.
 */
package commoditydata;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The goods a photo search found. */
public class CommoditySearchResult {
    /**
     * Starts empty, so a result built without parsing, as on a failed search, lists no goods.
     */
    @SerializedName("items")
    public List<Item> items = new ArrayList<>();

    public static class Item {
        @SerializedName("title")
        public String title;
        @SerializedName("price")
        public String price;
    }
}
