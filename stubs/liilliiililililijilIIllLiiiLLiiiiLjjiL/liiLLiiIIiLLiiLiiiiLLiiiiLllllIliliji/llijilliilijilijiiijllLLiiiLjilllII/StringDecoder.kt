// Stand-in for the app's hidden-string decoder: it decodes nothing and returns "".
package liilliiililililijilIIllLiiiLLiiiiLjjiL.liiLLiiIIiLLiiLiiiiLLiiiiLllllIliliji.llijilliilijilijiiijllLLiiiLjilllII

object StringDecoder {
    fun decode(data: ByteArray, key: ByteArray): String = ""
}
