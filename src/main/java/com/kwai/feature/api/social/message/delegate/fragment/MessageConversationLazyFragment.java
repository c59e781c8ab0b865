package com.kwai.feature.api.social.message.delegate.fragment;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

/** The host-side class of the conversation list page (MessagePlugin.getFragmentClass); its content comes with the message plugin. */
public class MessageConversationLazyFragment extends BaseFragment {
}
