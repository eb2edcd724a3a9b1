/*
 * Single-method contract returning a boolean for a given Android View.
 */
package focus

import android.view.View

interface FocusCheck {
    fun isFocused(view: View): Boolean
}
