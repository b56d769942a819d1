/*
 * Wraps a UID as a serializable identifier for a debug stack.
 */
package fleet.protocol.debug

import fleet.util.UID
import kotlinx.serialization.Serializable

@Serializable
data class DebugStackId(val id: UID)
