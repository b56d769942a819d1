/*
 * Tests that debug protocol messages survive a JSON round trip through kotlinx.serialization. Most
 * checks encode a value as its sealed base type, which writes a "type" discriminator, then decode
 * it back and compare by equality. Other checks feed hand-written JSON to pin default field values
 * and to confirm that bad input is rejected. Derived properties such as title and message are
 * checked as well.
 */
package fleet.protocol.debug

import fleet.util.UID
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.test.*

class MessagesTest {
  // Shared UID that several messages reuse; its string "u1" appears in the expected JSON.
  private val uid = UID("u1")

  // Encoding and decoding use the same T. Passing the base type makes the decoder read the
  // discriminator and choose the subclass.
  private inline fun <reified T> roundTrip(value: T): T = Json.decodeFromString<T>(Json.encodeToString<T>(value))

  @Test
  fun sessionCommands() {
    // StepInto(null) checks that a null argument survives the round trip.
    listOf(
      DebugSessionCommand.Resume, DebugSessionCommand.Pause, DebugSessionCommand.Stop,
      DebugSessionCommand.StepOver(DebugStackId(uid)), DebugSessionCommand.StepInto(null),
      DebugSessionCommand.DropFrame(DebugStackFrameId(uid)),
    ).forEach { assertEquals(it, roundTrip<DebugSessionCommand>(it)) }
    // DropFrame given only its type must fail, so the test fixes its argument as required.
    assertFailsWith<SerializationException> {
      Json.decodeFromString<DebugSessionCommand>("""{"type":"fleet.protocol.debug.DebugSessionCommand.DropFrame"}""")
    }
  }

  @Test
  fun processAttachInfo() {
    val local = ProcessAttachInfo.LocalProcessAttachInfo(1, "app --debug", ProcessArchitecture.ARM64)
    val socket = ProcessAttachInfo.SocketProcessAttachInfo(2, "localhost:5005", true, "app")
    assertEquals(local, roundTrip<ProcessAttachInfo>(local))
    assertEquals(socket, roundTrip<ProcessAttachInfo>(socket))
    // title prefers displayText. Without it, title falls back to the second constructor argument,
    // so the local info shows "app --debug" and its copy shows "shown".
    assertEquals("app --debug", local.title)
    assertEquals("shown", local.copy(displayText = "shown").title)
    // The socket info passes "app" as display text. Clearing it with copy makes title fall back to
    // "localhost:5005".
    assertEquals("app", socket.title)
    assertEquals("localhost:5005", socket.copy(displayText = null).title)
  }

  @Test
  fun queryFailures() {
    val session = DebugSessionId(UID("s1"))
    listOf(DebugQueryFailure.SuspensionInvalidated(session), DebugQueryFailure.SessionClosed(session)).forEach {
      // The message is derived from the session id, so it must match after decoding and contain
      // "s1".
      val message = roundTrip<DebugQueryFailure>(it).message
      assertEquals(it.message, message)
      assertContains(message!!, "s1")
    }
    // ConnectionFailed decodes from its type alone and carries no message.
    assertNull(Json.decodeFromString<DebugQueryFailure>("""{"type":"fleet.protocol.debug.DebugQueryFailure.ConnectionFailed"}""").message)
    assertEquals("boom", roundTrip<DebugQueryFailure>(DebugQueryFailure.Failure("boom")).message)
  }

  @Test
  fun variableActions() {
    val fetch = DebugVariableAction.FetchMore(10, uid)
    assertEquals(fetch, roundTrip<DebugVariableAction>(fetch))
    // The JSON omits showValuePopup, so decoding must apply its default of false.
    assertEquals(
      DebugVariableAction.RunDebugVariableAction("open", showValuePopup = false),
      Json.decodeFromString<DebugVariableAction>("""{"type":"fleet.protocol.debug.DebugVariableAction.RunDebugVariableAction","linkText":"open"}"""),
    )
  }

  @Test
  fun expressionIds() {
    val json = Json.encodeToString(DebugExpressionId(uid))
    // The class is encoded without a base type, so no discriminator is written and the inline UID
    // collapses to a plain string.
    assertEquals("""{"id":"u1"}""", json)
    assertEquals(DebugExpressionId(uid), Json.decodeFromString<DebugExpressionId>(json))
  }

  @Test
  fun textAttributes() {
    listOf(
      TextAttributes.Boolean, TextAttributes.Comment, TextAttributes.Keyword, TextAttributes.Number,
      TextAttributes.String, TextAttributes.Enum, TextAttributes.Default,
    ).forEach {
      val json = Json.encodeToString<TextAttributes>(it)
      // The expected JSON interpolates it with toString, so this check relies on each object
      // printing its simple name.
      assertEquals("""{"type":"fleet.protocol.debug.TextAttributes.$it"}""", json)
      assertEquals(it, Json.decodeFromString<TextAttributes>(json))
    }
    val custom = TextAttributes.Custom(TextColor.Rgb(0xff8800), TextStyle.Bold)
    assertEquals(custom, roundTrip<TextAttributes>(custom))
    // A Custom with no fields must decode with both color and style at Default.
    assertEquals(
      TextAttributes.Custom(TextColor.Default, TextStyle.Default),
      Json.decodeFromString<TextAttributes>("""{"type":"fleet.protocol.debug.TextAttributes.Custom"}"""),
    )
    // An unknown type name must be rejected, not mapped to a fallback.
    assertFailsWith<SerializationException> {
      Json.decodeFromString<TextAttributes>("""{"type":"fleet.protocol.debug.TextAttributes.Unknown"}""")
    }
  }
}
