/*
 * Displays orders in a RecyclerView, with an optional final row of a second kind. getItemViewType
 * picks the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * an order row from its OrderBean. That bind sets the logo, the goods menu, the time text and
 * which action buttons show, all from the bean's fields. Every click is passed on as a position to
 * the BtnOnClickListener given to the constructor. The list is kept by reference, so whoever
 * changes it must also tell the adapter to refresh.
 */
package com.velnora.lewaimai.fastdistribution.function.order.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.bean.order.GoodsData;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderBean;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;

import java.util.ArrayList;

//oder的适配器
public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held as given, not copied, and getItemCount reads its size directly, so the owner's edits
     * appear only after a notify call.
     */
    private ArrayList<OrderBean> list;
    private BtnOnClickListener mListener;
    /**
     * When true, the last list position renders as the footer row instead of an order. It is false
     * by default, so every entry is an order row.
     */
    private boolean isShow = false;

    public OrderAdapter(Context context, ArrayList<OrderBean> list, BtnOnClickListener mListener) {
        this.context = context;
        this.list = list;
        this.mListener = mListener;
    }

    /**
     * This only sets the flag and sends no notify call, so the caller must refresh the adapter
     * before the last row changes kind.
     */
    public void ShowOneMonth(boolean b) {
        isShow = b;
    }

    /**
     * Callbacks for row actions. Each receives the holder's adapter position at click time, which
     * can be RecyclerView.NO_POSITION if the tap lands while the layout is being updated.
     */
    public interface BtnOnClickListener {
        void OnIgnoreClick(int position);

        void OnSendClick(int position);

        void OnCancelClick(int position);

        void OnItemClick(int position);

        void OnOnMonthClick(int position);

        void OnAddFeeClick(int position);

        void OnConnectClick(int position);
    }

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int ONE_ITEM = 1;
    public static final int TWO_ITEM = 2;


    //此方法实现不同类别的Item
    @Override
    public int getItemViewType(int position) {
        // The footer takes the last slot of the list itself, not an extra one. With 5 beans and
        // isShow true, positions 0 to 3 are orders and position 4 is the footer, so that fifth
        // bean is never shown. On an empty list, size()-1 is -1 and matches no position.
        if (isShow && position == list.size() - 1) {
            return TWO_ITEM;
        } else {
            return ONE_ITEM;
        }

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Any type other than ONE_ITEM gets the footer layout, so TWO_ITEM is handled only as the
        // else case.
        if (viewType == ONE_ITEM) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_order_wait, parent, false);
            holder = new MyOrderViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_one_month, parent, false);
            holder = new MyLoadHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Order rows are bound in full on every call, while the footer only needs its click
        // listener.
        if (holder instanceof MyOrderViewHolder) {
            MyOrderViewHolder holder1 = (MyOrderViewHolder) holder;
            OrderBean bean = list.get(position);

            // Everything below runs inside one catch-all block. An exception in any step ends
            // binding of this row at that step and is not rethrown.
            try {
                //数据对应
                holder1.tv_time.setText(bean.delivery_time);
                holder1.tv_serial_no.setText("#" + bean.restaurant_number);
                holder1.tv_name.setText(bean.customer_name);
                // With an extension, the phone shows as number, 转, extension: number 123 with
                // extension 45 gives 123转45.
                if (TextUtils.isEmpty(bean.customer_phone_ext)) {
                    holder1.tv_phone.setText(bean.customer_phone);
                } else {
                    holder1.tv_phone.setText(bean.customer_phone+"转"+bean.customer_phone_ext);
                }

                holder1.tv_address.setText(bean.address);

                //菜单列表数据对应
                holder1.ll_goods_menu.removeAllViews();
                if (!TextUtils.isEmpty(bean.order_item)) {
                    // order_item is read as a JSON array of GoodsData. If parsing fails, the inner
                    // catch leaves the menu empty and the rest of the row still binds.
                    try {
                        ArrayList<GoodsData> goods = new Gson().fromJson(bean.order_item, new TypeToken<ArrayList<GoodsData>>() {
                        }.getType());

                        for (int i = 0; i < goods.size(); i++) {
                            // One item_goods_item view is inflated per goods entry and appended in
                            // list order, showing name, unit and count; for example, num 2 shows
                            // as x2.
                            View view = UIUtils.inflate(R.layout.item_goods_item);
                            ((TextView) view.findViewById(R.id.tv_goods_name)).setText(goods.get(i).name);
                            ((TextView) view.findViewById(R.id.tv_goods_unit)).setText("   1" + goods.get(i).unit);
                            ((TextView) view.findViewById(R.id.tv_goods_num)).setText("x" + goods.get(i).num);
                            holder1.ll_goods_menu.addView(view);
                        }
                    } catch (Exception e) {
                    }
                }

                // from_type picks the logo. Values 0 and 3 share one image, 1, 2 and 8 each have
                // their own, and anything else, including null, falls to the generic image.
                if ("0".equals(bean.from_type) || "3".equals(bean.from_type)) {
                    holder1.iv_logo.setImageResource(R.mipmap.lewaimai_logo);
                } else if ("2".equals(bean.from_type)) {
                    holder1.iv_logo.setImageResource(R.mipmap.eleme);
                } else if ("1".equals(bean.from_type)) {
                    holder1.iv_logo.setImageResource(R.mipmap.meituan);
                } else if ("8".equals(bean.from_type)) {
                    holder1.iv_logo.setImageResource(R.mipmap.dy);
                } else {
                    holder1.iv_logo.setImageResource(R.mipmap.other_order);
                }
                // The row is reset to its default look before the status branches, because a
                // recycled holder may still show buttons or a hidden time from its previous order.
                // A status not matched below keeps this default, with tv_time showing the raw
                // delivery_time.
                holder1.tv_want.setVisibility(View.VISIBLE);
                holder1.tv_time.setVisibility(View.VISIBLE);
                holder1.tv_add_fee.setVisibility(View.GONE);
                holder1.tv_ignore.setVisibility(View.GONE);
                holder1.tv_send.setVisibility(View.GONE);
                holder1.tv_cancel.setVisibility(View.GONE);
                holder1.tv_connect.setVisibility(View.GONE);
                holder1.ll_button.setVisibility(View.GONE);

                // Status 1 shows ignore and send and hides the time. The time comes back only when
                // is_reserved is 1; an empty or null is_reserved leaves it hidden.
                if ("1".equals(bean.orderstatus)) {
                    holder1.tv_ignore.setVisibility(View.VISIBLE);
                    holder1.tv_send.setVisibility(View.VISIBLE);
                    holder1.tv_cancel.setVisibility(View.GONE);
                    holder1.tv_connect.setVisibility(View.GONE);
                    holder1.ll_button.setVisibility(View.VISIBLE);

                    holder1.tv_want.setVisibility(View.GONE);
                    holder1.tv_time.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.is_reserved)) {
                        if (bean.is_reserved.equals("1")) {
                            holder1.tv_want.setVisibility(View.VISIBLE);
                            holder1.tv_time.setVisibility(View.VISIBLE);
                            // The formatted time decides the colour: text containing 超时 gets
                            // 0xFFFF7133, anything else gets 0xFF4FC355. The same pattern repeats
                            // in the later branches.
                            holder1.tv_time.setText(UIUtils.GetDelieveyTime(bean.delivery_time, bean.delay_time));
                            if (UIUtils.GetDelieveyTime(bean.delivery_time, bean.delay_time).contains("超时")) {
                                holder1.tv_time.setTextColor(0xFFFF7133);
                            } else {
                                holder1.tv_time.setTextColor(0xFF4FC355);
                            }
                        } else {
                            holder1.tv_want.setVisibility(View.GONE);
                            holder1.tv_time.setVisibility(View.GONE);
                            holder1.tv_time.setText("尽快送达");
                        }
                    }
                } else if ("3".equals(bean.orderstatus)) {
                    holder1.tv_ignore.setVisibility(View.GONE);
                    holder1.tv_send.setVisibility(View.GONE);
                    holder1.tv_cancel.setVisibility(View.VISIBLE);
                    holder1.tv_add_fee.setVisibility(View.VISIBLE);
                    holder1.tv_connect.setVisibility(View.GONE);
                    holder1.tv_time.setText(UIUtils.GetDelieveyTime(bean.delivery_time, bean.delay_time));
                    if (UIUtils.GetDelieveyTime(bean.delivery_time, bean.delay_time).contains("超时")) {
                        holder1.tv_time.setTextColor(0xFFFF7133);
                    } else {
                        holder1.tv_time.setTextColor(0xFF4FC355);
                    }
                    holder1.ll_button.setVisibility(View.VISIBLE);
                } else if ("4".equals(bean.orderstatus) || "5".equals(bean.orderstatus)) {
                    holder1.tv_ignore.setVisibility(View.GONE);
                    holder1.tv_send.setVisibility(View.GONE);
                    holder1.tv_cancel.setVisibility(View.GONE);
                    holder1.tv_connect.setVisibility(View.VISIBLE);
                    holder1.tv_time.setText(UIUtils.GetDelieveyTime(bean.delivery_time, bean.delay_time));
                    if (UIUtils.GetDelieveyTime(bean.delivery_time, bean.delay_time).contains("超时")) {
                        holder1.tv_time.setTextColor(0xFFFF7133);
                    } else {
                        holder1.tv_time.setTextColor(0xFF4FC355);
                    }
                    holder1.ll_button.setVisibility(View.VISIBLE);
                } else if ("6".equals(bean.orderstatus)) {
                    holder1.tv_ignore.setVisibility(View.GONE);
                    holder1.tv_send.setVisibility(View.GONE);
                    holder1.tv_cancel.setVisibility(View.GONE);
                    holder1.tv_connect.setVisibility(View.VISIBLE);
                    holder1.tv_time.setText(UIUtils.GetDelieveyTime(bean.delivery_time, bean.delay_time));
                    if (UIUtils.GetDelieveyTime(bean.delivery_time, bean.delay_time).contains("超时")) {
                        holder1.tv_time.setTextColor(0xFFFF7133);
                    } else {
                        holder1.tv_time.setTextColor(0xFF4FC355);
                    }
                    holder1.ll_button.setVisibility(View.VISIBLE);
                } else if ("7".equals(bean.orderstatus) || "8".equals(bean.orderstatus)) {
                    holder1.tv_ignore.setVisibility(View.GONE);
                    holder1.tv_send.setVisibility(View.GONE);
                    holder1.tv_cancel.setVisibility(View.GONE);
                    holder1.tv_connect.setVisibility(View.GONE);
                    holder1.tv_time.setText(UIUtils.GetCompTime(bean.delivery_time, bean.complete_date, bean.delay_time));
                    if (UIUtils.GetCompTime(bean.delivery_time, bean.complete_date, bean.delay_time).contains("超时")) {
                        holder1.tv_time.setTextColor(0xFFFF7133);
                    } else {
                        holder1.tv_time.setTextColor(0xFF4FC355);
                    }
                    holder1.ll_button.setVisibility(View.GONE);
                } else if ("2".equals(bean.orderstatus) || "9".equals(bean.orderstatus) || "10".equals(bean.orderstatus)) {
                    holder1.tv_ignore.setVisibility(View.GONE);
                    holder1.tv_send.setVisibility(View.GONE);
                    holder1.tv_cancel.setVisibility(View.GONE);
                    holder1.tv_connect.setVisibility(View.GONE);
                    holder1.tv_want.setVisibility(View.GONE);
                    holder1.tv_time.setVisibility(View.GONE);
                    holder1.ll_button.setVisibility(View.GONE);
                }

                // Listeners are replaced on every bind and read the position when tapped rather
                // than when bound. The callback therefore gets the row's current index even after
                // items are inserted or removed above it.
                holder1.tv_ignore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each handler skips the call when no listener was supplied.
                        if (mListener != null) {
                            mListener.OnIgnoreClick(holder.getAdapterPosition());
                        }
                    }
                });

                holder1.tv_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.OnSendClick(holder.getAdapterPosition());
                        }
                    }
                });

                holder1.tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.OnCancelClick(holder.getAdapterPosition());
                        }
                    }
                });

                holder1.tv_add_fee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.OnAddFeeClick(holder.getAdapterPosition());
                        }
                    }
                });

                holder1.tv_connect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.OnConnectClick(holder.getAdapterPosition());
                        }
                    }
                });

                // A tap anywhere on the row's root view reports OnItemClick.
                holder1.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.OnItemClick(holder.getAdapterPosition());
                        }
                    }
                });
            } catch (Exception e) {
            }
        } else {
            // Any holder that is not an order row is treated as the footer. Its tv_load tap goes
            // to OnOnMonthClick with the footer's position.
            MyLoadHolder loadHolder = (MyLoadHolder) holder;
            loadHolder.tv_load.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnOnMonthClick(holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // This count includes the entry shown as the footer when isShow is true.
        return list.size();
    }

    /**
     * Holds the views of one order row inflated from adapter_order_wait.
     */
    class MyOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView iv_logo;
        @BindView(R.id.root)
        View root;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_serial_no)
        TextView tv_serial_no;
        @BindView(R.id.ll_goods_menu)
        LinearLayout ll_goods_menu;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_ignore)
        TextView tv_ignore;
        @BindView(R.id.tv_send)
        TextView tv_send;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.tv_connect)
        TextView tv_connect;
        @BindView(R.id.tv_want)
        TextView tv_want;
        @BindView(R.id.tv_add_fee)
        TextView tv_add_fee;
        @BindView(R.id.ll_button)
        LinearLayout ll_button;

        /**
         * ButterKnife.bind fills every annotated field here and throws if the layout lacks any of
         * the ids. The fields stay package-visible so the binding class can assign them.
         */
        private MyOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the single tv_load view of the footer row inflated from adapter_one_month.
     */
    class MyLoadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_load)
        TextView tv_load;

        private MyLoadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
