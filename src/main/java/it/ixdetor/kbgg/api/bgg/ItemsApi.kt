/*
 * Requests the hot list, limited to board games by the fixed query.
 */
package it.ixdetor.kbgg.api.bgg

import it.ixdetor.kbgg.domain.bgg.Items
import retrofit2.Call
import retrofit2.http.GET

interface ItemsApi {
    @GET("xmlapi2/hot?type=boardgame")
    fun hot(): Call<Items>
}
