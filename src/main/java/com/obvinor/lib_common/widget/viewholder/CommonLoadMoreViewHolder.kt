/*
 * Load-more footer holder that shows its progress bar for state 1 and hides it for state 2; any
 * other state leaves the visibility as it was.
 */
package com.obvinor.lib_common.widget.viewholder

import android.view.View
import com.obvinor.lib_common.base.BaseLoadMoreViewHolder
import com.draravo.lib_common.databinding.CommonItemLoadMoreBinding

class CommonLoadMoreViewHolder(override val binding: CommonItemLoadMoreBinding): BaseLoadMoreViewHolder(binding) {

    fun setLoadingState(loadMoreState:Int){
        when(loadMoreState){

            1->{
                binding.progressBar.visibility=View.VISIBLE
            }

            2->{
                binding.progressBar.visibility=View.GONE
            }
        }
    }


}
