package fragment.callbacks;

import androidx.fragment.app.FragmentTransactionHost;

/**
 * Callback set for fragment transactions; start and commit receive the transaction, end receives
 * nothing.
 */
public interface FragmentTransactionListener {

    void onTransactionStart(final @annotation.NonNull FragmentTransactionHost.Transaction fragmentTransaction);

    void onTransactionEnd();

    void onTransactionCommit(final @annotation.NonNull FragmentTransactionHost.Transaction fragmentTransaction);

}
