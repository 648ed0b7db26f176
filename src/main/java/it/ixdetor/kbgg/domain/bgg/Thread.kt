package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * All attributes are required, so a thread element missing any one fails.
 */
@Root(name = "thread", strict = false)
class Thread {
    @Attribute
    var id: String = ""

    @Attribute
    var subject: String = ""

    @Attribute
    var author: String = ""

    /**
     * Counts and dates stay raw strings; callers convert them.
     */
    @Attribute
    var numarticles: String = ""

    @Attribute
    var postdate: String = ""

    @Attribute
    var lastpostdate: String = ""

}
