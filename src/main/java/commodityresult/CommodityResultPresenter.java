package commodityresult;

import android.view.View;

import com.kuaishou.llcrm.R;

import commoditypresenter.CommodityPresenterBase;

/** Once a search answers, the result panel shows, with the empty note when no goods were found. */
public class CommodityResultPresenter extends CommodityPresenterBase {
    @Override
    protected void onBindPage() {
        View panel = findViewById(R.id.commodity_result_panel);
        View empty = findViewById(R.id.commodity_result_empty);
        addDisposable(fragment.dataSubject.subscribe(result -> {
            panel.setVisibility(View.VISIBLE);
            empty.setVisibility(result.items.isEmpty() ? View.VISIBLE : View.GONE);
        }));
    }
}
