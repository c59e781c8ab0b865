/*
 * Exception pairing an error code with a message also passed to Exception.
 */
package com.kwai.sdk.eve.internal.api

data class EveNetStateException(val errorCode: Int, val errorMsg: String) : Exception(errorMsg)
