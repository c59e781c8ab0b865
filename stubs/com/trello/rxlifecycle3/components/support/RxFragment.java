package com.trello.rxlifecycle3.components.support;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for RxLifecycle's RxFragment (com.trello.rxlifecycle3 components, kept beside the
 * RxDialogFragment stand-in): a support fragment; the game center plugin hands its game list as one.
 */
public class RxFragment extends Fragment {
}
