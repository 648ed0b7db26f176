/*
 * Holds a thing's inline listing elements; listings is null when there are none.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "marketplacelistings", strict = false)
class MarketplaceListings {
    @field:ElementList(name = "listing", inline = true, required = false)
    var listings: List<Listing>? = null
}
