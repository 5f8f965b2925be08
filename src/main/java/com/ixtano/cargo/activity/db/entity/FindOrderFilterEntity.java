package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 查找单子筛选条件实体
 */

public class FindOrderFilterEntity implements Serializable{
    /**
     * Every filter is optional. A null field is left out of the query, so the server does not
     * filter on it.
     */
    public String goodsType; // 货物类型	(string, optional)
    public String carLength; // 车长要求	(string, optional)
    public String carShape; // 车型要求	(string, optional)
    public String price; // 	(string, optional)
    /**
     * Only the literals ASC and DESC are expected.
     */
    public String sortRule; // 排序规则 递增：ASC 递减：DESC	(string, optional)
    public String goodsName; // 	(string, optional)
    public String keyword; // 	(string, optional)
    public String startArea; // 	(string, optional),
    public String endArea; // 	(string, optional)
    /**
     * Publisher codes are 0, 1, 2 and 4, and 3 is not listed.
     */
    public String type; //#单子发单子发布方类型0司机1平台(近期推荐）2企业（业务线）4货主(同城)
}
