/*
 * Lists common addresses, search results included, one row per bean, showing name and phone,
 * address name and detail, a star reflecting is_collect, and a separator on every row but the
 * last. Taps on a row and on the star go to BtnOnClickListener with the position read at tap time.
 * The adapter never changes is_collect itself, so the star changes only when the caller updates
 * the bean and notifies the adapter.
 */
package com.velnora.lewaimai.fastdistribution.function.send.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.bean.send.CommonAddressBean;
import com.velnora.lewaimai.fastdistribution.databinding.AdapterCommonAddressBinding;

import java.util.ArrayList;

//常用地址（列表和搜索）的适配器，右侧星标表示是否收藏
public class CommonAddressAdapter extends RecyclerView.Adapter<CommonAddressAdapter.MyViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    private ArrayList<CommonAddressBean> list;
    private BtnOnClickListener mListener;

    public CommonAddressAdapter(Context context, ArrayList<CommonAddressBean> list, BtnOnClickListener mListener) {
        this.context = context;
        this.list = list;
        this.mListener = mListener;
    }

    /**
     * 回调的位置在点击时读取；OnCollectClick 来自收藏按钮 iv_collect
     */
    public interface BtnOnClickListener {
        void OnCollectClick(int position);

        void OnItemClick(int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(AdapterCommonAddressBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        CommonAddressBean bean = list.get(position);
        // 第一行 姓名 电话，第二行 地址名 门牌号
        holder.bind.tvName.setText(text(bean.name) + " " + text(bean.phone));
        holder.bind.tvAddress.setText(text(bean.address_name) + " " + text(bean.address));
        // is_collect "1" 已收藏，其余为未收藏
        holder.bind.ivCollect.setImageResource("1".equals(bean.is_collect) ? R.mipmap.recharge_icon_select : R.mipmap.charge_not_select);
        // 最后一行不要分隔线
        holder.bind.viewJiange.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        holder.bind.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mListener.OnItemClick(pos);
                }
            }
        });
        holder.bind.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, as in the row listener, so the index reported for the star
                // stays correct after list changes; NO_POSITION drops the click.
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mListener.OnCollectClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterCommonAddressBinding bind;

        MyViewHolder(AdapterCommonAddressBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
