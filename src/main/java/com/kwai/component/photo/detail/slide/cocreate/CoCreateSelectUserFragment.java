/*
 * Builds the co-creation selection screen from its arguments: a JSON list of users and the most
 * that may be chosen. The list is parsed, handed with the limit to SelectUserAdapter on a vertical
 * RecyclerView, and the cancel, confirm and help buttons each get a listener object built with
 * this fragment. close() finishes the hosting activity. CoCreateSelectUserActivity passes its
 * intent extras as these arguments, so the two keys below are what its caller puts in the intent.
 */
package com.kwai.component.photo.detail.slide.cocreate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kuaishou.llcrm.R;
import com.kwai.component.photo.detail.slide.cocreate.utils.CoCreateSelectUserInfo;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.dorbefen.select.CancelClickListener;
import app.dorbefen.select.ConfirmClickListener;
import app.dorbefen.select.HelpClickListener;
import app.dorbefen.select.SelectUserAdapter;

/**
 * Shows the users selected for co-creation (given as JSON in the arguments with the most that may
 * be chosen); confirm hands them back to the calling activity, cancel closes without a result.
 */
public class CoCreateSelectUserFragment extends BaseFragment {
    /**
     * Argument keys: KEY_USERS holds a JSON array of CoCreateSelectUserInfo, and KEY_MAX_COUNT
     * holds an int.
     */
    public static final String KEY_USERS = "key_co_create_select_users";
    public static final String KEY_MAX_COUNT = "key_co_create_select_users_max_count";

    /**
     * A new adapter is made on each onCreateView, so this field always refers to the adapter of
     * the latest view.
     */
    public SelectUserAdapter selectUserAdapter;
    /** The fragment that opened the selection, when one did. */
    public BaseFragment baseFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.co_create_select_user_fragment, container, false);
        // A fragment started without arguments reads from an empty bundle, so the users default to
        // "[]" and the max count to 0, which is Bundle.getInt's default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // The TypeToken keeps the generic element type for Gson. A JSON value of null yields a
        // null list, which the adapter line replaces with an empty one, while malformed JSON makes
        // Gson throw.
        List<CoCreateSelectUserInfo> users = new Gson().fromJson(args.getString(KEY_USERS, "[]"),
                new TypeToken<List<CoCreateSelectUserInfo>>() { }.getType());
        RecyclerView recyclerView = root.findViewById(R.id.co_create_select_user_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        selectUserAdapter = new SelectUserAdapter(users == null ? new ArrayList<>() : users, this, recyclerView,
                args.getInt(KEY_MAX_COUNT));
        // The list ends with the count footer.
        selectUserAdapter.footerView = root;
        recyclerView.setAdapter(selectUserAdapter);
        root.findViewById(R.id.co_create_select_cancel).setOnClickListener(new CancelClickListener(this));
        root.findViewById(R.id.co_create_select_confirm).setOnClickListener(new ConfirmClickListener(this));
        root.findViewById(R.id.co_create_select_help).setOnClickListener(new HelpClickListener(this));
        return root;
    }

    /** Leaves the selection page. */
    public void close() {
        // getActivity is null while the fragment is not attached, and then close does nothing.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
