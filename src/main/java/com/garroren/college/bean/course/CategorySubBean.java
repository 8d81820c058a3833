package com.garroren.college.bean.course;

/**
 * One sub-category of the course list's category: its title and id.
 */
public class CategorySubBean {
    private String title;
    private String subclass_id;

    public String getTitle() {
        return title;
    }

    public String getSubclass_id() {
        return subclass_id;
    }
}
