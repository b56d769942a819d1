/*
 * Wraps a UID in a serializable value type whose equality and hashing follow that UID.
 */
package fleet.protocol.debug

import fleet.util.UID
import kotlinx.serialization.Serializable

@Serializable
data class DebugExpressionId(val id: UID)
