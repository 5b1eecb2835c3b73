/*
 * Renders a homework question list in four row layouts (single choice, multiple choice,
 * true/false, fill-in-the-blank), chosen from each AnswerBean's answer type. Answers in progress
 * are cached in answerSelect by adapter position, so a recycled row shows the right answer again.
 * Each bind method fills the row, attaches listeners that update that cache and forward the answer
 * to the onClickListener, then restores any cached answer. Choice rows build a nested
 * HomeWorkSelectAdapter from the '#'-separated option string; fill-in rows inflate one EditText
 * per blank.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.AnswerBean;
import com.lanvotra.ykt_student.view.recycleviewdivide.GridSpacingItemDecoration;

import java.util.Arrays;
import java.util.List;

public class HomeWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids are not the same numbers as AnswerBean answer types; getItemViewType maps
     * answer type 1 (multi) to TYPE_MULIT=3 and answer type 2 (judgment) to TYPE_JUDGMENT=1.
     */
    private static final int TYPE_SING=0;
    private static final int TYPE_JUDGMENT=1;
    private static final int TYPE_FILLBLANKS=2;
    private static final int TYPE_MULIT=3;


    private Context context;
    private List<AnswerBean> list;
    /**
     * Each value's class depends on the question kind. Single choice stores
     * ArrayMap<Integer,Integer> with the chosen index under key 0. Multi choice stores the
     * ArrayMap<String,Boolean> from HomeWorkSelectAdapter. Judgment stores the String "1" or "0".
     * Fill-in stores ArrayMap<Integer,String> keyed by blank number from 1. The bind methods cast
     * it back, so a position's question kind must not change while its entry exists.
     */
    private ArrayMap<Integer,Object> answerSelect;//0单选，1多选，2判断，3填空
    private onClickListener listener;
    /**
     * The list is kept by reference and later cleared and refilled by setNewData, so it must
     * support clear and addAll.
     */
    public HomeWorkAdapter(Context context, List<AnswerBean> list,onClickListener listener){
        this.context=context;
        this.list=list;
        this.listener=listener;
        answerSelect=new ArrayMap<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Answer type 0 → TYPE_SING, 1 → TYPE_MULIT, 2 → TYPE_JUDGMENT; any other value, including
        // 3, falls through to TYPE_FILLBLANKS.
        int type = list.get(position).getAnswerType();
        if (type==0){
            return TYPE_SING;
        }else if (type==1){
            return TYPE_MULIT;
        }else if (type==2){
            return TYPE_JUDGMENT;
        }else {
            return TYPE_FILLBLANKS;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SING) {
            return new SingleSelectionViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_homewoek_signle_item, parent,false));
        } else if (viewType == TYPE_MULIT){
            return new MulitSelectionViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_homewoek_mulit_item, parent,false));
        } else if (viewType == TYPE_FILLBLANKS){
            return new FillBlanksViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_homewoek_fill_blanks_item, parent,false));
        } else {
            return new JudgmentViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_homewoek_judgment_item, parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SingleSelectionViewHolder){
            onBindSingleSelectionViewHolder((SingleSelectionViewHolder) holder,position);
        } else if (holder instanceof MulitSelectionViewHolder){
            onBindMulitSelectionViewHolder((MulitSelectionViewHolder) holder,position);
        } else if (holder instanceof JudgmentViewHolder){
            onBindJudgmentViewHolder((JudgmentViewHolder) holder,position);
        } else {
            onBindFillBlanksViewHolder((FillBlanksViewHolder) holder,position);
        }
    }

    private void onBindFillBlanksViewHolder(FillBlanksViewHolder holder, int position) {
        AnswerBean bean = list.get(position);
        holder.tv_title.setText(context.getString(R.string.homework_blanks,bean.getQuestionNo()));
        // A recycled holder still contains the blank rows of the question it showed before, so
        // they are removed before new ones are added.
        holder.ll_blanks.removeAllViews();
        //------------------------------
        //获取空的个数
        String option = bean.getOption();
        // The blank count is the option string's character count plus one; a 2-character option
        // gives 3 blanks, and a null or empty option gives 1.
        int size=1;
        if (!TextUtils.isEmpty(option)){
            char[] chars = option.toCharArray();
            size=chars.length+1;
        }
        //初始化填空答案
        ArrayMap<Integer,String> answer=new ArrayMap<>();
        // 获取用户答案
        ArrayMap<Integer, String> selectMap = (ArrayMap<Integer,String>) answerSelect.get(position);
        //依次生成填空布局
        for (int i = 1; i <= size; i++) {
            // The anonymous watcher needs an effectively final copy of the loop counter to know
            // which blank it writes.
            int finalI = i;
            View view= LayoutInflater.from(context).inflate(R.layout.layout_fill_blanks_item,null,false);
            holder.ll_blanks.addView(view);
            EditText et_answer = view.findViewById(R.id.et_answer);
            TextView tv_num = view.findViewById(R.id.tv_num);
            tv_num.setText("("+i+")");
            //初始化答案
            answer.put(i,"");
            //设置用户答案
            if (selectMap!=null){
                // The cached map is keyed by blank number, matching the "(i)" label, so blank 2
                // restores selectMap.get(2).
                String s = selectMap.get(i);
                if (!TextUtils.isEmpty(s)){
                    // The text is restored before the TextWatcher is attached below, so restoring
                    // does not fire afterTextChanged or call the listener.
                    et_answer.setText(s);
                    answer.put(i,s);
                }
            }
            //监听答案
            et_answer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // All watchers created in this bind share the same answer map. Each edit
                    // therefore updates one blank while the map still holds the other blanks'
                    // current text, trimmed.
                    answer.put(finalI,et_answer.getText().toString().trim());
                    //记录用户的答案，因为选择数据会复用，不记录选择会出错
                    answerSelect.put(position,answer);
                    // Fires on every text change, passing the full map of blanks for this
                    // question.
                    listener.Blacks(bean,position , answer);
                }
            });
            //限制滚动事件冲突
            et_answer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // While a finger is down on the answer field, the parent is asked not to
                    // intercept touches, so the field can scroll its own text instead of the list
                    // scrolling. Interception is allowed again on ACTION_UP.
                    if (v.getId()==R.id.et_answer) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                    // Returning false lets the EditText still handle the touch normally (focus,
                    // cursor, scrolling).
                    return false;
                }
            });
        }

    }

    private void onBindJudgmentViewHolder(JudgmentViewHolder holder, int position) {
        AnswerBean bean = list.get(position);
        holder.tv_title.setText(context.getString(R.string.homework_judg,bean.getQuestionNo()));
        //设置选项点击回显效果
        holder.ll_yes.setSelected(false);
        holder.img_yes.setSelected(false);
        holder.ll_error.setSelected(false);
        holder.img_error.setSelected(false);
        // "Yes" is reported to the listener as 1 and cached as "1"; the "error" handler below uses
        // 0 and "0". The restore step reads these values back.
        holder.ll_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ll_yes.setSelected(true);
                holder.img_yes.setSelected(true);

                holder.ll_error.setSelected(false);
                holder.img_error.setSelected(false);
                listener.Judgment(bean,position,1);
                answerSelect.put(position,"1");
            }
        });

        holder.ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ll_yes.setSelected(false);
                holder.img_yes.setSelected(false);

                holder.ll_error.setSelected(true);
                holder.img_error.setSelected(true);
                listener.Judgment(bean,position,0);
                answerSelect.put(position,"0");
            }
        });
        //设置用户答案缓存，回显
        String answer = (String) answerSelect.get(position);
        if (!TextUtils.isEmpty(answer)){
            LogUtil.e("position==="+position+"=="+"answer=="+answer);
            // Only "1" shows yes; any other non-empty cached value shows the error option, and a
            // missing value leaves both unselected.
            if (answer.equals("1")){
                holder.ll_yes.setSelected(true);
                holder.img_yes.setSelected(true);

                holder.ll_error.setSelected(false);
                holder.img_error.setSelected(false);
            }else {
                holder.ll_yes.setSelected(false);
                holder.img_yes.setSelected(false);

                holder.ll_error.setSelected(true);
                holder.img_error.setSelected(true);
            }
        }
    }

    private void onBindMulitSelectionViewHolder(MulitSelectionViewHolder holder, int position) {
        AnswerBean bean = list.get(position);
        holder.tv_title.setText(context.getString(R.string.homework_multi,bean.getQuestionNo()));
        // This local list shadows the question list field for the rest of the method; an option
        // string "A#B#C#D" yields four choices laid out in a 4-column grid.
        List<String> list =Arrays.asList(bean.getOption().split("#"));
        // A new nested adapter is created on every bind, so the selection state shown comes only
        // from the restore step at the end.
        HomeWorkSelectAdapter answerAdapter=new HomeWorkSelectAdapter(context,list);
        answerAdapter.setSelectMode(HomeWorkSelectAdapter.MULTI_SELECT);
        holder.rlv_select.setAdapter(answerAdapter);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        holder.rlv_select.setLayoutManager(manager);
        //添加间距
        if (holder.rlv_select.getItemDecorationCount()==0){
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, DisplayUtils.dp2px(context,33), DisplayUtils.dp2px(context,10), false);
            holder.rlv_select.addItemDecoration(itemDecoration);
        }
        answerAdapter.setMultiListener(new HomeWorkSelectAdapter.onMultiSelectListener() {
            @Override
            public void select(int index, ArrayMap<String, Boolean> map) {
                // The nested adapter updates its own display first; the map it passes is then
                // cached as is and forwarded.
                answerAdapter.updateMulti(index);
                //记录用户的答案，因为选择数据会复用，不记录选择会出错
                answerSelect.put(position,map);
                listener.MultiSelect(bean,position,map);
            }
        });
        //用户答案缓存回显
        ArrayMap<String, Boolean> selectMap = (ArrayMap<String, Boolean>) answerSelect.get(position);
        // Cached selections are applied after the listener is set, on the freshly created nested
        // adapter.
        if (selectMap!=null){
            answerAdapter.updateMulti(selectMap);
        }
    }

    private void onBindSingleSelectionViewHolder(SingleSelectionViewHolder holder, int position) {
        AnswerBean bean = list.get(position);
        holder.tv_title.setText(context.getString(R.string.homework_signle,bean.getQuestionNo()));
        // This local option list shadows the question list field, so later uses of list in this
        // method refer to the options.
        List<String> list =Arrays.asList(bean.getOption().split("#"));
        HomeWorkSelectAdapter answerAdapter=new HomeWorkSelectAdapter(context,list);
        answerAdapter.setSelectMode(HomeWorkSelectAdapter.SINGLE_SELECT);
        holder.rlv_select.setAdapter(answerAdapter);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        holder.rlv_select.setLayoutManager(manager);
        //添加间距
        if (holder.rlv_select.getItemDecorationCount()==0){
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, DisplayUtils.dp2px(context,33), DisplayUtils.dp2px(context,10), false);
            holder.rlv_select.addItemDecoration(itemDecoration);
        }
        //记录用户答案
        ArrayMap<Integer, Integer> singleMap = new ArrayMap<>();
        answerAdapter.setSigleListener(new HomeWorkSelectAdapter.onSingleSelectListener() {
            @Override
            public void select(int index) {
                // Clearing first keeps only the latest choice in the map, always under key 0.
                singleMap.clear();
                singleMap.put(0,index);
                //记录用户的答案，因为选择数据会复用，不记录选择会出错
                answerSelect.put(position,singleMap);
                answerAdapter.updateSingle(index);
                // Reports the option text, not the index: with options "A#B#C#D", index 2 sends
                // "C".
                listener.SingleSelect(bean,position,list.get(index));
            }
        });
        // 用户答案缓存回显
        ArrayMap<Integer, Integer> selectMap = (ArrayMap<Integer, Integer>) answerSelect.get(position);
        if (selectMap!=null){
            // Key 0 is the only key written by the select callback above.
            Integer index = selectMap.get(0);
            if (index!=null)
                answerAdapter.updateSingle(index);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list==null?0:list.size();
    }

    /**
     * Cached answers are keyed by position, so they are cleared with the questions; otherwise old
     * answers would appear on new questions at the same positions.
     */
    public void setNewData(List<AnswerBean> newData){
        this.list.clear();
        answerSelect.clear();
        this.list.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Holds the title and the nested grid that the single-choice bind fills.
     */
    class SingleSelectionViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        RecyclerView rlv_select;
        public SingleSelectionViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            rlv_select = itemView.findViewById(R.id.rlv_select);
        }
    }

    /**
     * Same views as the single-choice holder, used for multi-choice rows.
     */
    class MulitSelectionViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        RecyclerView rlv_select;
        public MulitSelectionViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            rlv_select = itemView.findViewById(R.id.rlv_select);
        }
    }

    /**
     * ll_yes/ll_error are the clickable options; img_yes/img_error mirror their selected state.
     */
    class JudgmentViewHolder extends  RecyclerView.ViewHolder {
        TextView tv_title;
        LinearLayout ll_yes;
        LinearLayout ll_error;
        ImageView img_yes;
        ImageView img_error;
        public JudgmentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_yes = itemView.findViewById(R.id.ll_yes);
            ll_error = itemView.findViewById(R.id.ll_error);
            img_yes = itemView.findViewById(R.id.img_yes);
            img_error = itemView.findViewById(R.id.img_error);
        }
    }

    /**
     * ll_blanks receives one inflated blank row per blank on each bind.
     */
    class FillBlanksViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        LinearLayout ll_blanks;
        public FillBlanksViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_blanks = itemView.findViewById(R.id.ll_blanks);
        }
    }

    /**
     * Each callback fires on every answer change, passing the question and its adapter position
     * along with the latest answer for that kind.
     */
    public interface onClickListener{
        void SingleSelect(AnswerBean bean,int position,String answerValue);//单选
        void MultiSelect(AnswerBean bean,int position,ArrayMap<String,Boolean> map);//多选
        void Judgment(AnswerBean bean,int position,int answerJudg);//判断
        void Blacks(AnswerBean bean,int position,ArrayMap<Integer,String> map);//填空
    }
}
