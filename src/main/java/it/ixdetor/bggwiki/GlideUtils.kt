/*
 * Holds one shared constant, a transition time of 500, without needing an instance.
 */
package it.ixdetor.bggwiki

class GlideUtils {
    companion object {
        const val transitionTime = 500
    }
}
