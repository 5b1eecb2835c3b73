/*
 * Holds a layout update: a layout type code, horizontal and vertical grid spacing, a row count and
 * a list of LayoutItem entries, each with a plain getter and setter and no range checks.
 */
package com.tencent.tyic.core.model.params;

import com.tencent.tyic.util.Utils;

import java.util.List;

public class UpdateTRTCLayoutParam extends Params {

    /**
     * 布局类型
     */
    private int layoutType;

    /**
     * 宫格布局间距
     */
    private int horSpace;

    /**
     * 宫格布局间距
     */
    private int verSpace;

    /**
     * Any int is accepted, including zero or negative.
     */
    private int gridRows;

    /**
     * Stored and returned by reference with no copy; null passes through unchanged.
     */
    private List<LayoutItem> layoutItems;

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getHorSpace() {
        return horSpace;
    }

    public void setHorSpace(int horSpace) {
        this.horSpace = horSpace;
    }

    public int getVerSpace() {
        return verSpace;
    }

    public void setVerSpace(int verSpace) {
        this.verSpace = verSpace;
    }

    public int getGridRows() {
        return gridRows;
    }

    public void setGridRows(int gridRows) {
        this.gridRows = gridRows;
    }

    public List<LayoutItem> getLayoutItems() {
        return layoutItems;
    }

    public void setLayoutItems(List<LayoutItem> layoutItems) {
        this.layoutItems = layoutItems;
    }

    @Override
    public String toString() {
        // The item list is rendered through Utils.listToString instead of the list's own toString.
        return "UpdateTRTCLayoutParam{" + "layoutType=" + layoutType + ", horSpace=" + horSpace + ", verSpace="
                + verSpace + ", gridRows=" + gridRows + ", layoutItems=" + Utils.listToString(layoutItems) + '}';
    }
}
