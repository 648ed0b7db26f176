/*
 * Holds a thread's inline article elements; articleList is null, not empty, when there are none.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "articles", strict = false)
class Articles {
    @field:ElementList(name = "article", inline = true, required = false)
    var articleList: List<Article>? = null
}
