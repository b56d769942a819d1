/*
 * Encodes a StepOver command as its sealed base type, prints the JSON, then decodes and prints it
 * again.
 */
import fleet.protocol.debug.DebugSessionCommand
import fleet.protocol.debug.DebugStackId
import fleet.util.UID
import kotlinx.serialization.json.Json

fun main() {
  val json = Json.encodeToString<DebugSessionCommand>(DebugSessionCommand.StepOver(DebugStackId(UID("stack-1"))))
  println(json)
  println(Json.decodeFromString<DebugSessionCommand>(json))
}
