package com.velbeno.gifshow.model.config;

/**
 * Negative feedback offered on a feed; NegativeReason is one reason the user can pick.
 */
public class FeedNegativeFeedback {

    public static class NegativeReason {
    }
}
