/*
 * Abstract FragmentException subtype that only passes the fragment and the message up.
 */
package fragment.exception

import androidx.fragment.app.Fragment

abstract class MessageFragmentException internal constructor(fragment: Fragment, message: String) :
    FragmentException(fragment, message)
