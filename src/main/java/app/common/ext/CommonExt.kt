package app.common.ext

import java.nio.charset.Charset

/** Null counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** The canonical name of a charset ("utf-8" gives "UTF-8"); an unknown or empty name is kept as it is. */
fun String.normalizeCharset(): String {
	if (isEmpty()) {
		return this
	}
	return try {
		Charset.forName(this).name()
	} catch (e: Exception) {
		this
	}
}
