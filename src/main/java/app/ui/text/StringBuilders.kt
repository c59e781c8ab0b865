package app.ui.text

import utility.StringBuilderPool

/** The calling thread's reused, emptied StringBuilder. */
object StringBuilders {
    private val pool = StringBuilderPool()

    @JvmStatic
    fun obtain(): StringBuilder = pool.obtain()
}
