package app.network

import ah.d0_2
import ah.w_2
import ah.z_2
import android.content.Context
import app.media.Config
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Returns null when context is null so callers can skip setup; the client adds the token
     * header to every request it sends.
     */
    fun createRetrofit(context: Context?, baseUrl: String = Config.value): Retrofit? {
        context ?: return null
        val client = z_2.a_2()
            .a { chain -> attachApiToken(chain) }
            .c()
        val gson = GsonBuilder().create()
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    // Adds the API token header to every request
    private fun attachApiToken(chain: w_2.a_2): d0_2 =
        chain.a(chain.request().i().f("X-Api-Token", "YOUR_API_TOKEN").b())
}
