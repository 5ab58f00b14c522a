package app.compat

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** Builds and runs the account backend's JSON requests. */
object CompatUtils {
    private val json = Json { ignoreUnknownKeys = true }

    /** A POST of body as JSON to the endpoint; bit 16 of mask takes the default settings. */
    @JvmStatic
    fun createRequest(scope: AccountApiClient, endpoint: ApiEndpoint, body: Any?, serializer: KSerializer<Any?>,
                      settings: RequestSettings?, mask: Int): RequestHandle {
        val options = if (mask and 16 != 0 || settings == null) RequestSettings() else settings
        return RequestHandle(scope.baseUrl + endpoint.path, json.encodeToString(serializer, body), options.headers)
    }

    /** Sends the request on the calling thread and decodes a 2xx reply through the helper; other codes throw IOException. */
    @JvmStatic
    fun deserializeFrom(scope: AccountApiClient, request: RequestHandle, helper: DeserializerFor): Any? {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            connection.outputStream.use { it.write(request.body.toByteArray()) }
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code from ${request.url}")
            val body = connection.inputStream.use { it.readBytes().decodeToString() }
            return helper.decodeWith(ServerResponse(code, body), ResponseDecoder(json))
        } finally {
            connection.disconnect()
        }
    }
}
