/*
 * Gson targets for the image gallery answer. Each ImageInfo keeps ids, addresses and dates as
 * Strings and carries its User; ScreenSlidePageFragment loads imageurl.
 */
package it.ixdetor.kbgg.domain.geekdo

data class Images(
    val images: List<ImageInfo>,
)

data class ImageInfo(
    val imageid: String,
    val imageurl: String,
    val caption: String,
    val href: String,
    val extension: String,
    val postdate: String,
    val user: User,
    val imagepagehref: String,
)

/**
 * The last three values are optional in the JSON.
 */
data class User(
    val userid: String,
    val username: String,
    val avatarfile: String,
    val country: String?,
    val firstname: String?,
    val lastname: String?,
)
