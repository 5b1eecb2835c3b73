/*
 * Builds one row of a personal-profile list by inflating a layout into this RelativeLayout and
 * filling its name, default text, sex text, head image and sex icon from XML attributes. The
 * pi_right_type attribute picks which right-side part is shown: the head image with an arrow, the
 * sex layout, or the default text. After inflation, callers update the row through the setters,
 * which write straight to the views found in init. The head and sex images are loaded through
 * GlideUtil using the stored context.
 */
package com.lanvotra.ykt_student.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.utils.GlideUtil;

public class PersonalItemView extends RelativeLayout {
    TextView tv_item_name;//选项名称
    ImageView img_arrow;//箭头
    ImageView img_head;//头像
    TextView tv_def;//默认名称
    LinearLayout ll_sex;//性别布局
    ImageView img_sex;//性别图片
    TextView tv_sex_type;//性别

    /**
     * Kept from init so the GlideUtil-based setters can load images after construction.
     */
    Context context;
    public PersonalItemView(Context context) {
        this(context,null);
    }

    public PersonalItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PersonalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Runs once from the three-argument constructor, which the shorter constructors reach by
     * passing null attrs and a 0 style attribute.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // attachToRoot is true, so the layout's children are added to this view and the returned
        // view is this view itself, which the findViewById calls then search.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_personal_item_view, this, true);
        tv_item_name = (TextView)view.findViewById(R.id.tv_item_name);
        img_arrow = (ImageView)view.findViewById(R.id.img_arrow);
        img_head = (ImageView)view.findViewById(R.id.teacher_img_head);
        ll_sex = (LinearLayout)view.findViewById(R.id.ll_sex);
        img_sex = (ImageView)view.findViewById(R.id.img_sex);
        tv_sex_type = (TextView)view.findViewById(R.id.tv_sex_type);
        tv_def = (TextView)view.findViewById(R.id.tv_def);
        //获取自定义的属性
        TypedArray  array = context.obtainStyledAttributes(attrs, R.styleable.bigbay_personal_item);
        if (array !=null) {
            //默认名称文字
            String def = array.getString(R.styleable.bigbay_personal_item_pi_def_text);
            tv_def.setText(def);
            //选项名称TextView的名称
            String itemName = array.getString(R.styleable.bigbay_personal_item_pi_item_name);
            tv_item_name.setText(itemName);
            //性别
            String sexType = array.getString(R.styleable.bigbay_personal_item_pi_sex_text);
            tv_sex_type.setText(sexType);
            //头像
            Drawable head = array.getDrawable(R.styleable.bigbay_personal_item_pi_head_src);
            img_head.setImageDrawable(head);
            //性别图标
            Drawable sex = array.getDrawable(R.styleable.bigbay_personal_item_pi_icon_sex);
            img_sex.setImageDrawable(sex);
            // An unset pi_right_type defaults to 2 and falls to the last branch. For example, a
            // row declared with only pi_item_name and pi_def_text shows the name and the default
            // text, with the arrow invisible and the head image and sex layout gone.
            int type = array.getInt(R.styleable.bigbay_personal_item_pi_right_type, 2);
            if (type ==0) {
                img_arrow.setVisibility(VISIBLE);
                img_head.setVisibility(VISIBLE);
                ll_sex.setVisibility(GONE);
                tv_def.setVisibility(GONE);
            } else if(type == 1){
                // INVISIBLE, unlike GONE, keeps the arrow's space reserved in the layout.
                img_arrow.setVisibility(View.INVISIBLE);
                img_head.setVisibility(GONE);
                ll_sex.setVisibility(VISIBLE);
                tv_def.setVisibility(GONE);
            } else {
                img_arrow.setVisibility(View.INVISIBLE);
                img_head.setVisibility(GONE);
                ll_sex.setVisibility(GONE);
                tv_def.setVisibility(VISIBLE);
            }
            // Releases the TypedArray after every attribute has been read; nothing may be read
            // from it after this.
            array.recycle();
        }
    }

    public void setHeadImage(String url) {
        GlideUtil.getInstance().loadNetCircleImage(context, url, img_head);
    }
    public void setDefText(String text) {
        tv_def.setText(text);
    }
    public void setSexText(String text) {
        tv_sex_type.setText(text);
    }
    public void setSexImageResId(int resId) {
        GlideUtil.getInstance().loadResImage(context, resId, img_sex);
    }
    public void setSexViewVisiable(boolean isShow) {
        if (isShow) {
            img_sex.setVisibility(View.GONE);
        }else {
            img_sex.setVisibility(View.VISIBLE);
        }
    }

}
