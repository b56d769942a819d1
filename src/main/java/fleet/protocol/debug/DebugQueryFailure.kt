/*
 * Describes the ways a debug query can fail as a closed set of serializable cases, each with an
 * optional readable message; two cases derive that message from a session id, the others receive
 * it directly.
 */
package fleet.protocol.debug

import kotlinx.serialization.Serializable

@Serializable
sealed interface DebugQueryFailure {
  val message: String?

  @Serializable
  class SuspensionInvalidated(private val sessionId: DebugSessionId) : DebugQueryFailure {
    // Computed on each read with no backing field, so kotlinx.serialization encodes only
    // sessionId, not this text.
    override val message: String
      get() = "Suspension for session $sessionId wasn't found"
  }

  @Serializable
  class ConnectionFailed(override val message: String? = null) : DebugQueryFailure

  @Serializable
  class SessionClosed(private val sessionId: DebugSessionId) : DebugQueryFailure {
    override val message: String
      get() = "Session $sessionId closed"
  }

  @Serializable
  class Failure(override val message: String?) : DebugQueryFailure
}
