package it.ixdetor.kbgg.api.bgg

import it.ixdetor.kbgg.domain.bgg.Items
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * With the flags left at 0 the answer has no statistics, videos or marketplace listings.
 */
interface ThingApi {
    /**
     * id may hold several comma-separated ids; each flag set to 1 adds its section.
     */
    @GET("xmlapi2/thing")
    fun getThing(
        @Query("id") id: String,
        @Query("stats") stats: Int = 0,
        @Query("videos") videos: Int = 0,
        @Query("marketplace") marketplace: Int = 0
    ): Call<Items>
}
