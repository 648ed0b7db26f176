/*
 * Maps one marketplace listing. listdate, condition and linkUrl are required, so a listing lacking
 * any of them fails to parse, while notes may be absent.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "listing", strict = false)
class Listing {
    /**
     * Date text such as "Sat, 14 Nov 2020 12:10:04 +0000".
     */
    @field:Attribute(name = "value")
    @field:Path("./listdate")
    var listdate: String = ""

    @field:Element
    var price: Price = Price()

    @field:Attribute(name = "value")
    @field:Path("./condition")
    var condition: String = ""

    @field:Attribute(name = "value", required = false)
    @field:Path("./notes")
    var notes: String = ""

    /**
     * Taken from the link child's href attribute, not from its text.
     */
    @field:Attribute(name = "href")
    @field:Path("./link")
    var linkUrl: String = ""
}
