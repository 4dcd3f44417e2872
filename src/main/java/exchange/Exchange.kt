package exchange

import java.io.IOException

import okhttp3.internal.connection.RealConnection

import http.HttpRequest
import http.HttpResponse
import stream.Sink
import stream.Source

/**
 * Every I/O call declares IOException. cancel and connection declare none.
 */
interface Exchange {
    @Throws(IOException::class)
    fun writeRequestHeaders(request: HttpRequest)

    @Throws(IOException::class)
    fun createRequestBody(request: HttpRequest, contentLength: Long): Sink

    @Throws(IOException::class)
    fun flushRequest()

    @Throws(IOException::class)
    fun finishRequest()

    fun cancel()

    /**
     * The builder may be null, and callers must handle that.
     */
    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): HttpResponse.Builder?

    @Throws(IOException::class)
    fun reportedContentLength(response: HttpResponse): Long

    @Throws(IOException::class)
    fun openResponseBody(response: HttpResponse): Source

    fun connection(): RealConnection

}
