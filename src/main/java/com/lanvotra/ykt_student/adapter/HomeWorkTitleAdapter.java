/*
 * Renders the rows of a homework item list and highlights one of them. Each row gets an icon
 * chosen by its content type and a header chosen by its homework type. Tapping a row that is not
 * highlighted passes its position and bean to the listener given at construction, and the adapter
 * does not move the highlight itself. The highlight changes only when selectedPostion(pos) stores
 * a new index and redraws every row. setNewData swaps the contents of the constructor's list in
 * place.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.HomWorkBean;
import com.lanvotra.ykt_student.databinding.RlvHomeworkTitleItemBinding;

import java.util.List;

public class HomeWorkTitleAdapter extends RecyclerView.Adapter<HomeWorkTitleAdapter.HomeWorkTitleViewHolder> {
    private Context context;
    private List<HomWorkBean> list;
    private  onClickListener listener;
    /**
     * Index of the highlighted row; -1 highlights none.
     */
    int selectedPostion=-1;

    public HomeWorkTitleAdapter(Context context, List<HomWorkBean> list, onClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public HomeWorkTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeWorkTitleViewHolder(RlvHomeworkTitleItemBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(HomeWorkTitleViewHolder holder, int position) {

        HomWorkBean homWorkBean = list.get(position);

        // The first row gets the top background and the last row the bottom one, checked in that
        // order. With three rows, 0 is top, 1 is middle and 2 is bottom. With one row, position 0
        // is both first and last and gets the top background.
        if (position==0) {
            holder.binding.llRoot.setBackgroundResource(R.drawable.select_homework_title_top_bg);
        } else if (position==list.size()-1) {
            holder.binding.llRoot.setBackgroundResource(R.drawable.select_homework_title_bottom_bg);
        } else {
            holder.binding.llRoot.setBackgroundResource(R.drawable.select_homework_title_bg);
        }

        // Both branches set the state explicitly because holders are reused, and a recycled row
        // would otherwise keep an old highlight.
        if (selectedPostion==position){
            holder.binding.llRoot.setSelected(true);
            holder.binding.llRoot.setSelected(true);
        }else {
            holder.binding.llRoot.setSelected(false);
            holder.binding.llRoot.setSelected(false);
        }
        holder.binding.tvTitle.setText("题干");

        // Types 2 and 3 share the video icon. Type 0 and values above 7 show no icon.
        holder.binding.imgType.setImageDrawable(null);
        // Negative content types also fall through every branch and keep the cleared icon.
        if (homWorkBean.getContentType()==0){
        }else if (homWorkBean.getContentType()==1){
            holder.binding.imgType.setImageResource(R.drawable.select_img_bg);
        }else if (homWorkBean.getContentType()==2){
            holder.binding.imgType.setImageResource(R.drawable.select_video_bg);
        }else if (homWorkBean.getContentType()==3){
            holder.binding.imgType.setImageResource(R.drawable.select_video_bg);
        }else if (homWorkBean.getContentType()==4){
            holder.binding.imgType.setImageResource(R.drawable.select_pdf_bg);
        }else if (homWorkBean.getContentType()==5){
            holder.binding.imgType.setImageResource(R.drawable.select_word_bg);
        }else if (homWorkBean.getContentType()==6){
            holder.binding.imgType.setImageResource(R.drawable.select_txt_bg);
        }else if (homWorkBean.getContentType()==7){
            holder.binding.imgType.setImageResource(R.drawable.select_ppt_bg);
        }

        // Types 1 and 2 show the tagged header with the content's origin name and differ only in
        // tag text and tag background. Any other type shows the plain title view instead.
        if (homWorkBean.getHomeworkType()==1){
            holder.binding.tvTitle.setVisibility(View.GONE);
            holder.binding.ctTitle.setVisibility(View.VISIBLE);
            holder.binding.tvType.setText("题干");
            holder.binding.tvTypeName.setText(homWorkBean.getContentOriginName());
            holder.binding.tvType.setBackgroundResource(R.drawable.shape_homework_type_bg);
        } else if (homWorkBean.getHomeworkType()==2){
            holder.binding.tvTitle.setVisibility(View.GONE);
            holder.binding.ctTitle.setVisibility(View.VISIBLE);
            holder.binding.tvType.setText("解析");
            holder.binding.tvTypeName.setText(homWorkBean.getContentOriginName());
            holder.binding.tvType.setBackgroundResource(R.drawable.shape_homework_type1_bg);
        }else {
            // The tag text and background are still reset in this branch, so a holder reused from
            // a type 2 row does not keep that row's tag.
            holder.binding.ctTitle.setVisibility(View.GONE);
            holder.binding.tvTitle.setVisibility(View.VISIBLE);
            holder.binding.tvType.setText("题干");
            holder.binding.tvType.setBackgroundResource(R.drawable.shape_homework_type_bg);

        }

        holder.binding.llRoot.setOnClickListener(v->{
            // Taps on the highlighted row are dropped, so the listener fires only when the chosen
            // row changes.
            if (selectedPostion!=position){
                listener.selected(position,homWorkBean);
            }

        });


    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    public void selectedPostion(int pos){
        selectedPostion=pos;
        notifyDataSetChanged();
    }
    public  void setNewData(List<HomWorkBean> data){
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }
    class HomeWorkTitleViewHolder extends RecyclerView.ViewHolder {
        RlvHomeworkTitleItemBinding binding;
        public HomeWorkTitleViewHolder( RlvHomeworkTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }


    public interface onClickListener{
        void selected(int postion,HomWorkBean bean);
    }
}
