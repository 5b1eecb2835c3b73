/*
 * Builds one row of a settings list by inflating a layout into this RelativeLayout and reading its
 * name, description and arrow visibility from XML attributes. At construction the row shows either
 * the arrow or the description, never both. setNewVersionVisiable keeps that rule while toggling
 * the new-version badge, whereas setImgArrow changes only the arrow. The getters hand out the
 * inner TextViews so callers can change them directly.
 */
package com.lanvotra.ykt_student.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvotra.ykt_student.R;

public class SettingItemView extends RelativeLayout {
    private TextView tv_item_name;  // item1名称
    private TextView tv_item_des;   //item1描述
    private LinearLayout ll_version;//有新版本
    private TextView tv_type;//类型名称
    private ImageView img_arrow;    //箭头


    public SettingItemView(Context context) {
        this(context,null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);//将布局引入
    }

    private void initView(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated children belong to this view and the returned view
        // is this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_setting_item_view, this, true);
        tv_item_name = (TextView)view.findViewById(R.id.tv_item_name);
        tv_item_des = (TextView)view.findViewById(R.id.tv_item_des);
        img_arrow = (ImageView) view.findViewById(R.id.img_arrow);
        ll_version = (LinearLayout)view.findViewById(R.id.ll_version);
        tv_type = (TextView)view.findViewById(R.id.tv_type);
        //获取自定义的属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.bigbay_setting_item);
        // si_arrow_visible, default false, shows exactly one of arrow or description.
        if (array.getBoolean(R.styleable.bigbay_setting_item_si_arrow_visible, false)) {
            img_arrow.setVisibility(VISIBLE);
            tv_item_des.setVisibility(GONE);
        } else {
            img_arrow.setVisibility(GONE);
            tv_item_des.setVisibility(VISIBLE);
        }
        String rightDes = array.getString(R.styleable.bigbay_setting_item_si_item_name);//获取选项名称TextView的内容
        tv_item_name.setText(rightDes);

        String rightTxtDes = array.getString(R.styleable.bigbay_setting_item_si_des_text);//获取描述TextView的文字
        tv_item_des.setText(rightTxtDes);

        // Recycled only after the last attribute has been read.
        array.recycle();
    }

    public TextView getTv_item_name() {
        return tv_item_name;
    }

    /**
     * Only reassigns the field: the view passed in is not added to the layout, and the inflated
     * name view stays on screen.
     */
    public void setTv_item_name(TextView tv_item_name) {
        this.tv_item_name = tv_item_name;
    }

    public TextView getTv_item_des() {
        return tv_item_des;
    }

    public void setDes(String des) {
        tv_item_des.setText(des);
    }

    /**
     * Leaves the description's visibility unchanged, so showing the arrow here can leave both the
     * arrow and the description visible.
     */
    public void setImgArrow(boolean isShow) {
        if (isShow) {
            img_arrow.setVisibility(VISIBLE);
        } else {
            img_arrow.setVisibility(GONE);
        }
    }

    /**
     * Showing the badge also shows the arrow and hides the description; hiding it reverses all
     * three.
     */
    public void setNewVersionVisiable(boolean isShow) {
        if (isShow) {
            ll_version.setVisibility(VISIBLE);
            img_arrow.setVisibility(VISIBLE);
            tv_item_des.setVisibility(GONE);
        } else {
            ll_version.setVisibility(GONE);
            img_arrow.setVisibility(GONE);
            tv_item_des.setVisibility(VISIBLE);
        }
    }

    /**
     * Every call makes the type label visible, and nothing in this class hides it again.
     */
    public void setTypeName(String typeName) {
        tv_type.setVisibility(VISIBLE);
        tv_type.setText(typeName);
    }
}
