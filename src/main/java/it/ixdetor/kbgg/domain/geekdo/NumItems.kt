/*
 * Holds thread and video counts; total is stored here, not derived.
 */
package it.ixdetor.kbgg.domain.geekdo

data class NumItems(
    val thread: Int,
    val video: Int,
    val total: Int,
)
