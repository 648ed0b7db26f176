/*
 * Requests a thing's images by Int object id; type, gallery and hot ordering are fixed.
 */
package it.ixdetor.kbgg.api.geekdo

import it.ixdetor.kbgg.domain.geekdo.Images
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ImagesApi {
    @GET("api/images?objecttype=thing&gallery=all&sort=hot")
    fun getImages(@Query("objectid") objectid: Int): Call<Images>
}
