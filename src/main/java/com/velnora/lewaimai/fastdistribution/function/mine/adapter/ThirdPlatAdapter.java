/*
 * Shows one row per ThirdPlatInfo with its name, logo and a bind button whose text and colours
 * follow is_bind. Only the button is clickable. A tap passes the holder's current adapter position
 * to the BtnOnClickListener, and the adapter itself does nothing more with the tap.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.bean.ThirdPlatInfoResponse;
import com.velnora.lewaimai.fastdistribution.databinding.ItemThirdBindBinding;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;

import java.util.ArrayList;

/**
 * 开发者平台列表的适配器：名称、图标和授权按钮
 */
public class ThirdPlatAdapter extends RecyclerView.Adapter<ThirdPlatAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<ThirdPlatInfoResponse.ThirdPlatInfo> list;
    private BtnOnClickListener mListener;

    public ThirdPlatAdapter(Context context, ArrayList<ThirdPlatInfoResponse.ThirdPlatInfo> list, BtnOnClickListener mListener) {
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
        return new MyViewHolder(ItemThirdBindBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        ThirdPlatInfoResponse.ThirdPlatInfo info = list.get(position);
        holder.bind.tvName.setText(info.name);
        // app_logo is the resource passed to glideAppLoad together with the platform's logo url.
        UIUtils.glideAppLoad(context, info.logo, R.mipmap.app_logo, holder.bind.ivPingtai);
        //is_bind 为 0 表示未授权，其他值表示已授权（与 BindThirdActivity 的判断一致）
        if ("0".equals(info.is_bind)) {
            // "0".equals does not throw on a null is_bind; null, like any other value that is not
            // "0", gets the revoke styling. Both branches set text, colour and background, because
            // a recycled holder keeps the previous row's look.
            holder.bind.tvBind.setText("去授权");
            holder.bind.tvBind.setTextColor(0xff50c355);
            holder.bind.tvBind.setBackgroundResource(R.drawable.shape_white_c13);
        } else {
            holder.bind.tvBind.setText("取消授权");
            holder.bind.tvBind.setTextColor(0xffdf372a);
            holder.bind.tvBind.setBackgroundResource(R.drawable.shape_red_c13);
        }
        holder.bind.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time; NO_POSITION is ignored, so a tap on a row that
                // is being removed does nothing.
                int p = holder.getAdapterPosition();
                if (mListener != null && p != RecyclerView.NO_POSITION) {
                    mListener.OnItemClick(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return list == null ? 0 : list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemThirdBindBinding bind;

        MyViewHolder(ItemThirdBindBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
