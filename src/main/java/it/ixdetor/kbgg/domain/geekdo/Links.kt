/*
 * Groups one record's links into nineteen lists of LinkInfo, one list for each kind of link,
 * keeping each property name exactly as written.
 */
package it.ixdetor.kbgg.domain.geekdo

/**
 * No list is nullable, so a kind with no links must be an empty list; data-class equality compares
 * every list in order.
 */
data class Links(
    val boardgamedesigner: List<LinkInfo>,
    val boardgameartist: List<LinkInfo>,
    val boardgamepublisher: List<LinkInfo>,
    val boardgamehonor: List<LinkInfo>,
    val boardgamecategory: List<LinkInfo>,
    val boardgamemechanic: List<LinkInfo>,
    val boardgameexpansion: List<LinkInfo>,
    val boardgameversion: List<LinkInfo>,
    val expandsboardgame: List<LinkInfo>,
    val boardgameintegration: List<LinkInfo>,
    val contains: List<LinkInfo>,
    val containedin: List<LinkInfo>,
    val reimplementation: List<LinkInfo>,
    val reimplements: List<LinkInfo>,
    val boardgamefamily: List<LinkInfo>,
    val videogamebg: List<LinkInfo>,
    val boardgamesubdomain: List<LinkInfo>,
    val boardgameaccessory: List<LinkInfo>,
    val commerceweblink: List<LinkInfo>,
)
