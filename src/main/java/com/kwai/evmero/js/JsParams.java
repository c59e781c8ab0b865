package com.kwai.evmero.js;

import androidx.annotation.Keep;

/**
 * Base of the payloads that JavaScript pages send to the analytics log.
 */
@Keep
public abstract class JsParams {
}
