package com.dorteto.api

import com.dorteto.model.DetectItem
import com.dorteto.model.MyPhoto
import io.reactivex.l_2
import pa.c0_2
import pa.e0_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface Api {

    @GET("api/pre_upload")
    fun preUpload(): l_2<DetectItem>

    @POST("api/run")
    fun startDetecting(@Body photo: MyPhoto): l_2<DetectItem>

    @GET("api/output")
    fun getOutput(@Query("app") app: String, @Query("output_id") outputId: String): l_2<DetectItem>


    @PUT
    fun uploadPhoto(@Url url: String, @Body photo: c0_2): l_2<e0_2>

    @Streaming
    @GET
    fun downloadCoordinates(@Url url: String): l_2<e0_2>
}
