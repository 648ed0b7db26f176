/*
 * Marks the app's Glide module, which Glide's annotation processor needs to generate the app's
 * Glide API.
 */
package it.ixdetor.bggwiki

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MBGlideModule : AppGlideModule()
