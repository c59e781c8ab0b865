@file:JvmName("TabIdentifierArgs")

package args

import android.os.Bundle
import androidx.fragment.app.Fragment
import calrario.tree.ContainerId

/** Argument keys under which a tab fragment carries the id of its tab. */
const val KEY_TAB_TYPE = "tabIdentifierType"
const val KEY_TAB_ID = "tabIdentifierId"

/** The id of the tab this fragment shows, from its arguments; null when they carry none. */
fun Fragment.requireTabIdentifierFromArgs(): ContainerId? {
  val args = arguments ?: return null
  val type = args.getString(KEY_TAB_TYPE) ?: return null
  return ContainerId(type, args.getString(KEY_TAB_ID))
}

/** Puts the id of the tab this fragment shows into its arguments. */
fun Fragment.putTabIdentifierToArgs(id: ContainerId) {
  val args = arguments ?: Bundle().also { arguments = it }
  args.putString(KEY_TAB_TYPE, id.type)
  args.putString(KEY_TAB_ID, id.id)
}
