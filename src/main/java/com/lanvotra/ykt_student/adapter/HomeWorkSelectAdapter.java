/*
 * Shows a list of strings as a grid of tappable text items and handles taps in one of three modes
 * set by setSelectMode. In single mode a tap only reports the position to the single listener, and
 * the highlight follows selectPostion, which changes only through updateSingle. In multi mode a
 * tap toggles the item's view state, records it in arrayMap keyed by the item text, and hands that
 * same map to the multi listener. The constructor and setNewData rebuild the map with every item
 * false, and updateMulti(map) replaces it wholesale.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;

import java.util.List;

public class HomeWorkSelectAdapter extends RecyclerView.Adapter<HomeWorkSelectAdapter.HomeWorkSelectViewHolder> {

    private Context context;
    private List<String> list;
    onSingleSelectListener listener;
    onMultiSelectListener multiSelectListener;
    public final static int CLICK=0;
    public final static int SINGLE_SELECT=1;
    public final static int MULTI_SELECT=2;
    /**
     * Starts in CLICK mode, where taps are ignored and onBindViewHolder leaves each view's
     * selected state untouched.
     */
    int selectMode=CLICK;
    /**
     * Keyed by item text, so two equal strings share one flag, and toggling either one marks both.
     */
    private  ArrayMap<String,Boolean> arrayMap=new ArrayMap<>();
    /**
     * -1 means no item is highlighted in single mode.
     */
    int selectPostion=-1;


    public HomeWorkSelectAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        for (String s : list) {
            arrayMap.put(s,false);
        }
    }

    @Override
    public HomeWorkSelectViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new HomeWorkSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_grid_item,parent,false));
    }

    @Override
    public void onBindViewHolder(HomeWorkSelectViewHolder holder, int position) {
        holder.tv_select.setText(list.get(position));
        holder.tv_select.setOnClickListener(v->{
            if (selectMode==SINGLE_SELECT){
                // The single listener must be set before a tap in this mode, and the highlight is
                // not moved here.
                listener.select(position);
            }else if (selectMode==MULTI_SELECT){
                // The view's own state is flipped first and then copied into the map, so the map
                // mirrors what the user sees.
                holder.tv_select.setSelected(!holder.tv_select.isSelected());
                arrayMap.put(list.get(position),holder.tv_select.isSelected());
                multiSelectListener.select(position,arrayMap);
            }
        });

        if (selectMode==SINGLE_SELECT){
            if (position==selectPostion){
                holder.tv_select.setSelected(true);
            }else {
                holder.tv_select.setSelected(false);
            }
        }else if (selectMode==MULTI_SELECT){
            Boolean aBoolean = arrayMap.get(list.get(position));
            holder.tv_select.setSelected(aBoolean);
        }

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    public void setNewData(List<String> data){
        list.clear();
        list.addAll(data);
        // Starts a fresh map with every current item set to false.
        arrayMap=new ArrayMap<>();
        for (String s : list) {
            arrayMap.put(s,false);
        }
        notifyDataSetChanged();
    }

    public  void setSelectMode(int mode){
        selectMode=mode;
    }

    class HomeWorkSelectViewHolder extends RecyclerView.ViewHolder {

        TextView tv_select;

        public HomeWorkSelectViewHolder(View itemView) {
            super(itemView);
            tv_select=itemView.findViewById(R.id.tv_select);
        }
    }

    public  void updateSingle(int pos){
        selectPostion=pos;
        notifyDataSetChanged();
    }
    public  void updateMulti(int pos){
        notifyItemChanged(pos);
    }
    public void updateMulti(ArrayMap<String,Boolean> map){
        arrayMap=map;
        notifyDataSetChanged();
    }

    public void  setSigleListener(onSingleSelectListener listener){
        this.listener=listener;
    }
    public void setMultiListener(onMultiSelectListener listener){
        this.multiSelectListener=listener;
    }
    public interface onSingleSelectListener{
        void select(int position);
    }
    public interface onMultiSelectListener{
        void select(int position,ArrayMap<String,Boolean> arrayMap);
    }
}
