/*
 * Lists saved addresses in a RecyclerView, one row per bean, showing name and phone, then address
 * name and detail, with a separator on every row but the last. Taps on a row and on its edit icon
 * go to BtnOnClickListener with the position read at tap time. The adapter keeps the caller's list
 * object rather than a copy, so the caller changes that list and then notifies the adapter.
 */
package com.velnora.lewaimai.fastdistribution.function.send.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.lewaimai.fastdistribution.bean.send.CommonAddressBean;
import com.velnora.lewaimai.fastdistribution.databinding.AdapterChooseAddressBinding;

import java.util.ArrayList;

//选择地址页已保存地址的适配器
public class ChooseAddressAdapter extends RecyclerView.Adapter<ChooseAddressAdapter.MyViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    private ArrayList<CommonAddressBean> list;
    private BtnOnClickListener mListener;

    public ChooseAddressAdapter(Context context, ArrayList<CommonAddressBean> list, BtnOnClickListener mListener) {
        this.context = context;
        this.list = list;
        this.mListener = mListener;
    }

    /**
     * 回调的位置在点击时读取；OnCollectClick 来自编辑按钮 iv_edit
     */
    public interface BtnOnClickListener {
        void OnCollectClick(int position);

        void OnItemClick(int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(AdapterChooseAddressBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        CommonAddressBean bean = list.get(position);
        // 第一行 姓名 电话，第二行 地址名 门牌号
        holder.bind.tvName.setText(text(bean.name) + " " + text(bean.phone));
        holder.bind.tvAddress.setText(text(bean.address_name) + " " + text(bean.address));
        // 最后一行不要分隔线
        holder.bind.viewJiange.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        holder.bind.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time instead of using the bind-time position, so the index stays
                // correct after insertions or removals that did not rebind this row; NO_POSITION,
                // as during a removal, drops the click.
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mListener.OnItemClick(pos);
                }
            }
        });
        holder.bind.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Keeps "null" out of the text: a null name with phone "123" shows " 123".
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterChooseAddressBinding bind;

        MyViewHolder(AdapterChooseAddressBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
