/*
 * Maps a results element whose result children sit directly inside it. An absent numplayers
 * attribute, or no result children, leaves that field null.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "results", strict = false)
class Results {
    @field:Attribute(required = false)
    var numplayers: String? = null

    @field:ElementList(name = "result", inline = true, required = false)
    var results: List<Result>? = null

}
