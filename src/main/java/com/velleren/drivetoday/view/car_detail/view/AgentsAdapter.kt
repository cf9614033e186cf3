/*
 * Shows agents in a RecyclerView, each row with a fixed logo image and the agent's name, and
 * reports a tap on a row to the listener with that agent's id.
 */
package com.velleren.drivetoday.view.car_detail.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.AgentItemBinding
import com.velleren.drivetoday.pojo.Agent

class AgentsAdapter(
    private var agentList: List<Agent>,
    var listener: OnClickListener,
    var context: Context,
) : RecyclerView.Adapter<AgentsAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding : AgentItemBinding = AgentItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    /**
     * This only swaps the list reference, so the caller must call a notify method before the
     * visible rows reflect the new list.
     */
    fun setAgentList(agentList: List<Agent>) {
        this.agentList = agentList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Glide.with(context).load(R.drawable.logo).into(holder.binding.agentImg)
        holder.binding.nameTxt.text = agentList[position].name
        // The click handler reads agentList at the bound position when tapped, so it uses whatever
        // list is set at that moment.
        holder.itemView.setOnClickListener {
            listener.onClickAgent(agentList[position].id)
        }
    }

    override fun getItemCount(): Int {
        return agentList.size
    }

    class ViewHolder (val binding: AgentItemBinding): RecyclerView.ViewHolder(binding.root)
}
