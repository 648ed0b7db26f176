package it.ixdetor.kbgg.api.bgg

import it.ixdetor.kbgg.domain.bgg.ThreadDetail
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * count and minarticleid page the articles; a later page starts at an article id.
 */
interface ThreadApi {
    /**
     * At most count articles, from the article with id minarticleid on.
     */
    @GET("xmlapi2/thread")
    fun getThread(
        @Query("id") id: String,
        @Query("count") count: Int,
        @Query("minarticleid") minarticleid: String
    ): Call<ThreadDetail>
}
