package pageinfo

import pagekey.PageKeyUtil

/** The page monitor's key of a page object (name and identity). */
val Any?.pageKey: String?
    get() = PageKeyUtil.getPageKey(this)

/** The page monitor's name of a page object. */
val Any?.pageName: String?
    get() = PageKeyUtil.getPageName(this)
