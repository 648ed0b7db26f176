/*
 * Maps a forum answer: a required id, an optional title that defaults to empty, and one required
 * threads element.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "forum", strict = false)
class Forum {
    @field:Attribute
    var id: String = ""

    @field:Attribute(required = false)
    var title: String = ""

    @field:Element
    var threads: Threads = Threads()
}
