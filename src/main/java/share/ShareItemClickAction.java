/*
 * No-argument click handler for one share panel item. It logs the item's element, shares through
 * the manager on that element, then sets the URL manager as the configuration's callback. The
 * constructor takes the values captured while the panel rows were built, but onItemClick reads
 * only the item, the manager and the URL manager.
 */
package share;

import com.kwai.robust.PatchProxy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import logging.Logger;
import model.SharePanelResponse;
import model.SharePanelResponse.OperationItem;
import prime.PrimeInfo;

import java.util.ArrayList;

public final class ShareItemClickAction extends Lambda implements Function0 {
    public final Ref.BooleanRef $titleUsed;
    public final ArrayList operationRow;
    public final PrimeInfo primeInfo;
    public final SharePanelResponse response;
    public final ArrayList ret;
    public final int rowIndex;
    public final OperationItem element;
    public final ShareOperation item;
    public final ShareManager manager;
    public final ShareUrlManager urlManager;

    public ShareItemClickAction(ShareOperation shareOperation, int i, OperationItem operationItem, ShareUrlManager shareUrlManager, ArrayList arrayList, ShareManager shareManager, Ref.BooleanRef title, SharePanelResponse sharePanelResponse, PrimeInfo primeInfo2, ArrayList arrayList2) {
        // The Lambda superclass takes the function's arity, which is zero for Function0.
        super(0);
        this.item = shareOperation;
        this.rowIndex = i;
        this.element = operationItem;
        this.urlManager = shareUrlManager;
        this.operationRow = arrayList;
        this.manager = shareManager;
        this.$titleUsed = title;
        this.response = sharePanelResponse;
        this.primeInfo = primeInfo2;
        this.ret = arrayList2;
    }

    @Override
    public Object invoke() {
        // invoke returns Unit.INSTANCE so the class satisfies Function0's Object-returning
        // signature.
        onItemClick();
        return Unit.INSTANCE;
    }

    public final void onItemClick() {
        if (!PatchProxy.applyVoidWithListener((Object[]) null, this, ShareItemClickAction.class, "1")) {
            Logger.d(Logger.INSTANCE, null, "showSharePanel item click " + this.item.getElement(), 1, null);
            // The share starts before the callback is assigned, so anything shareByChannel does
            // synchronously sees the callback the configuration already held.
            this.manager.shareByChannel(this.manager.configuration, this.item.getElement(), true, null);
            this.manager.configuration.setCallback(this.urlManager);
            // This exit notification pairs with applyVoidWithListener and runs only when the proxy
            // did not handle the call.
            PatchProxy.onMethodExit(ShareItemClickAction.class, "1");
        }
    }
}
