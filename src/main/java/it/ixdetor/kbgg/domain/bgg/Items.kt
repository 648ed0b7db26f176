package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Not strict: anything but item elements is skipped.
 */
@Root(name = "items", strict = false)
class Items {
    /**
     * Inline item elements; null, not empty, when the response lists none.
     */
    @field:ElementList(name = "item", inline = true, required = false)
    var items: List<Item>? = null

    /**
     * Each item prints through Item.toString.
     */
    override fun toString(): String {
        return "Items(items=$items)"
    }
}
