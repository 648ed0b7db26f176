/*
 * Maps one video element from attributes that are required by default. The id and userid
 * attributes must parse as integers, while dates, link and the other text stay strings.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "video", strict = false)
class Video {
    @field:Attribute
    var id: Int = 0

    @field:Attribute
    var userid: Int = 0

    @field:Attribute
    var title: String = ""

    @field:Attribute
    var category: String = ""

    @field:Attribute
    var language: String = ""

    @field:Attribute
    var link: String = ""

    @field:Attribute
    var username: String = ""

    @field:Attribute
    var postdate: String = ""

}
