package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "link", strict = false)
class Link {
    /**
     * All but inbound are required; a link missing one fails to parse.
     */
    @field:Attribute
    var type: String = ""

    @field:Attribute
    var id: Int = 0

    @field:Attribute
    var value: String = ""

    /**
     * "true" on an expansion link that points back to the base game; absent otherwise.
     */
    @field:Attribute(required = false)
    var inbound: String? = null
}
