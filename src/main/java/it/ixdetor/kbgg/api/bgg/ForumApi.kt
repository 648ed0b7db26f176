/*
 * Requests one forum by its Int id; the answer is parsed into Forum.
 */
package it.ixdetor.kbgg.api.bgg

import it.ixdetor.kbgg.domain.bgg.Forum
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ForumApi {
    @GET("xmlapi2/forum")
    fun getForum(@Query("id") id: Int): Call<Forum>
}
