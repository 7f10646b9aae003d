/*
 * Binds a list of StaticInfo rows into a RecyclerView, each row showing a day, a send count and a
 * send total fee. An entry flagged isNoMore shows only the end-of-list view instead. A tap on a
 * normal row reports the row's current adapter position to the caller through the Select callback.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnora.lewaimai.fastdistribution.R
import com.velnora.lewaimai.fastdistribution.bean.staticbean.StaticInfo

class StaticListAdapter(private val context: Context, private val list: ArrayList<StaticInfo>, private val select: Select): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class MyViewHolder(view: View) :RecyclerView.ViewHolder(view){
        var tv_date : TextView
        var tv_num : TextView
        var tv_money : TextView
        var jiange : View
        var ll_no_more : LinearLayout
        var ll_root: LinearLayout

        init {
            tv_date = view.findViewById(R.id.tv_date)
            tv_num = view.findViewById(R.id.tv_num)
            tv_money = view.findViewById(R.id.tv_money)
            jiange = view.findViewById(R.id.jiange)
            ll_no_more = view.findViewById(R.id.ll_no_more)
            ll_root = view.findViewById(R.id.ll_root)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_static_list,parent,false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // Both branches set all three visibilities because a recycled holder keeps the state
            // of the row it showed before. Dropping one assignment would carry a hidden or shown
            // view over into another row.
            if (list.get(position).isNoMore) {
                holder.jiange.visibility = View.GONE
                holder.ll_no_more.visibility = View.VISIBLE
                holder.ll_root.visibility = View.GONE
            } else {
                holder.tv_date.setText(list.get(position).day)
                holder.tv_num.setText(list.get(position).send_num)
                holder.tv_money.setText(list.get(position).send_total_fee)

                holder.ll_root.setOnClickListener {
                    // The position is read at click time rather than captured from position, so it
                    // stays correct if rows shift after binding. It can be
                    // RecyclerView.NO_POSITION (-1) while the holder is being removed. A holder
                    // later reused for the no-more entry keeps this listener, but there ll_root is
                    // GONE and cannot be tapped.
                    select.OnSelect(holder.adapterPosition)
                }

                holder.jiange.visibility = View.VISIBLE
                holder.ll_root.visibility = View.VISIBLE
                holder.ll_no_more.visibility = View.GONE
            }

        }

    }

    interface Select{
        fun OnSelect(positon : Int)
    }

}
