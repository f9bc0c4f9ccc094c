package com.vungle.ads.internal.network

import ah.c0_2
import ah.x_2

import oh.c_2
import oh.d_2

/** A request body that writes the already Gzip-encoded content of [output]. */
class GzipRequestBody(private val requestBody: c0_2, private val output: c_2): c0_2() {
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
    override fun writeTo(sink: d_2) {
        // Writes the whole pre-compressed buffer, so the byte count matches contentLength; the
        // wrapped body supplies only the content type.
        sink.c0(output.r0())
    }
}
