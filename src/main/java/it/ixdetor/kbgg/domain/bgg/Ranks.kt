/*
 * Holds inline rank elements; rankList is null when there are none.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "ranks", strict = false)
class Ranks {
    @field:ElementList(name = "rank", inline = true, required = false)
    var rankList: List<Rank>? = null
}
