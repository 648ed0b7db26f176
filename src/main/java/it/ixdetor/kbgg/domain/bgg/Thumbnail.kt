package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * The hot list gives the address as a value attribute, a thing as the element's text.
 */
@Root(name = "thumbnail", strict = false)
class Thumbnail {
    /**
     * The attribute wins; without it the text is used. <thumbnail value="a.png"/> and
     * <thumbnail>a.png</thumbnail> both give "a.png".
     */
    @field:Attribute(name = "value", required = false)
    var value: String? = null
        get() = field ?: text

    @field:Text(required = false)
    var text: String? = null
}
