/*
 * Serializable set of process architectures, encoded in JSON by constant name.
 */
package fleet.protocol.debug

import kotlinx.serialization.Serializable

@Serializable
enum class ProcessArchitecture {
  X86, X64, ARM64
}
