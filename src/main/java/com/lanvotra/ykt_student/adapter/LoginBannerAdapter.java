/*
 * Feeds login banner images to a banner view from the com.youth.banner library. Each page is a
 * full-size, center-cropped ImageView built in code, and its image source is the bean's value
 * passed to GlideUtil.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.bean.LoginBannerBean;
import com.lanvotra.ykt_student.utils.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoginBannerAdapter extends BannerAdapter<LoginBannerBean, LoginBannerAdapter.BannerViewHolder> {


    Context context;
    public LoginBannerAdapter(Context context,List<LoginBannerBean> data) {
        super(data);
        this.context=context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //图片加载自己实现
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, LoginBannerBean data, int position, int size) {
       // Loading uses the context stored by the constructor, not the holder view's context.
       GlideUtil.getInstance().loadNetImage(context,data.getValue(),holder.imageView);
        }
    class  BannerViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView=imageView;
        }
    }

    public void setNewData(List<LoginBannerBean> data){
        // Null or empty input is ignored, so the banners already shown stay in place.
        if (data==null||data.size()==0){
            return;
        }
        // mDatas is the data list inherited from BannerAdapter. It is created if absent, and
        // otherwise cleared and refilled in place.
        if (mDatas==null){
            mDatas = new ArrayList<>();
        }else {
            mDatas.clear();
        }

        mDatas.addAll(data);
        notifyDataSetChanged();

    }
}
