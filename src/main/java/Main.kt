/*
 * Runs one blocking search for "feast for odin" and prints its body.
 */
import it.ixdetor.kbgg.factory.BggServiceFactory

fun main() {
    val items = BggServiceFactory.searchService.search("feast for odin")
        .execute().body()!!
    println(items)

}
