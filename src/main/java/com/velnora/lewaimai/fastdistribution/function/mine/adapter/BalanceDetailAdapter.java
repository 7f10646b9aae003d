/*
 * Binds a list of BalanceDetailBean into AdapterBalanceDetailBinding rows. Each row shows either a
 * normal entry or an end-of-list marker, depending on its isNoMore flag. A tap on a normal row
 * reports the holder's current adapter position to the BtnOnClickListener given to the
 * constructor.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.lewaimai.fastdistribution.bean.BalanceDetailBean;
import com.velnora.lewaimai.fastdistribution.databinding.AdapterBalanceDetailBinding;

import java.util.ArrayList;

/**
 * 资金明细的适配器；isNoMore 的一行只显示“没有更多了”
 */
public class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailAdapter.MyViewHolder> {
    private Context context;
    /**
     * The caller's list is held by reference, so the caller must notify the adapter after changing
     * it.
     */
    private ArrayList<BalanceDetailBean> list;
    private BtnOnClickListener mListener;

    public BalanceDetailAdapter(Context context, ArrayList<BalanceDetailBean> list, BtnOnClickListener mListener) {
        this.context = context;
        this.list = list;
        this.mListener = mListener;
    }

    public interface BtnOnClickListener {
        void OnItemClick(int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(AdapterBalanceDetailBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        BalanceDetailBean bean = list.get(position);
        // 行会复用，两种情况都要把显示状态设全
        if (bean.isNoMore) {
            // bind.root is a view inside the item, not the item itself, so the holder stays in the
            // list while only its content is hidden; its listener is removed so the marker row
            // ignores taps.
            holder.bind.root.setVisibility(View.GONE);
            holder.bind.viewJiange.setVisibility(View.GONE);
            holder.bind.llNoMore.setVisibility(View.VISIBLE);
            holder.bind.root.setOnClickListener(null);
            return;
        }
        holder.bind.root.setVisibility(View.VISIBLE);
        holder.bind.viewJiange.setVisibility(View.VISIBLE);
        holder.bind.llNoMore.setVisibility(View.GONE);

        holder.bind.tvFrom.setText(bean.from);
        holder.bind.tvTime.setText(bean.time);
        holder.bind.tvMoney.setText(bean.money);
        // 收入（"+100.00"）绿色，支出（"-12.00"）黑色
        if (bean.money != null && bean.money.startsWith("-")) {
            // Only a leading "-" counts as an expense; null, empty or unsigned amounts get the
            // green income colour.
            holder.bind.tvMoney.setTextColor(0xff333333);
        } else {
            holder.bind.tvMoney.setTextColor(0xff50c355);
        }
        // 充值没有流水号
        if (TextUtils.isEmpty(bean.restaurant_number)) {
            holder.bind.restaurantNumber.setVisibility(View.GONE);
        } else {
            holder.bind.restaurantNumber.setVisibility(View.VISIBLE);
            // e.g. a restaurant_number of "1024" is shown as "#1024".
            holder.bind.restaurantNumber.setText("#" + bean.restaurant_number);
        }
        holder.bind.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, so a row moved
                // since binding reports where it is now; NO_POSITION, for example while a removal
                // is pending, is ignored.
                int p = holder.getAdapterPosition();
                if (mListener != null && p != RecyclerView.NO_POSITION) {
                    mListener.OnItemClick(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterBalanceDetailBinding bind;

        MyViewHolder(AdapterBalanceDetailBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
