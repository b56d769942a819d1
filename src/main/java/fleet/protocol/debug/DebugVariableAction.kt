/*
 * Serializable sealed hierarchy with two debug-variable actions: fetching more elements, or
 * running an action named by link text.
 */
package fleet.protocol.debug

import fleet.util.UID
import kotlinx.serialization.Serializable

@Serializable
sealed class DebugVariableAction {
  @Serializable
  data class FetchMore(val loadedElementsCount: Int, val continuationUID: UID?) : DebugVariableAction()

  @Serializable
  data class RunDebugVariableAction(val linkText: String, val showValuePopup: Boolean = false) : DebugVariableAction()
}
