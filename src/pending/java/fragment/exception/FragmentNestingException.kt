/*
 * Reports a fragment nested inside a parent fragment's view through the given container id without
 * the parent's childFragmentManager; both the parent and the id appear in the message.
 */
package fragment.exception

import androidx.fragment.app.Fragment

internal class FragmentNestingException internal constructor(
    fragment: Fragment,
    private val expectedParentFragment: Fragment,
    private val containerId: Int
) : FragmentException(
    fragment, "Attempting to nest fragment $fragment within the view " +
        "of parent fragment $expectedParentFragment via container with ID $containerId " +
        "without using parent's childFragmentManager"
)
