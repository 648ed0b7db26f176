package it.ixdetor.kbgg.domain.geekdo

/**
 * objectid stays a String, as the JSON gives it; callers convert it.
 */
data class LinkInfo(
    val objectid: String,
    val name: String,
)
