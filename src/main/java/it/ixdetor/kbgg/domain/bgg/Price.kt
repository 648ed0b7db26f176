/*
 * Maps a listing's price; both attributes are required, and value stays text rather than a number.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "price", strict = false)
class Price {
    /**
     * ISO 4217 code, e.g. "EUR".
     */
    @field:Attribute
    var currency: String = ""

    @field:Attribute
    var value: String = ""
}
