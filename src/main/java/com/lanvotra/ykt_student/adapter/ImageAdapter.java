/*
 * Shows a list of image URLs as thumbnails. For each URL it loads a derived thumbnail address
 * through GlideUtil with an error image, and it reports taps to the listener given at construction
 * with the full-size URL.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.utils.GlideUtil;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHodler> {
    private   Context context;
    private  List<String> list;
    private  OnCkickListener listener;

    public ImageAdapter(Context context, List<String> list, OnCkickListener l) {
        this.context = context;
        this.list = list;
        this.listener=l;
    }

    @Override
    public ImageViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHodler(LayoutInflater.from(context).inflate(R.layout.rlv_question_record_image_item,parent,false));
    }

    @Override
    public void onBindViewHolder(ImageViewHodler holder, int position) {
        String url = list.get(position);
        // Each URL must contain a dot, and the split is at the last one, so ".../photo.jpg" is
        // loaded as ".../photo-THN.jpg".
        int index = url.lastIndexOf(".");
        // thumbnail variant: "-THN" inserted before the file extension
        String thumbnailUrl = url.substring(0,index)+"-THN"+url.substring(index,url.length());
        LogUtil.d("thumbnailUrl=="+thumbnailUrl);
        GlideUtil.getInstance().loadNetImage(context,thumbnailUrl,R.mipmap.img_erroe,holder.img);
        holder.img.setOnClickListener(v->{
            // The listener gets the original URL, not the thumbnail address.
            listener.onCkick(url);
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list==null?0:list.size();
    }

    class ImageViewHodler extends RecyclerView.ViewHolder {
        ImageView img;
        public ImageViewHodler(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.system_img);
        }
    }


    public interface OnCkickListener{
        void onCkick(String url);
    }
}
