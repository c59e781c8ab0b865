/*
 * Callback contract for fragment transactions: start and commit receive the non-null transaction,
 * while end receives nothing.
 */
package fragment.callbacks;

import androidx.fragment.app.FragmentTransaction;

public interface FragmentTransactionListener {

    void onTransactionStart(final @androidx.annotation.NonNull FragmentTransaction fragmentTransaction);

    void onTransactionEnd();

    void onTransactionCommit(final @androidx.annotation.NonNull FragmentTransaction fragmentTransaction);

}
