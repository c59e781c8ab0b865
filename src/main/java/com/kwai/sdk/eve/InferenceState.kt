package com.kwai.sdk.eve

/** How an inference ended. */
enum class InferenceState {
    SUCCESS,
    ERROR,
    ABORT,
    CANCEL
}
