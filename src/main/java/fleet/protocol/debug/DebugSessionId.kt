/*
 * Wraps a UID as a serializable identifier for a debug session.
 */
package fleet.protocol.debug

import fleet.util.UID
import kotlinx.serialization.Serializable

@Serializable
data class DebugSessionId(val id: UID)
