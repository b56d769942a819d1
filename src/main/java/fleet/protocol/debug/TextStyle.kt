/*
 * Serializable text style (default, bold or italic), encoded by constant name.
 */
package fleet.protocol.debug

import kotlinx.serialization.Serializable

@Serializable
enum class TextStyle {
  Default, Bold, Italic
}
