/*
 * Holds one Int count per link kind named by its property, as a data class with only read-only
 * properties and no logic beyond generated equals, hashCode, copy and toString.
 */
package it.ixdetor.kbgg.domain.geekdo

/**
 * All nineteen properties are non-null Int without defaults, so every count must be supplied when
 * constructing.
 */
data class LinkCounts(
    val boardgamedesigner: Int,
    val boardgameartist: Int,
    val boardgamepublisher: Int,
    val boardgamehonor: Int,
    val boardgamecategory: Int,
    val boardgamemechanic: Int,
    val boardgameexpansion: Int,
    val boardgameversion: Int,
    val expandsboardgame: Int,
    val boardgameintegration: Int,
    val contains: Int,
    val containedin: Int,
    val reimplementation: Int,
    val reimplements: Int,
    val boardgamefamily: Int,
    val videogamebg: Int,
    val boardgamesubdomain: Int,
    val boardgameaccessory: Int,
    val commerceweblink: Int
)
