package it.ixdetor.kbgg.api.bgg

import it.ixdetor.kbgg.domain.bgg.Items
import it.ixdetor.kbgg.domain.bgg.SearchTypes
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A search answer holds ids, types and names; ThingApi gives the rest.
 */
interface SearchApi {
    /**
     * Items whose names contain query; a null type searches every type.
     */
    @GET("xmlapi2/search")
    fun search(@Query("query") query: String, @Query("type") type: SearchTypes? = null): Call<Items>
}
