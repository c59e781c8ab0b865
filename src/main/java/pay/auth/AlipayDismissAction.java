/*
 * Action run from doFinally in the Alipay bind chain. It dismisses the progress dialog shown while
 * the bind request runs, unless the patch hook handles the call.
 */
package pay.auth;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.functions.Action;

public class AlipayDismissAction implements Action {
    public final AlipayWithdrawProvider provider;

    public final ProgressFragment fragment;

    public AlipayDismissAction(AlipayWithdrawProvider provider, ProgressFragment fragment) {
        this.provider = provider;
        this.fragment = fragment;
    }

	@Override
	public void run() throws Exception {
        if (PatchProxy.applyVoid(null, this, AlipayDismissAction.class, "1")) {
            return;
        }
        this.fragment.dismiss();
	}
}
