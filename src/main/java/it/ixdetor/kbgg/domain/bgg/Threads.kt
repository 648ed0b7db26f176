/*
 * Maps a threads element whose thread children sit inline. With no thread children, threadList
 * stays null rather than empty.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "threads", strict = false)
class Threads {
    @field:ElementList(name = "thread", inline = true, required = false)
    var threadList: List<Thread>? = null
}
