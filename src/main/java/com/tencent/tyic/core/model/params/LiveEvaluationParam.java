/*
 * Carries an integer score and a list of text comments as package-visible fields with getters and
 * setters; the setter stores the list without copying, so caller and object share it.
 */
package com.tencent.tyic.core.model.params;

import java.util.List;

public class LiveEvaluationParam {

    // 定义评分
    int evaluateRank;

    // 定义评论
    List<String> evaluateDescriptions;

    public int getEvaluateRank() {
        return evaluateRank;
    }

    public void setEvaluateRank(int evaluateRank) {
        this.evaluateRank = evaluateRank;
    }

    public List<String> getEvaluateDescriptions() {
        return evaluateDescriptions;
    }

    public void setEvaluateDescriptions(List<String> evaluateDescriptions) {
        this.evaluateDescriptions = evaluateDescriptions;
    }
}
