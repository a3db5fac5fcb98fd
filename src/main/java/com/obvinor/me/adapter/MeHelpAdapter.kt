/*
 * Shows the help screen as one list with a header, question rows, a feedback row and a footer,
 * chosen for each item by QaVo.type. Question rows open an answer page that carries the question
 * and answer text. The feedback row opens the feedback page, and the header and footer are only
 * inflated.
 */
package com.obvinor.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.me.data.QaVo
import com.obvinor.me.databinding.MeHelpRvFooterBinding
import com.obvinor.me.databinding.MeHelpRvHeadBinding
import com.obvinor.me.databinding.MeHelpRvItemBinding
import com.obvinor.me.databinding.MeHelpRvItemFeedbackBinding

class MeHelpAdapter : BaseRecyclerViewAdapter<QaVo, ViewBinding>() {
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        // Type 0 is the header, 2 the feedback row and 3 the footer; 1 and any other value fall
        // back to the question row.
        val binding: ViewBinding = when (viewType) {
            0 -> MeHelpRvHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            2 -> MeHelpRvItemFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            3 -> MeHelpRvFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> MeHelpRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return BaseViewHolder(binding)
    }

    override fun bindItem(holder: BaseViewHolder<ViewBinding>, position: Int, binding: ViewBinding, bean: QaVo) {
        // Header and footer bindings match no branch, so they get no text or click handler.
        when (binding) {
            is MeHelpRvItemBinding -> {
                binding.meHelpItemTv.text = bean.question
                binding.root.setOnClickListener { onQaClick(bean, it) }
            }
            is MeHelpRvItemFeedbackBinding -> {
                binding.meHelpItemTv.text = bean.question
                binding.root.setOnClickListener { onFeedbackClick(it) }
            }
        }
    }

    companion object {
        fun onQaClick(bean: QaVo, view: View) {
            // The question and answer travel as string extras, and the target page gets no other
            // data about the item.
            ARouter.getInstance()
                    .build("/me/qa")
                    .withString("question", bean.question)
                    .withString("answer", bean.answer)
                    .navigation()
        }

        fun onFeedbackClick(view: View) {
            ARouter.getInstance()
                    .build("/me/feedback")
                    .navigation()
        }
    }

}
