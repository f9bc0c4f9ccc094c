/*
 * Reports an attempt to set a fragment's user visible hint, with the requested value included in
 * the message.
 */
package fragment.exception

import androidx.fragment.app.Fragment

internal class SetUserVisibleHintException internal constructor(
    fragment: Fragment,
    private val userVisibleHint: Boolean
) : FragmentException(
    fragment,
    "Attempting to set user visible hint to $userVisibleHint for fragment $fragment"
)
