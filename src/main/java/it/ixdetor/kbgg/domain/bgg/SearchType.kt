package it.ixdetor.kbgg.domain.bgg

/**
 * Each constant carries the lowercase wire name, as in Type.
 */
enum class SearchType(val value: String) {

    RPGITEM("rpgitem"),
    VIDEOGAME("videogame"),
    BOARDGAME("boardgame"),
    BOARDGAMEACCESSORY("boardgameaccessory"),
    BOARDGAMEEXPANSION("boardgameexpansion");

    /**
     * Query values are built with toString, so the wire name is sent, e.g. "boardgame", not
     * "BOARDGAME".
     */
    override fun toString(): String {
        return value
    }
}
