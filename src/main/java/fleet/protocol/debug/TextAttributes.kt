/*
 * Describes how debug text is highlighted: a named category or a custom color and style,
 * serialized polymorphically through the sealed base.
 */
package fleet.protocol.debug

import kotlinx.serialization.Serializable

@Serializable
sealed class TextAttributes {
    /**
     * Both properties have defaults, so construction or decoding without them yields
     * TextColor.Default and TextStyle.Default.
     */
    @Serializable
    data class Custom(
        val color: TextColor = TextColor.Default,
        val style: TextStyle = TextStyle.Default
    ) : TextAttributes()

    @Serializable
    data object Boolean : TextAttributes()

    @Serializable
    data object Comment : TextAttributes()

    @Serializable
    data object Keyword : TextAttributes()

    @Serializable
    data object Number : TextAttributes()

    /**
     * Inside this class, Boolean, Number and String name these objects, not the Kotlin types.
     */
    @Serializable
    data object String : TextAttributes()

    @Serializable
    data object Enum : TextAttributes()

    @Serializable
    data object Default : TextAttributes()
}
