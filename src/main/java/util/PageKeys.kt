package util

import pagekey.PageKeyUtil

/** The page monitor's key of a page object; a key given as a string is its own key. */
fun Any?.pageKey(): String? = if (this is String) this else PageKeyUtil.getPageKey(this)

/** The id of the page's event in the page monitor (its key). */
fun Any?.pageId(): String? = if (this is String) this else PageKeyUtil.getPageId(this)

/** The page's code: the one its page event carries, else its name. */
fun Any?.pageCode(): String? {
    val key = pageKey() ?: return null
    return pagemonitor.PageMonitor2.INSTANCE.pages[key]?.pageCode ?: PageKeyUtil.nameOfKey(key)
}
