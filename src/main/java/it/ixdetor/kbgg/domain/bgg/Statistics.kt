/*
 * Maps a statistics element to its page attribute and its ratings child, which is parsed into
 * Ratings.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "statistics", strict = false)
class Statistics {
    @field:Attribute
    var page: Int = 0

    @field:Element
    var ratings: Ratings = Ratings()
}
