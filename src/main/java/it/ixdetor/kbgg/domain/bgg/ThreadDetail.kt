package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * Shares the "thread" root name with Thread but maps the detail response.
 */
@Root(name = "thread", strict = false)
class ThreadDetail {
    @Element()
    var articles: Articles = Articles()

    @Attribute()
    var id: String = ""

    @Attribute()
    var numarticles: String = ""

    @Attribute()
    var link: String = ""

    @Attribute()
    var termsofuse: String = ""

    /**
     * Subject is the text of a child element; required = false leaves it empty when absent.
     */
    @Text(required = false)
    @Path("./subject")
    var subject: String = ""

}
