/*
 * Builds the debug login screen in code. A vertical layout holds a back label showing the
 * environment name, then one text row per account from DebugLoginManager. Each row is bound to its
 * own presenter, which gets the account's position in the list. Every presenter is kept in
 * presenters so onDestroyView can destroy them all before the view goes away.
 */
package com.velbeno.login.debuglogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.ArrayList;
import java.util.List;

import app.login.debug.DebugAccount;
import app.login.debug.DebugLoginManager;

/** Debug login screen: the server environment, a back button and one row per stored test account. */
public class DebugLoginFragment extends Fragment {
    private final List<PresenterV2> presenters = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLoginManager manager = DebugLoginManager.getInstance();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(inflater.getContext());
        back.setText("← " + manager.getEnvName());
        root.addView(back);
        bindPresenter(new DebugLoginPresenter(back), root);
        List<DebugAccount> accounts = manager.getAccounts();
        for (int i = 0; i < accounts.size(); i++) {
            DebugAccount account = accounts.get(i);
            TextView row = new TextView(inflater.getContext());
            row.setText(account.mName + " (" + account.mUid + ", " + account.mEnv + ")");
            root.addView(row);
            bindPresenter(new DebugAccountPresenter(i, account), row);
        }
        return root;
    }

    /**
     * create is called with the view before bind with this fragment; adding the presenter to the
     * list is what lets onDestroyView release it.
     */
    private void bindPresenter(PresenterV2 presenter, View view) {
        presenter.create(view);
        presenter.bind(this);
        presenters.add(presenter);
    }

    @Override
    public void onDestroyView() {
        for (PresenterV2 presenter : presenters) {
            presenter.destroy();
        }
        // Clearing the list means a later onCreateView starts fresh and does not destroy old
        // presenters a second time.
        presenters.clear();
        super.onDestroyView();
    }
}
