/*
 * Merges several page transformers into one for a ViewPager: each transformPage call is passed to
 * every added transformer in insertion order, so a later transformer can overwrite view properties
 * an earlier one set.
 */
package com.obvinor.lib_common.widget.tablayout.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 关联多个PageTransformer
 */
class ExtendTransformer:ViewPager.PageTransformer{

    private val transformers=ArrayList<IViewPagerTransformer>()

    fun getTransformerList(): List<IViewPagerTransformer> = transformers

    fun addTransformers(list: List<IViewPagerTransformer>){
        transformers.addAll(list)
    }

    override fun transformPage(view: View, position: Float) {
        if (transformers.size>0){
            for (transformer in transformers){
                transformer.transformPage(view,position)
            }
        }
    }


}
