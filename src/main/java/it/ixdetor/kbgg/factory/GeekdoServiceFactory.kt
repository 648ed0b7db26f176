/*
 * Built on first access like BggServiceFactory, but with a Gson converter for the three JSON
 * services, which share one base address. Retrofit requires that address to end with a slash, as
 * the default does.
 */
package it.ixdetor.kbgg.factory

import it.ixdetor.kbgg.api.geekdo.GeekItemsApi
import it.ixdetor.kbgg.api.geekdo.ImagesApi
import it.ixdetor.kbgg.api.geekdo.RecommendationsApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Services of the JSON API. The address is read once, from the system property "kbgg.geekdo.url".
 */
object GeekdoServiceFactory {
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("kbgg.geekdo.url", "https://api.geekdo.com/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val imageService: ImagesApi = retrofit.create(ImagesApi::class.java)
    val recommendationsService: RecommendationsApi = retrofit.create(RecommendationsApi::class.java)
    val geekItemsApi: GeekItemsApi = retrofit.create(GeekItemsApi::class.java)
}
