/*
 * Color choice: either the default color or a single Int RGB value.
 */
package fleet.protocol.debug

import kotlinx.serialization.Serializable

@Serializable
sealed class TextColor {
  @Serializable
  data object Default : TextColor()

  @Serializable
  data class Rgb(val rgb: Int) : TextColor()
}
