/*
 * Builds a Retrofit client for the app's HTTP APIs. It uses an OkHttp client with one interceptor
 * that adds an X-Api-Token header to every outgoing request, Gson for JSON bodies, and RxJava 2
 * call adapters. createRetrofit returns null when no Context is given. The base URL defaults to
 * the oc.server.url system property, or to UrlBuilder's URL if that property is unset.
 */
package app.retrofit

import android.content.Context
import app.imagebinding.UrlBuilder
import com.google.gson.GsonBuilder
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {

    // The system property "oc.server.url" points the app at a local detection server (runs, tests).
    fun createRetrofit(context: Context?, baseUrl: String = System.getProperty("oc.server.url") ?: UrlBuilder.getBaseUrl()): Retrofit? {
        if (context == null) return null

        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain -> addTokenHeader(chain) }
            .build()

        val gson = GsonBuilder().create()
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Throws(IOException::class)
    private fun addTokenHeader(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
            .header("X-Api-Token", "YOUR_API_TOKEN")

        val request = requestBuilder.build()
        // header replaces any X-Api-Token value already on the request, and proceed passes the
        // rewritten request on down the chain.
        return chain.proceed(request)
    }
}
