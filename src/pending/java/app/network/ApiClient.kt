/*
 * Builds a Retrofit instance for the app's API and returns null when no context is given. Every
 * request passes through an OkHttp interceptor that adds an X-Api-Token header. Responses are
 * parsed with Gson, and calls can be returned as RxJava 2 types.
 */
package app.network

import android.content.Context
import app.media.Config
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    fun createRetrofit(context: Context?, baseUrl: String = Config.value): Retrofit? {
        context ?: return null
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> attachApiToken(chain) }
            .build()
        val gson = GsonBuilder().create()
        // baseUrl defaults to Config.value, and Retrofit rejects a base URL whose path does not
        // end in a slash.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    // Adds the API token header to every request
    private fun attachApiToken(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Api-Token", "YOUR_API_TOKEN").build())
}
