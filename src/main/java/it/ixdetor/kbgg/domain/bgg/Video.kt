package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Every attribute is required; id and userid must parse as integers or deserialization fails.
 */
@Root(name = "video", strict = false)
class Video {
    @Attribute
    var id: Int = 0

    @Attribute
    var userid: Int = 0

    @Attribute
    var title: String = ""

    @Attribute
    var category: String = ""

    @Attribute
    var language: String = ""

    @Attribute
    var link: String = ""

    @Attribute
    var username: String = ""

    @Attribute
    var postdate: String = ""

}
