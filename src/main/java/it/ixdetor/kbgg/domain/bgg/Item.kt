/*
 * Simple XML parses it with strict = false, so child elements not mapped here are ignored. Year,
 * players, playtimes and minimum age sit in a value attribute on a child element of their own,
 * reached through Path, and a missing child leaves the field null. Name, poll and link children
 * are gathered inline, with no wrapper element.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * One item of a search, hot or thing response; each answer fills only some fields, so all but id
 * are optional.
 */
@Root(name = "item", strict = false)
class Item {
    /**
     * The only required member: an item element without an id attribute fails to parse.
     */
    @field:Attribute
    var id: Int = 0

    /**
     * Wire type such as "boardgame"; hot items carry none.
     */
    @field:Attribute(required = false)
    var type: String? = null

    /**
     * Names keep their order in the answer; SearchActivity shows the first one.
     */
    @field:ElementList(name = "name", inline = true, required = false)
    var names: List<Name>? = null

    /**
     * An object rather than a String, so it can hold either form that Thumbnail reads.
     */
    @field:Element(required = false)
    var thumbnail: Thumbnail? = null

    @field:Element(required = false)
    var image: String? = null

    @field:Element(required = false)
    var description: String? = null

    /**
     * Counts and years stay raw strings, as in Ratings.
     */
    @field:Attribute(name = "value", required = false)
    @field:Path("./yearpublished")
    var yearpublished: String? = null

    /**
     * <minplayers value="1"/> gives "1"; the other Path fields read the same way.
     */
    @field:Attribute(name = "value", required = false)
    @field:Path("./minplayers")
    var minplayers: String? = null

    @field:Attribute(name = "value", required = false)
    @field:Path("./maxplayers")
    var maxplayers: String? = null

    @field:Attribute(name = "value", required = false)
    @field:Path("./minplaytime")
    var minplaytime: String? = null

    @field:Attribute(name = "value", required = false)
    @field:Path("./maxplaytime")
    var maxplaytime: String? = null

    @field:Attribute(name = "value", required = false)
    @field:Path("./minage")
    var minage: String? = null

    @field:ElementList(name = "poll", inline = true, required = false)
    var polls: List<Poll>? = null

    /**
     * Links of every type share this list and are told apart by Link.type.
     */
    @field:ElementList(name = "link", inline = true, required = false)
    var links: List<Link>? = null

    @field:Element(required = false)
    var videos: Videos? = null

    @field:Element(required = false)
    var statistics: Statistics? = null

    @field:Element(required = false)
    var marketplacelistings: MarketplaceListings? = null

    /**
     * Shows only the first name, or name=null when there are none.
     */
    override fun toString(): String {
        return "Item(id=$id, type=$type, name=${names?.firstOrNull()?.value})"
    }
}
