/*
 * Maps one rank element; only friendlyname and value must be present, while type and name fall
 * back to empty strings.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "rank", strict = false)
class Rank {
    @field:Attribute(required = false)
    var type: String = ""

    @field:Attribute(required = false)
    var name: String = ""

    @field:Attribute
    var friendlyname: String = ""

    /**
     * A number, or "Not Ranked"; kept as text.
     */
    @field:Attribute
    var value: String = ""
}
