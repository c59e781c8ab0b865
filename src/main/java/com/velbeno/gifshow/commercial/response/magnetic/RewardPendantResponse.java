package com.velbeno.gifshow.commercial.response.magnetic;

import java.io.Serializable;

/**
 * Server answer that a reward pendant is shown with.
 */
public class RewardPendantResponse implements Serializable {
}
