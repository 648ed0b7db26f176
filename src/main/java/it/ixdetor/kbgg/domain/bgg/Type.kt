/*
 * Enumerates item types, each carrying a lowercase value; toString returns that value, so joining
 * BOARDGAME and RPG with a comma gives boardgame,rpg.
 */
package it.ixdetor.kbgg.domain.bgg

enum class Type(val value: String) {

    BOARDGAME("boardgame"),
    RPG("rpg"),
    VIDEOGAME("videogame"),
    BOARDGAMEPERSON("boardgameperson"),
    RPGPERSON("rpgperson"),
    BOARDGAMECOMPANY("boardgamecompany"),
    RPGCOMPANY("rpgcompany"),
    VIDEOGAMECOMPANY("videogamecompany");

    override fun toString(): String {
        return value
    }
}
