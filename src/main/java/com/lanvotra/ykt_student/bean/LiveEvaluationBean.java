package com.lanvotra.ykt_student.bean;

import java.util.List;

/**
 * Holds a lesson rating: a numeric rank and a list of text descriptions.
 */
public class LiveEvaluationBean {

    private int evaluateRank;
    /**
     * Not created by this class; it stays null until it is set.
     */
    private List<String> evaluateDescriptions;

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
