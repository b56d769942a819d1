/*
 * Describes, as serializable data, a process to attach to, either local or reached by address,
 * with each kind giving a display title.
 */
package fleet.protocol.debug

import kotlinx.serialization.Serializable

@Serializable
sealed class ProcessAttachInfo {
  abstract val title: String

  @Serializable
  data class LocalProcessAttachInfo(
    val pid: Int,
    val commandLine: String,
    val platform: ProcessArchitecture,
    val displayText: String? = null,
  ) : ProcessAttachInfo() {
    /**
     * Uses the display text when one is given, and otherwise falls back to the command line.
     */
    override val title: String get() = displayText ?: commandLine
  }

  @Serializable
  data class SocketProcessAttachInfo(
    val pid: Int,
    val address: String,
    val socket: Boolean,
    val displayText: String? = null,
  ) : ProcessAttachInfo() {
    /**
     * Likewise falls back to the address when there is no display text.
     */
    override val title: String get() = displayText ?: address
  }
}
