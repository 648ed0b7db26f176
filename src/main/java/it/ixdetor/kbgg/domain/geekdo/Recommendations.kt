/*
 * Gson targets for the recommendations answer. Each entry pairs a RecommendedItem and an image
 * with a rank, a rating and a description, all Strings, as is the item id.
 */
package it.ixdetor.kbgg.domain.geekdo

/**
 * numrecs is the number of entries in recs.
 */
data class Recommendations(
    val numrecs: Int,
    val recs: List<Recommendation>,
)

data class Recommendation(
    val item: RecommendedItem,
    val image: RecommendationImage,
    val rank: String,
    val rating: String,
    val description: String,
)

data class RecommendedItem(
    val id: String,
    val name: String,
)

data class RecommendationImage(
    val src: String,
)
