// Stand-in for the protection runtime that bound the native method bodies; those bodies are Kotlin now, so it binds nothing.
package io.github.milk

object ProtobufUtils {
    fun classes8Init1(index: Int) {}
}
