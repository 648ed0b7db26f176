/*
 * Maps a thread summary element entirely from attributes. Each attribute is required by default,
 * and counts and dates are kept as raw strings.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "thread", strict = false)
class Thread {
    @field:Attribute
    var id: String = ""

    @field:Attribute
    var subject: String = ""

    @field:Attribute
    var author: String = ""

    @field:Attribute
    var numarticles: String = ""

    @field:Attribute
    var postdate: String = ""

    @field:Attribute
    var lastpostdate: String = ""

}
