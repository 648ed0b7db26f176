/*
 * Requests recommendations for a thing by Int object id; the thing object type is fixed in the
 * path.
 */
package it.ixdetor.kbgg.api.geekdo

import it.ixdetor.kbgg.domain.geekdo.Recommendations
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RecommendationsApi {
    @GET("api/geekitem/recs?objecttype=thing")
    fun getRecommendations(@Query("objectid") objectid: Int): Call<Recommendations>
}
