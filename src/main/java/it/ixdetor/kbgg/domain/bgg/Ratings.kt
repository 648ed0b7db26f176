package it.ixdetor.kbgg.domain.bgg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "ratings", strict = false)
class Ratings {
    /**
     * Kept as String so decimals like "7.4" or blank values never fail numeric conversion.
     */
    @Attribute(name = "value")
    @Path("./usersrated")
    var usersrated: String = ""

    @Attribute(name = "value")
    @Path("./average")
    var average: String = ""

    @Attribute(name = "value")
    @Path("./bayesaverage")
    var bayesaverage: String = ""

    @Attribute(name = "value")
    @Path("./stddev")
    var stddev: String = ""

    @Attribute(name = "value")
    @Path("./median")
    var median: String = ""

    @Attribute(name = "value")
    @Path("./owned")
    var owned: String = ""

    @Attribute(name = "value")
    @Path("./trading")
    var trading: String = ""

    @Attribute(name = "value")
    @Path("./wanting")
    var wanting: String = ""

    @Attribute(name = "value")
    @Path("./wishing")
    var wishing: String = ""

    @Attribute(name = "value")
    @Path("./numcomments")
    var numcomments: String = ""

    @Attribute(name = "value")
    @Path("./numweights")
    var numweights: String = ""

    @Attribute(name = "value")
    @Path("./averageweight")
    var averageweight: String = ""

    /**
     * Required: a ratings block without ranks fails to deserialize.
     */
    @Element
    var ranks: Ranks = Ranks()

}
