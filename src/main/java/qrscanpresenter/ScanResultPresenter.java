package qrscanpresenter;

import android.app.Activity;
import android.content.Intent;

/** A read code is the page's answer: the text goes back under "scan_result" and the scanner closes. */
public class ScanResultPresenter extends ScanPresenterBase {
    @Override
    protected void onBindPage() {
        addDisposable(fragment.resultSubject.subscribe(result -> {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("scan_result", result.text);
            activity.setResult(Activity.RESULT_OK, intent);
            fragment.closeSubject.onNext(true);
        }));
    }
}
