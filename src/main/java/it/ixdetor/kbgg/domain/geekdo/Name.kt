/*
 * Holds one name entry, with all five fields kept as Strings.
 */
package it.ixdetor.kbgg.domain.geekdo

data class Name(
    val nameid: String,
    val name: String,
    val sortindex: String,
    val primaryname: String,
    val translit: String,
)
