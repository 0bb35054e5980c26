/*
 * Shows a fixed sequence of guide steps in a RecyclerView, one row per step, where the row's
 * position alone picks the picture, the caption and whether the hint is visible. The list passed
 * in only sets how many rows exist and its strings are never read. A list of n entries shows the
 * first n steps, and every position past four repeats step five.
 */
package com.belberix.shield.police.adapter.assistant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.R

/**
 * 处置指南
 */
class ActDemoAdapter(private val dataList: ArrayList<String>) :
    RecyclerView.Adapter<ActDemoAdapter.MViewHolder>() {
    class MViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(position: Int) {
            view.findViewById<ImageView>(R.id.guide_pic)
                .setImageResource(
                    when (position) {
                        // Positions 0 to 3 map to steps one to four, and every later position
                        // falls through to the step five picture and caption, so the two when
                        // blocks must keep the same order.
                        0 -> R.drawable.ic_act_step1
                        1 -> R.drawable.ic_act_step2
                        2 -> R.drawable.ic_act_step3
                        3 -> R.drawable.ic_act_step4
                        else -> R.drawable.ic_act_step5
                    }
                )
            view.findViewById<View>(R.id.step_hint)
                .visibility = if (position == 0) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.step_info)
                .text = when (position) {
                0 -> view.context.getString(R.string.case_act_step1)
                1 -> view.context.getString(R.string.case_act_step2)
                2 -> view.context.getString(R.string.case_cat_step3)
                3 -> view.context.getString(R.string.case_act_step4)
                else -> view.context.getString(R.string.case_act_step5)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_case_act_demo,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
