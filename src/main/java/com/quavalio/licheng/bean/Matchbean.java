/*
 * Pairs a heading with its option list so a screen can show several titled option groups.
 */
package com.quavalio.licheng.bean;

import java.util.List;

/**
 * A titled group of Hignmode options. Built locally, not parsed from JSON.
 */
public class Matchbean {
    private String title;
    /**
     * Options in shown order; the setter keeps the given list, not a copy.
     */
    private List<Hignmode> matchoneList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Hignmode> getMatchoneList() {
        return matchoneList;
    }

    public void setMatchoneList(List<Hignmode> matchoneList) {
        this.matchoneList = matchoneList;
    }
}
