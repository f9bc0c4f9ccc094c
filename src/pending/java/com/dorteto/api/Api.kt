/*
 * Declares the Retrofit calls of the detection service, each returning an RxJava Observable that
 * emits a parsed DetectItem or a raw response body.
 */
package com.dorteto.api

import com.dorteto.model.DetectItem
import com.dorteto.model.MyPhoto
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface Api {

    @GET("api/pre_upload")
    fun preUpload(): Observable<DetectItem>

    @POST("api/run")
    fun startDetecting(@Body photo: MyPhoto): Observable<DetectItem>

    @GET("api/output")
    fun getOutput(@Query("app") app: String, @Query("output_id") outputId: String): Observable<DetectItem>


    @PUT
    fun uploadPhoto(@Url url: String, @Body photo: RequestBody): Observable<ResponseBody>

    @Streaming
    @GET
    fun downloadCoordinates(@Url url: String): Observable<ResponseBody>
}
