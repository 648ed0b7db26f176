/*
 * Maps one result element from its attributes; if the level attribute is absent, level stays null.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "result", strict = false)
class Result {
    @field:Attribute(required = false)
    var level: Int? = null

    @field:Attribute
    var numvotes: Int = 0

    @field:Attribute
    var value: String = ""

}
