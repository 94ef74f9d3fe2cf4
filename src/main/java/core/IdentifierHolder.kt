/*
 * Wraps a single Identifier and returns it unchanged from getIdentifier.
 */
package core

class IdentifierHolder(
    private val identifier: Identifier
) {
    fun getIdentifier(): Identifier {
        return identifier
    }
}
