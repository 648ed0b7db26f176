/*
 * Maps one poll: a required name, an optional title, and totalvotes, which stays 0 when the
 * attribute is missing.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "poll", strict = false)
class Poll {
    @field:Attribute
    var name: String = ""

    @field:Attribute(required = false)
    var title: String? = null

    @field:Attribute(required = false)
    var totalvotes: Int = 0

    /**
     * Inline results groups, one per player count; null when none.
     */
    @field:ElementList(name = "results", inline = true, required = false)
    var resultsList: List<Results>? = null
}
