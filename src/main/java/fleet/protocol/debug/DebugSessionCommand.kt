/*
 * Lists every command a debug session accepts as one sealed, serializable hierarchy, so
 * kotlinx.serialization can encode each variant and tell them apart when decoding.
 */
package fleet.protocol.debug

import kotlinx.serialization.Serializable

@Serializable
public sealed class DebugSessionCommand {
  @Serializable
  public data object Resume : DebugSessionCommand()

  @Serializable
  public data object Pause : DebugSessionCommand()

  @Serializable
  public data object Stop : DebugSessionCommand()

  /**
   * The four step commands take a nullable stack id, so a step can be sent without naming a stack.
   */
  @Serializable
  public data class StepOver(val debugStackId: DebugStackId?) : DebugSessionCommand()

  @Serializable
  public data class StepInto(val debugStackId: DebugStackId?) : DebugSessionCommand()

  @Serializable
  public data class ForceStepInto(val debugStackId: DebugStackId?) : DebugSessionCommand()

  @Serializable
  public data class StepOut(val debugStackId: DebugStackId?) : DebugSessionCommand()

  /**
   * DropFrame is the only command whose id is required, and it names a frame rather than a stack.
   */
  @Serializable
  public data class DropFrame(val frameId: DebugStackFrameId) : DebugSessionCommand()
}
