/*
 * Maps a full thread element: its id, article count, link and terms attributes, an articles child
 * parsed into Articles, and the subject text read from a child element.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "thread", strict = false)
class ThreadDetail {
    @field:Element()
    var articles: Articles = Articles()

    @field:Attribute()
    var id: String = ""

    @field:Attribute()
    var numarticles: String = ""

    @field:Attribute()
    var link: String = ""

    @field:Attribute()
    var termsofuse: String = ""

    /**
     * Text with Path reads the body of the subject child; required = false keeps the empty default
     * when that text is absent.
     */
    @field:Text(required = false)
    @field:Path("./subject")
    var subject: String = ""

}
