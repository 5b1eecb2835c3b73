package com.tencent.tyic.core.model.jscallback;

import com.tencent.tyic.core.model.actions.InteractiveAction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One report for the page's report function: a successful reply to its registReport request
 * whose datum is the report (userId, classId, event).
 */
public class ReportJsCallback extends JsCallback {
    private final String reportParamsJson;

    public ReportJsCallback(InteractiveAction reportAction, String reportParamsJson) {
        super(reportAction, 0, "", null);
        this.reportParamsJson = reportParamsJson;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("datum", new JSONObject(reportParamsJson));
    }
}
