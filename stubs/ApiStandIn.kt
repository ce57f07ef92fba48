// Stand-in for the app's backend: answers GET /<path> with <data>/<path>.json and prints each POST with its form body.
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

fun main(args: Array<String>) {
    val data = File(args.getOrElse(0) { "stubs/data" })
    HttpServer.create(InetSocketAddress("127.0.0.1", args.getOrElse(1) { "8080" }.toInt()), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val file = File(data, "$path.json")
            val reply = when {
                exchange.requestMethod == "POST" -> "{}".toByteArray()
                    .also { println("POST $path ${exchange.requestBody.readBytes().decodeToString()}") }
                file.isFile -> file.readBytes()
                else -> null
            }
            exchange.sendResponseHeaders(if (reply == null) 404 else 200, reply?.size?.toLong() ?: -1)
            reply?.let(exchange.responseBody::write)
            exchange.close()
        }
        start()
    }
}
