package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Not strict, so elements and attributes not mapped here are skipped.
 */
@Root(name = "article", strict = false)
class Article {
    @field:Attribute
    var id: String = ""

    @field:Attribute
    var username: String = ""

    /**
     * ISO date text such as "2021-03-01T10:00:00UTC".
     */
    @field:Attribute
    var postdate: String = ""

    /**
     * Optional; stays "" when the article has no subject.
     */
    @field:Element(required = false)
    var subject: String = ""

    @field:Element
    var body: String = ""

    /**
     * Articles are equal by id, so a page that repeats an article already held adds nothing.
     */
    override fun equals(other: Any?): Boolean {
        // Every other field is ignored: two articles with id "5" are equal even if their bodies
        // differ.
        return other is Article && other.id == id
    }

    /**
     * Built from id alone to match equals, so hashed sets drop repeated articles.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
