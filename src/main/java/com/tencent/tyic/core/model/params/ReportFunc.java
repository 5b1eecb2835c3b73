package com.tencent.tyic.core.model.params;

/**
 * Name of the page's function that receives reports.
 */
public class ReportFunc {
    private String reportfunc;

    public String getReportfunc() {
        return reportfunc;
    }
}
