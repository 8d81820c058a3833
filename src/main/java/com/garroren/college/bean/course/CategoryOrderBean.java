package com.garroren.college.bean.course;

/**
 * One sort entry of the course list: its title and the order value sent back ("time" = newest).
 */
public class CategoryOrderBean {
    private String title;
    private String order;

    public String getTitle() {
        return title;
    }

    public String getOrder() {
        return order;
    }
}
