/*
 * Registers the app's Glide module, keeping AppGlideModule's default settings unchanged.
 */
package com.cf.jimi;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
