package com.vungle.ads.internal.network

import okhttp3.RequestBody
import okio.BufferedSink

import oh.c_2

/** A request body that writes the already Gzip-encoded content of [output]. */
class GzipRequestBody(private val requestBody: RequestBody, private val output: c_2): RequestBody() {
    /**
     * Returns the Content-Type header for this body.
     */
    override fun contentType() = requestBody.contentType()

    /**
     * Returns the number of bytes that will be written to [sink] in a call to [writeTo].
     */
    override fun contentLength() = output.size

    /**
     * Writes the content of this request to [sink].
     */
    override fun writeTo(sink: BufferedSink) {
        // Writes the whole pre-compressed buffer, so the byte count matches contentLength; the
        // wrapped body supplies only the content type.
        sink.c0(output.r0())
    }
}
