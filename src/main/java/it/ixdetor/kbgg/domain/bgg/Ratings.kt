/*
 * Maps a ratings XML element in which each statistic is a child element holding its number in a
 * value attribute. Each such field pairs a Path to that child with an Attribute read, and keeps
 * the number as a raw string that callers must parse themselves. The nested ranks element is bound
 * to a Ranks object.
 */
package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "ratings", strict = false)
class Ratings {
    /**
     * Path plus Attribute reads the value attribute of the named child, so <usersrated
     * value="123"/> sets usersrated to "123".
     */
    @field:Attribute(name = "value")
    @field:Path("./usersrated")
    var usersrated: String = ""

    @field:Attribute(name = "value")
    @field:Path("./average")
    var average: String = ""

    @field:Attribute(name = "value")
    @field:Path("./bayesaverage")
    var bayesaverage: String = ""

    @field:Attribute(name = "value")
    @field:Path("./stddev")
    var stddev: String = ""

    @field:Attribute(name = "value")
    @field:Path("./median")
    var median: String = ""

    @field:Attribute(name = "value")
    @field:Path("./owned")
    var owned: String = ""

    @field:Attribute(name = "value")
    @field:Path("./trading")
    var trading: String = ""

    @field:Attribute(name = "value")
    @field:Path("./wanting")
    var wanting: String = ""

    @field:Attribute(name = "value")
    @field:Path("./wishing")
    var wishing: String = ""

    @field:Attribute(name = "value")
    @field:Path("./numcomments")
    var numcomments: String = ""

    @field:Attribute(name = "value")
    @field:Path("./numweights")
    var numweights: String = ""

    @field:Attribute(name = "value")
    @field:Path("./averageweight")
    var averageweight: String = ""

    @field:Element
    var ranks: Ranks = Ranks()

}
