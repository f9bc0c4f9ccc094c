/*
 * Declares the Retrofit endpoints of the detection service, each returning an RxJava Observable.
 * Relative paths use the client's base URL, while uploadPhoto and downloadCoordinates take full
 * URLs.
 */
package com.cydezo.utility.app2022.object_counter.api

import com.cydezo.utility.app2022.object_counter.model.DetectItem
import com.cydezo.utility.app2022.object_counter.model.MyPhoto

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

interface Api {
    @GET("api/pre_upload")
    fun preUpload(): Observable<DetectItem>

    @PUT
    fun uploadPhoto(@Url url: String, @Body body: RequestBody): Observable<ResponseBody>

    @POST("api/run")
    fun startDetecting(@Body photo: MyPhoto): Observable<DetectItem>

    @GET("api/output")
    fun getOutput(@Query("app") app: String, @Query("output_id") outputId: String):
            Observable<DetectItem>

    @GET
    @Streaming
    fun downloadCoordinates(@Url url: String): Observable<ResponseBody>
}
