/*
 * Maps a videos element to a required total attribute and its inline video children. With no video
 * children, videoList stays null.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "videos", strict = false)
class Videos {

    @field:Attribute
    var total: Int = 0

    @field:ElementList(name = "video", inline = true, required = false)
    var videoList: MutableList<Video>? = null

}
