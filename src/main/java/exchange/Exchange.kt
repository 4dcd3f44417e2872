/*
 * Declares how a single HTTP exchange is driven over an OkHttp RealConnection. The request side
 * writes the headers, streams the body through a Sink, then flushes and finishes. The response
 * side reads the headers, the content length and the body Source. Every call except cancel and
 * connection is declared to throw IOException.
 */
package exchange

import java.io.IOException

import okhttp3.internal.connection.RealConnection

import okhttp3.Request
import okhttp3.Response
import okio.Sink
import okio.Source

interface Exchange {
    @Throws(IOException::class)
    fun writeRequestHeaders(request: Request)

    @Throws(IOException::class)
    fun createRequestBody(request: Request, contentLength: Long): Sink

    @Throws(IOException::class)
    fun flushRequest()

    @Throws(IOException::class)
    fun finishRequest()

    fun cancel()

    /**
     * The returned builder is nullable, so callers must handle a null result.
     */
    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

    @Throws(IOException::class)
    fun reportedContentLength(response: Response): Long

    @Throws(IOException::class)
    fun openResponseBody(response: Response): Source

    fun connection(): RealConnection

}
