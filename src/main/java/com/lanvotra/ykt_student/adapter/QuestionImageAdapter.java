/*
 * Shows a grid of image slots: entries of type SELECT_IMG_TYPE_LOCAL show an add icon, and other
 * entries show the chosen picture with a close button. Taps on the image or the close button go to
 * the clickListener with the row's position and the whole list. The adapter does not change the
 * list itself on a tap; new contents arrive through updateSelectImageAdapter.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.SelectImageBean;
import com.lanvotra.ykt_student.utils.Glide4Engine;
import com.lanvotra.ykt_student.utils.GlideUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class QuestionImageAdapter extends RecyclerView.Adapter<QuestionImageAdapter.ImageViewViewHodler> {

    private Context context;
    private List<SelectImageBean> list;

    public QuestionImageAdapter(Context context, List<SelectImageBean> list, clickListener clickListener) {
        this.context = context;
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ImageViewViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewViewHodler(LayoutInflater.from(context).inflate(R.layout.rlv_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewViewHodler hodler, int position) {
        SelectImageBean bean = list.get(position);
        // INVISIBLE rather than GONE keeps the close button's space in the layout.
        if (bean.getType() == SELECT_IMG_TYPE_LOCAL) {
            hodler.img_close.setVisibility(View.INVISIBLE);
            GlideUtil.getInstance().loadResImage(context, R.mipmap.icon_add, hodler.img);
        } else {//选择的图片
            Glide4Engine.createGlideEngine().loadFolderImage(context, bean.getUrl(), hodler.img);
            hodler.img_close.setVisibility(View.VISIBLE);
        }
        // The lambdas capture the position at bind time and the shared list reference, and the
        // listener receives both on every tap.
        hodler.img.setOnClickListener(v->clickListener.addPicture(position,list));
        hodler.img_close.setOnClickListener(v->clickListener.deletePicture(position,list));
        
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows; this adapter has no placeholder row.
        return list == null ? 0 : list.size();
    }

    class ImageViewViewHodler extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView img_close;

        public ImageViewViewHodler(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.system_img);
            img_close = itemView.findViewById(R.id.img_close);
        }
    }

    /**
     * SOURCE retention makes this annotation a compile-time check only; it is not kept in the
     * class files.
     */
    @IntDef({SELECT_IMG_TYPE_LOCAL, SELECT_IMG_TYPE_SELECTED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectImageType {
    }

    //本地图片
    public static final int SELECT_IMG_TYPE_LOCAL = 0;
    //选择的图片
    public static final int SELECT_IMG_TYPE_SELECTED = 1;

    private QuestionImageAdapter.clickListener clickListener;

    public void updateSelectImageAdapter(List<SelectImageBean> list) {
        // The stored list is cleared before the copy, so passing the same list object returned by
        // getData() would leave it empty.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public interface clickListener {
        void addPicture(int position,List<SelectImageBean> list);

        void deletePicture(int position, List<SelectImageBean> list);
    }

    public List<SelectImageBean> getData() {
        return list;
    }

}
