/*
 * Rebuilds the result list each time the page's data subject publishes a search result, adding one
 * plain text row per item in order.
 */
package commodityresult;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

import commoditydata.CommoditySearchResult;
import commoditypresenter.CommodityPresenterBase;

/** Lists the goods of the latest search, one row each (title and price). */
public class CommodityResultListPresenter extends CommodityPresenterBase {
    @Override
    protected void onBindPage() {
        LinearLayout list = findViewById(R.id.commodity_result_list);
        addDisposable(fragment.dataSubject.subscribe(result -> {
            // Clears the previous search's rows first, so an empty result leaves the list empty.
            list.removeAllViews();
            for (CommoditySearchResult.Item item : result.items) {
                TextView row = new TextView(getContext());
                // Title and price are joined by two spaces; a null field shows as the text "null".
                row.setText(item.title + "  " + item.price);
                list.addView(row);
            }
        }));
    }
}
