package com.solmetix.lclib.business;

import com.solmetix.lclib.config.MainMenu;

/**
 * Mutable holder for navigation state that BusinessProcess reads and writes. Until its setter
 * runs, destinationId is 0, both search keys are null and mainPageSelected is HOME. Nothing here
 * is synchronised, so callers on different threads get no ordering guarantee.
 */
public class BusinessState {
    /**
     * FROM_ADVERTISE and FROM_SEARCH are static but not final, so any code can reassign them.
     */
    public static int FROM_ADVERTISE = 1;//从广告来去目的地
    public static int FROM_SEARCH = 2;//从搜索界面的目的地列表
    /**
     * getJumpType returns -1 until setJumpType is called.
     */
    private int jumpType = -1;

    private MainMenu mainPageSelected = MainMenu.HOME; //当前正在显示的一级页面（菜单页面）
    private int destinationId; //当前需要显示的城市id
    private String key4SearchProduct; //当前需要显示的搜索产品
    private String key4SearchList; //当前需要显示的搜索列表

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public MainMenu getMainPageSelected() {
        return mainPageSelected;
    }

    public void setMainPageSelected(MainMenu mainPageSelected) {
        this.mainPageSelected = mainPageSelected;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(int destinationId) {
        this.destinationId = destinationId;
    }

    public String getKey4SearchProduct() {
        return key4SearchProduct;
    }

    public void setKey4SearchProduct(String key4SearchProduct) {
        this.key4SearchProduct = key4SearchProduct;
    }

    public String getKey4SearchList() {
        return key4SearchList;
    }

    public void setKey4SearchList(String key4SearchList) {
        this.key4SearchList = key4SearchList;
    }
}
