/*
 * Requests one item from the JSON API by Int object id and ObjectType, both sent as query
 * parameters.
 */
package it.ixdetor.kbgg.api.geekdo

import it.ixdetor.kbgg.domain.geekdo.GeekItem
import it.ixdetor.kbgg.domain.geekdo.ObjectType
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GeekItemsApi {
    @GET("api/geekitems")
    fun getGeekItem(@Query("objectid") objectid: Int, @Query("objecttype") objecttype: ObjectType): Call<GeekItem>
}
