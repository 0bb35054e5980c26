/*
 * Shows a fixed sequence of step cards, each pairing a guide picture with a step text that is
 * chosen only from the row position. The constructor list sets how many rows there are, but
 * binding never reads its strings.
 */
package com.belberix.shield.police.adapter.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.R

class PropagandaGuideAdapter(private val dataList: ArrayList<String>) : RecyclerView.Adapter<PropagandaGuideAdapter.MViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        // Each row inflates the fragment_case_propaganda layout, which must contain guide_pic and
        // step_info, because bind looks both up by id.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_case_propaganda,
            parent, false
        )
        return MViewHolder(view)
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class MViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Positions 0, 1 and 2 map to steps one to three. Every later position, such as 3 or 5,
         * repeats the fourth picture and text, so a list longer than four entries shows step four
         * again.
         */
        fun bind(position: Int) {
            view.findViewById<ImageView>(R.id.guide_pic)
                .setImageResource(
                    when (position) {
                        0 -> R.mipmap.ic_propaganda_step1
                        1 -> R.mipmap.ic_propaganda_step2
                        2 -> R.mipmap.ic_propaganda_step3
                        else -> R.mipmap.ic_propaganda_step4
                    }
                )
            view.findViewById<TextView>(R.id.step_info)
                .text = when (position) {
                0 -> view.context.getString(R.string.face2_act_step1)
                1 -> view.context.getString(R.string.face2_act_step2)
                2 -> view.context.getString(R.string.face2_act_step3)
                else -> view.context.getString(R.string.face2_act_step4)
            }
        }

    }

}
