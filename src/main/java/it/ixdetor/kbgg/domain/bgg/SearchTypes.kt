/*
 * Renders a list of search types as one comma-joined string, using each element's toString.
 */
package it.ixdetor.kbgg.domain.bgg

class SearchTypes(private val types: List<SearchType>) {
    override fun toString(): String {
        return types.joinToString(",")
    }
}
