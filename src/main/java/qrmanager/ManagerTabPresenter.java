/*
 * Builds the scanner's tab bar and switches the page fragment shown under it. A tap only asks the
 * host's controller to select a page. The switch happens when the host's event subject emits a
 * QRCodePageInfo, which both marks the matching tab as selected and swaps the fragment in the page
 * container. The page shown first comes from the fragment's "tag" argument.
 */
package qrmanager;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.ar.QRARFragment;
import com.velbeno.plugin.qrcode.api.commoditysearch.QRCommoditySearchFragment;
import com.velbeno.plugin.qrcode.api.data.QRCodePage;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

import host.QRCodeHost;
import host.QRCodePageInfo;

/**
 * The scanner's tab bar: one tab per page (AR, scan, goods); the page named by the "tag" argument
 * is shown first, else the QR scan; a tap shows that page.
 */
public class ManagerTabPresenter extends PresenterV2 {
    private LinearLayout tabLayout;
    private Fragment fragment;
    private QRCodeHost host;

    @Override
    protected void onBind() {
        host = getCallerContext(QRCodeHost.class);
        fragment = getCallerContext(Fragment.class);
        tabLayout = findViewById(R.id.qr_tab_layout);
        // Makes one equal-width tab for each page except EMPTY, in the enum's order; each tab
        // keeps its page as its tag, which showSelected reads.
        for (QRCodePage page : QRCodePage.values()) {
            if (page == QRCodePage.EMPTY) {
                continue;
            }
            TextView tab = new TextView(getContext());
            tab.setText(page.mName);
            tab.setTag(page);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(0xFFFFFFFF);
            tab.setOnClickListener(v -> host.getController().selectPage(page));
            tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // This subscription is in place before the first selectPage call below, so a page event
        // sent straight away by that selection is received.
        addDisposable(host.getEventSubject().subscribe(event -> {
            if (event instanceof QRCodePageInfo) {
                showSelected(((QRCodePageInfo) event).page);
                showPage(((QRCodePageInfo) event).page);
            }
        }));
        String tag = fragment.getArguments() == null ? null : fragment.getArguments().getString("tag");
        QRCodePage first = QRCodePage.ofTabType(tag);
        // With no arguments the tag is null; a null or EMPTY page from ofTabType falls back to
        // QR_CODE_SCAN.
        host.getController().selectPage(first == null || first == QRCodePage.EMPTY ? QRCodePage.QR_CODE_SCAN : first);
    }

    /** The QR scan, AR and goods tabs show their pages in the page container. */
    private void showPage(QRCodePage page) {
        androidx.fragment.app.FragmentManager manager = fragment.getChildFragmentManager();
        Fragment current = manager.findFragmentById(R.id.qr_page_container);
        // Replacing only when the container holds a fragment of another type keeps the current
        // fragment, and its state, when the same page is selected again.
        if (page == QRCodePage.QR_CODE_SCAN) {
            if (!(current instanceof QRScanFragmentV2)) {
                // commitNowAllowingStateLoss applies the change at once and does not throw if the
                // fragment's state has already been saved.
                manager.beginTransaction().replace(R.id.qr_page_container, new QRScanFragmentV2(host)).commitNowAllowingStateLoss();
            }
        } else if (page == QRCodePage.AR) {
            if (!(current instanceof QRARFragment)) {
                manager.beginTransaction().replace(R.id.qr_page_container, new QRARFragment(host)).commitNowAllowingStateLoss();
            }
        } else if (page == QRCodePage.COMMODITY_SEARCH) {
            if (!(current instanceof QRCommoditySearchFragment)) {
                manager.beginTransaction().replace(R.id.qr_page_container, new QRCommoditySearchFragment(host)).commitNowAllowingStateLoss();
            }
        } else if (current != null) {
            manager.beginTransaction().remove(current).commitNowAllowingStateLoss();
        }
    }

    private void showSelected(QRCodePage page) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            // Tags are compared by identity, which holds for enum constants, so exactly the tab of
            // the page is selected and every other tab is cleared.
            tabLayout.getChildAt(i).setSelected(tabLayout.getChildAt(i).getTag() == page);
        }
    }
}
