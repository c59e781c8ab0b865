/*
 * Declares a factory that builds a Fragment from an integer type code.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {
    Fragment create(int type);
}
