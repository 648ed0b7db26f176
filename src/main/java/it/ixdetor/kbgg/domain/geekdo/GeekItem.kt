package it.ixdetor.kbgg.domain.geekdo

/**
 * Answer of the geek items API: one thing or person.
 */
data class GeekItem(
    val item: ItemInfo,
)

/**
 * objectid is an Int: callers hand it on as an Int extra.
 */
data class ItemInfo(
    val objectid: Int,
    val name: String,
    val imageurl: String,
    val description: String,
    val links: Links,
    val images: ItemImages,
)

/**
 * Gson ignores JSON fields not listed here and does not check Kotlin nullability.
 */
data class ItemImages(
    val previewthumb: String,
)
