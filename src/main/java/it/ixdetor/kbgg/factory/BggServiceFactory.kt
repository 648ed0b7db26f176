/*
 * Kotlin runs the object's initializer on first access, so the Retrofit instance and all five
 * services are built together then and share one base address and converter. Setting the property
 * after that has no effect.
 */
package it.ixdetor.kbgg.factory

import it.ixdetor.kbgg.api.bgg.ForumApi
import it.ixdetor.kbgg.api.bgg.ItemsApi
import it.ixdetor.kbgg.api.bgg.SearchApi
import it.ixdetor.kbgg.api.bgg.ThingApi
import it.ixdetor.kbgg.api.bgg.ThreadApi
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Services of the XML API. The address is read once, from the system property "kbgg.bgg.url".
 */
object BggServiceFactory {
    /**
     * Non-strict parsing lets answers carry elements that the domain classes do not map.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("kbgg.bgg.url", "https://boardgamegeek.com/"))
        .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
        .build()

    val searchService: SearchApi = retrofit.create(SearchApi::class.java)
    val thingService: ThingApi = retrofit.create(ThingApi::class.java)
    val itemsService: ItemsApi = retrofit.create(ItemsApi::class.java)
    val forumService: ForumApi = retrofit.create(ForumApi::class.java)
    val threadService: ThreadApi = retrofit.create(ThreadApi::class.java)
}
