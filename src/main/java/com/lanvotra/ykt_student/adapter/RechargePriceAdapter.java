/*
 * Shows recharge price options as rows of price and menu name, highlighting at most one row, the
 * index held in selectPosition. A row tap only reports its position and the list to the listener.
 * The highlight moves only when selectPostion is called, which rebinds every row.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.RechargePriceBean;

import java.util.List;

public class RechargePriceAdapter extends RecyclerView.Adapter<RechargePriceAdapter.RechargePriceViewHolder> {
    private Context context;
    private List<RechargePriceBean> list;
    private onClickListener listener;
    /**
     * -1 means no row is highlighted, since no index matches it.
     */
    int selectPosition = -1;

    public RechargePriceAdapter(Context context, List<RechargePriceBean> list, onClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RechargePriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RechargePriceViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_recharege_price_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RechargePriceViewHolder holder, int position) {
        RechargePriceBean bean = list.get(position);
        // Root, price and time are selected or cleared together, so a reused holder never keeps an
        // old highlight. Example: after selectPostion(2), only row 2 shows selected on rebind.
        if (position == selectPosition) {
            holder.ll_root.setSelected(true);
            holder.tv_price.setSelected(true);
            holder.tv_time.setSelected(true);
        } else {
            holder.ll_root.setSelected(false);
            holder.tv_price.setSelected(false);
            holder.tv_time.setSelected(false);
        }
        // realPrice is shown after a ￥ sign in its plain string form, with no formatting.
        holder.tv_price.setText("￥" + bean.getRealPrice());
        holder.tv_time.setText(bean.getOrderMenuName());
        // The tap leaves the highlight unchanged; the listener receives the index and the whole
        // list.
        holder.ll_root.setOnClickListener(v -> listener.select(position, list));
    }

    public void selectPostion(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the contents of the list given to the constructor in place; data must not be null.
     */
    public void setNewData(List<RechargePriceBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    class RechargePriceViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_root;
        TextView tv_price;
        TextView tv_time;

        public RechargePriceViewHolder(View view) {
            super(view);
            ll_root = view.findViewById(R.id.ll_root);
            tv_time = view.findViewById(R.id.tv_time);
            tv_price = view.findViewById(R.id.tv_price);
        }
    }

    public interface onClickListener {
        void select(int position, List<RechargePriceBean> list);
    }
}
