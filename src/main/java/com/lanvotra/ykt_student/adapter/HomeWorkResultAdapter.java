/*
 * Shows graded homework. Position 0 is a header with the correctness rate, and each later position
 * shows one AnswerResultBean from index position-1. Each row shows one of three sections of a
 * shared layout, chosen by answer type. It fills in the student's and the correct answers and uses
 * isCorrect to show or hide the correct answer. setCorrect and setCommitTimeOut store state and
 * ask the RecyclerView to rebind. A timeout hides the student's answer parts and shows a no-result
 * panel in the header.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.AnswerResultBean;
import com.lanvotra.ykt_student.databinding.RlvResultHeadItemBinding;
import com.lanvotra.ykt_student.databinding.RlvResultListItemBinding;

import java.util.List;

public class HomeWorkResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEAD=0;
    private static final int TYPE_LIST=1;
    private Context context;
    private List<AnswerResultBean> list;
    /**
     * Passed to the header's superview on every header bind; set through setCorrect.
     */
    private int correct;//正确率
    /**
     * When true, the header shows llNoResult instead of flResult and rows hide the student's
     * answer and result icons.
     */
    private boolean mTimeOut; //超时未提交标识

    public HomeWorkResultAdapter(Context context, List<AnswerResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The header exists only at position 0; every other position is a result row.
        if (position==0){
            return TYPE_HEAD;
        }else {
            return TYPE_LIST;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==TYPE_HEAD){
           return new ResultCorrectViewHolder(RlvResultHeadItemBinding.inflate(LayoutInflater.from(context),parent,false));
        }else {
            return new ResultViewHolder(RlvResultListItemBinding.inflate(LayoutInflater.from(context),parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResultCorrectViewHolder){
            onBindResultCorrectViewHolder((ResultCorrectViewHolder) holder,position);
        }else {
            onBindResultViewHolder((ResultViewHolder) holder, position);
        }
    }

    private void onBindResultViewHolder(ResultViewHolder holder, int position) {
        // Position 0 is the header, so position 3 reads list index 2.
        AnswerResultBean bean = list.get(position-1);
        String answerValue = bean.getAnswerValue();
        String myValue = bean.getMyValue();
        //设置对错背景
        if (bean.getAnswerType() == 0) {
            holder.binding.tvTitle.setText(context.getString(R.string.homework_signle, bean.getQuestionNo()));
            setShowType(holder.binding, 0);
            holder.binding.llSelectMyAnswer.setText(myValue);
            holder.binding.llSelectAnswer.setText(answerValue);
            // Only isCorrect == 1 counts as correct; then the correct-answer label and value are
            // hidden, otherwise both are shown.
            if (bean.getIsCorrect() == 1) {//正确
                holder.binding.llSelectImgResult.setImageResource(R.mipmap.icon_result_yes);
                holder.binding.llSelectTv.setVisibility(View.GONE);
                holder.binding.llSelectAnswer.setVisibility(View.GONE);
            } else {//错误
                holder.binding.llSelectImgResult.setImageResource(R.mipmap.icon_reslut_error);
                holder.binding.llSelectTv.setVisibility(View.VISIBLE);
                holder.binding.llSelectAnswer.setVisibility(View.VISIBLE);
            }
        } else if (bean.getAnswerType() == 1) {
            holder.binding.tvTitle.setText(context.getString(R.string.homework_multi, bean.getQuestionNo()));
            setShowType(holder.binding, 1);
            // Multi-choice values are '#'-joined, so "A#C" is shown as "AC".
            holder.binding.llSelectMyAnswer.setText(myValue.replace("#",""));
            holder.binding.llSelectAnswer.setText(answerValue.replace("#",""));
            if (bean.getIsCorrect() == 1) {//正确
                holder.binding.llSelectImgResult.setImageResource(R.mipmap.icon_result_yes);
                holder.binding.llSelectTv.setVisibility(View.GONE);
                holder.binding.llSelectAnswer.setVisibility(View.GONE);
            } else {//错误
                holder.binding.llSelectImgResult.setImageResource(R.mipmap.icon_reslut_error);
                holder.binding.llSelectTv.setVisibility(View.VISIBLE);
                holder.binding.llSelectAnswer.setVisibility(View.VISIBLE);
            }
        } else if (bean.getAnswerType() == 2) {
            holder.binding.tvTitle.setText(context.getString(R.string.homework_judg, bean.getQuestionNo()));
            setShowType(holder.binding, 2);
            //设置正确答案
            if (answerValue.equals("0")) {
                holder.binding.llJudgImgAnswer.setImageResource(R.mipmap.icon_jud_error);
            } else {
                holder.binding.llJudgImgAnswer.setImageResource(R.mipmap.icon_jud_yes);
            }
            //设置我的答案
            if (myValue.equals("0")) {
                holder.binding.llJudgImgMyAnswer.setImageResource(R.mipmap.icon_jud_error);
                holder.binding.llJudgImgMyAnswer.setVisibility(View.VISIBLE);
            } else if (myValue.equals("1")){
                holder.binding.llJudgImgMyAnswer.setImageResource(R.mipmap.icon_jud_yes);
                holder.binding.llJudgImgMyAnswer.setVisibility(View.VISIBLE);
            }else {
                holder.binding.llJudgImgMyAnswer.setVisibility(View.INVISIBLE);
            }
            if (bean.getIsCorrect() == 1) {//正确
                holder.binding.llJudgImgResult.setImageResource(R.mipmap.icon_result_yes);
                holder.binding.llJudgTv.setVisibility(View.GONE);
                holder.binding.llJudgImgAnswer.setVisibility(View.GONE);
            } else {//错误
                holder.binding.llJudgImgResult.setImageResource(R.mipmap.icon_reslut_error);
                holder.binding.llJudgTv.setVisibility(View.VISIBLE);
                holder.binding.llJudgImgAnswer.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.tvTitle.setText(context.getString(R.string.homework_blanks, bean.getQuestionNo()));
            setShowType(holder.binding, 3);
            //我的答案
            StringBuilder myText=new StringBuilder();
            // "x#y" becomes "(1)  x\n(2)  y\n", one numbered line per blank.
            String[] split1 = myValue.split("#");
            for (int i = 0; i < split1.length; i++) {
                myText.append("("+(i+1)+")  "+split1[i]);
                myText.append("\n");
            }
            //正确答案
            StringBuilder answerText=new StringBuilder();
            String[] split2 = answerValue.split("#");
            for (int i = 0; i < split2.length; i++) {
                // The pipe is escaped because split takes a regex. Each blank's accepted answers
                // are joined with "或": "3|three#5" gives "(1)  3或three" and "(2)  5".
                String[] split3 = split2[i].split("\\|");
                StringBuilder sb=new StringBuilder();
                for (String s : split3) {
                    sb.append(s);
                    sb.append("或");
                }
                // Drops the trailing "或". split always returns at least one element, so the
                // builder is never empty here.
                String s = sb.substring(0, sb.length()-1);
                answerText.append("("+(i+1)+")  "+ s);
                answerText.append("\n");
            }
            holder.binding.ctBlanksMyAnswer.setText(myText);
            holder.binding.ctBlanksAnswer.setText(answerText);
            if (bean.getIsCorrect() == 1) {//正确
                holder.binding.ctBlanksImgResultError.setImageResource(R.mipmap.icon_result_yes);
                holder.binding.ctBlanksTv.setVisibility(View.GONE);
                holder.binding.ctBlanksAnswer.setVisibility(View.GONE);
            } else {//错误
                holder.binding.ctBlanksImgResultError.setImageResource(R.mipmap.icon_reslut_error);
                holder.binding.ctBlanksTv.setVisibility(View.VISIBLE);
                holder.binding.ctBlanksAnswer.setVisibility(View.VISIBLE);
            }
        }
        //判断是超时未提交
        if (mTimeOut){
            holder.binding.textView3.setVisibility(View.GONE);//我的答案
            holder.binding.ctBlanksMyAnswer.setVisibility(View.GONE);//填空的我的答案内容
            holder.binding.ctBlanksImgResultError.setVisibility(View.GONE);//填空的错误图标
            holder.binding.tvMySelect.setVisibility(View.GONE);//单选多选的我的答案
            holder.binding.llSelectMyAnswer.setVisibility(View.GONE);//单选多选的我的答案内容
            holder.binding.llSelectImgResult.setVisibility(View.GONE);//单选多选的错误图标
            holder.binding.tvJudg.setVisibility(View.GONE);//判断的我的答案图标
            holder.binding.llJudgImgMyAnswer.setVisibility(View.GONE);//判断的我的答案内容
            holder.binding.llJudgImgResult.setVisibility(View.GONE);//判断的错误图标
        }
    }
    //设置显示布局
    private void setShowType(RlvResultListItemBinding binding,int type){
        // Type 3 shows the fill-in section and 2 the judgment section; both 0 and 1 share the
        // choice section.
        if (type==3){
            binding.llSelect.setVisibility(View.GONE);
            binding.ctBlanks.setVisibility(View.VISIBLE);
            binding.llJudg.setVisibility(View.GONE);
        }else if (type==2){
            binding.llSelect.setVisibility(View.GONE);
            binding.ctBlanks.setVisibility(View.GONE);
            binding.llJudg.setVisibility(View.VISIBLE);
        }else {
            binding.llSelect.setVisibility(View.VISIBLE);
            binding.ctBlanks.setVisibility(View.GONE);
            binding.llJudg.setVisibility(View.GONE);
        }

    }

    private void onBindResultCorrectViewHolder(ResultCorrectViewHolder holder, int position) {
        // The header view takes the stored rate together with tv; clicking it calls setValue again
        // with the same rate.
        holder.binding.superview.setValue(correct,holder.binding.tv);
        holder.binding.superview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.binding.superview.setValue(correct,holder.binding.tv);
            }
        });
        //判断是哦超时未提交
        if (mTimeOut){
            // On timeout, the rate panel is swapped for the no-result panel; the else branch
            // restores it when a rebind finds the flag false.
            holder.binding.flResult.setVisibility(View.GONE);
            holder.binding.llNoResult.setVisibility(View.VISIBLE);
        }else {
            holder.binding.flResult.setVisibility(View.VISIBLE);
            holder.binding.llNoResult.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the header; a null list still shows the header alone.
        return list!=null?(list.size()+1):1;
    }

    public void setCorrect(int correct){
        this.correct=correct;
        // Only the header uses correct, so only position 0 is rebound.
        notifyItemChanged(0);
    }

    class ResultViewHolder extends RecyclerView.ViewHolder {
        RlvResultListItemBinding binding;
        public ResultViewHolder(RlvResultListItemBinding rlvResultListItemBinding) {
            super(rlvResultListItemBinding.getRoot());
            binding=rlvResultListItemBinding;
        }
    }

    class ResultCorrectViewHolder extends RecyclerView.ViewHolder {
        RlvResultHeadItemBinding binding;
        public ResultCorrectViewHolder(RlvResultHeadItemBinding rlvResultHeadItemBinding) {
            super(rlvResultHeadItemBinding.getRoot());
            binding=rlvResultHeadItemBinding;
        }
    }

    /**
     * The flag affects the header and every row, so the whole list is rebound.
     */
    public void setCommitTimeOut(boolean timedOut) {
        this.mTimeOut=timedOut;
        this.notifyDataSetChanged();
    }
}
