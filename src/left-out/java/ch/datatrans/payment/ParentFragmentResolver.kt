/*
 * Returns the host's parent fragment if it has one, otherwise its activity.
 */
package ch.datatrans.payment

class ParentFragmentResolver(
    private val host: FragmentHost
) : () -> Any {
    override fun invoke(): Any {
        return host.parentFragment ?: host.requireActivity()
    }
}
