/*
 * Marker type, adding no members, for the transformers that ExtendTransformer chains together.
 */
package com.obvinor.lib_common.widget.tablayout.transformer

import androidx.viewpager.widget.ViewPager

interface IViewPagerTransformer :ViewPager.PageTransformer{
}
