package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "result", strict = false)
class Result {
    /**
     * Optional, so results without a level stay null instead of failing.
     */
    @Attribute(required = false)
    var level: Int? = null

    @Attribute
    var numvotes: Int = 0

    @Attribute
    var value: String = ""

}
