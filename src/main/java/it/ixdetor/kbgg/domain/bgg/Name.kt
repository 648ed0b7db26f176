package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "name", strict = false)
class Name {
    /**
     * "primary" or "alternate"; hot items give no type.
     */
    @field:Attribute(required = false)
    var type: String? = null

    /**
     * Required; a name without value fails to parse.
     */
    @field:Attribute
    var value: String = ""
}
